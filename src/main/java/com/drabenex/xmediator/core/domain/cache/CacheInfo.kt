package com.drabenex.xmediator.core.domain.cache

/**
 * Flat view of one cached entry for reporting. Equality compares all four fields.
 */
internal data class CacheInfo(
    val id: String,
    val partner: String,
    val ecpm: Float,
    val priority: Int
)

/** The instance as the instance cache keeps it, ranked by its configured ecpm and priority. */
internal fun com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstanceResolutionInfo.toCacheableInstance() =
    com.drabenex.xmediator.core.domain.waterfall.entities.result.CacheableConfiguration(
        this,
        com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceValue(adapterConfiguration.ecpm, adapterConfiguration.priority)
    )
