package com.drabenex.xmediator.core.domain.initialization.entities

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

/**
 * A mediated network the init response lists: its adapter class, its params and, for bidding
 * networks, the bid slots per ad type.
 */
data class NetworkEntry(
    val id: String,
    val name: String,
    val className: String,
    val params: Map<String, Any>,
    val bidConfig: Map<String, List<BidSlot>>?,
    val initTimeout: Long,
    val earlyInit: Boolean,
    val mode: InitMode,
) {
    /** The network's adapter class, by which its wrapper is found. */
    val network: String get() = className

    /** The app's id at the network. */
    val appId: String get() = id

    val networkId: String get() = id

    val initMode: InitMode get() = mode
}

/** What a network's wrapper is initialised with. */
data class NetworkInitParams(
    val network: String,
    val appId: String,
    val initMode: InitMode,
)

/** One bid slot of a bidding network. */
data class BidSlot(
    val adType: AdType?,
    val instanceId: String?,
    val bidId: String,
    val bidType: BidType?,
    val bidPartners: MutableList<BidPartner>?,
) {
    val bidID: String get() = bidId
}

/** What a bid returns: a rich-media ad or a video. */
enum class BidType(val value: String) {
    MRAID("mraid"),
    VAST("vast"),
}

data class BidPartner(
    val id: String,
    val name: String,
    val params: Map<String, Any>,
)

/** How an adapter's networks are named in reports (adapter id -> network names). */
data class AdapterMapping(
    val name: String,
    val networks: Map<String, String>,
) {
    val id: String get() = name
    val networkNames: Map<String, String> get() = networks
}

/** An A/B test group the app is in. */
data class AbTest(
    val id: Long,
    val name: String,
    val group: String,
)
