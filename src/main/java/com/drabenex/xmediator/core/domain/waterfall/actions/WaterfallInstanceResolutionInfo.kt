package com.drabenex.xmediator.core.domain.waterfall.actions

import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceWaterfallOrigin
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalInstanceInformation

/**
 * One instance of a waterfall being resolved: its configuration and, for an instance taken from
 * the instance cache, the waterfall it was first loaded in.
 */
data class WaterfallInstanceResolutionInfo(
    val adapterConfiguration: WaterfallAdapterConfiguration,
    val origin: InstanceWaterfallOrigin?,
) {
    /** The configuration under the name some callers use. */
    val instance: WaterfallAdapterConfiguration get() = adapterConfiguration

    /** What the result reports about this instance. */
    fun toResult(): InternalInstanceInformation = InternalInstanceInformation(
        id = adapterConfiguration.id,
        name = adapterConfiguration.name,
        classname = adapterConfiguration.classname,
        mediationKey = adapterConfiguration.mediationKey,
        reportSubNetwork = adapterConfiguration.reportSubNetwork,
        ecpm = adapterConfiguration.ecpm,
        notifyParams = adapterConfiguration.notifyParams,
        origin = origin,
        priority = adapterConfiguration.priority,
    )
}

/** Identifies one loaded instance across waterfalls: the lifecycle it was loaded in and its id. */
@JvmInline
value class InstanceId(val value: String)

/** The instance's id; an instance from the cache keeps the lifecycle it was loaded in. */
fun WaterfallInstanceResolutionInfo.toInstanceId(lifecycleId: String): InstanceId =
    InstanceId("${origin?.lifecycleId ?: lifecycleId}:${adapterConfiguration.id}")

fun InternalInstanceInformation.toInstanceId(lifecycleId: String): InstanceId =
    InstanceId("${origin?.lifecycleId ?: lifecycleId}:$id")

/** Whether [other] is the same loaded instance as this one. */
fun WaterfallInstanceResolutionInfo.isSameInstance(other: WaterfallInstanceResolutionInfo?, lifecycleId: String): Boolean =
    other != null && toInstanceId(lifecycleId) == other.toInstanceId(lifecycleId)
