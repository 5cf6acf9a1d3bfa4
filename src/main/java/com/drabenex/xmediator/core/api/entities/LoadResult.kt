package com.drabenex.xmediator.core.api.entities

import kotlin.time.Duration

/** Public description of one waterfall run: each instance's outcome in order. */
data class LoadResult(
    val waterfallId: String,
    val instances: List<InstanceResult>,
    val lifecycleId: String,
    val extras: Map<String, Any>,
) {
    val success: InstanceResult.Success? get() = instances.filterIsInstance<InstanceResult.Success>().firstOrNull()
}

data class InstanceInformation(
    val id: String,
    val name: String,
    val adapterClassName: String,
    val ecpm: Float,
)

sealed class InstanceResult {
    abstract val information: InstanceInformation

    data class Success(
        override val information: InstanceInformation,
        val latency: Duration,
        val subNetwork: String?,
        val creativeId: String?,
        val ecpm: Float,
        val mapping: String,
        val network: String,
    ) : InstanceResult()

    data class Failure(
        override val information: InstanceInformation,
        val latency: Duration,
        val error: InstanceError,
    ) : InstanceResult()

    data class Unused(override val information: InstanceInformation) : InstanceResult()
}

/** The networks that took part in a prebidding race and their bids. */
data class PrebiddingResults(val results: List<InstanceResult>)

/** What the app learns of a shown ad: who filled it and at what price. */
data class ImpressionData(
    val impressionId: String,
    val placementId: String,
    val adSpace: String?,
    val waterfallId: String,
    val lifecycleId: String,
    val networkName: String,
    val subNetworkName: String?,
    val creativeId: String?,
    val ecpm: Float,
) {
    companion object {
        /** Null when the load result holds no filled instance. */
        fun from(impressionId: String?, loadResult: LoadResult?, placementId: String, adSpace: String?): ImpressionData? {
            val success = loadResult?.success ?: return null
            return ImpressionData(
                impressionId = impressionId ?: java.util.UUID.randomUUID().toString(),
                placementId = placementId,
                adSpace = adSpace,
                waterfallId = loadResult.waterfallId,
                lifecycleId = loadResult.lifecycleId,
                networkName = success.network,
                subNetworkName = success.subNetwork,
                creativeId = success.creativeId,
                ecpm = success.ecpm,
            )
        }
    }
}

/** A purchase the app reports, for segmentation. */
data class PurchaseEvent(
    val sku: String,
    val name: String?,
    val amount: Double,
    val currency: String,
)
