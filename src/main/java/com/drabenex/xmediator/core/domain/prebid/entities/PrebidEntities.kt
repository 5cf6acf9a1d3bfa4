package com.drabenex.xmediator.core.domain.prebid.entities

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot

/** What a client bidder network needs to build a bidder adapter for one slot. */
data class BidderConfiguration(
    val bidSlot: BidSlot,
    val consent: ConsentConfiguration,
)

/** As [BidderConfiguration], for a banner slot of the given size. */
data class BannerBidderConfiguration(
    val bidSlot: BidSlot,
    val consent: ConsentConfiguration,
    val bannerSize: Banner.Size,
)

/**
 * A network adapter's bid: its price, the params sent to the server with the bid, the params kept
 * on the device (LocalParamsRepository) and the name to track the bid under.
 */
data class BidderAdapterResponse(
    val ecpm: Float,
    val serverParams: Map<String, Any> = emptyMap(),
    val localParams: Map<String, Any> = emptyMap(),
    val trackName: String? = null,
)

/** A successful bid as sent in the waterfall request. */
data class BidResult(
    val ecpm: Float?,
    val params: Map<String, Any>,
)

/** The bidder a result belongs to: its network entry id, tracked name and bid slot. */
data class BidderInfo(
    val id: String,
    val name: String,
    val instance: BidSlot,
)

/** One bidder's outcome with the time it took. */
data class BidderResult(
    val bidResults: BidderInfo,
    val result: Either<InstanceError, BidResult>,
    val latency: ElapsedTime,
) {
    val instance: BidderInfo get() = bidResults
}

/** All bids gathered before a waterfall request: server bidders first, then client bidders. */
data class BidResults(
    val serverResults: List<BidderResult>,
    val clientResults: List<BidderResult>,
)
