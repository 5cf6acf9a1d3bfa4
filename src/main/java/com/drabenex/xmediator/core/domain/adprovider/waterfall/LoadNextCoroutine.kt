/*
 * Makes one instance the current waterfall instance, then decides whether an ad that already
 * loaded should be served instead of loading it. If so, the success is handled at once and its
 * resolution is launched in the resolver's scope; otherwise the instance is loaded next.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.domain.waterfall.actions.CurrentWaterfallInstance
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstanceResolutionInfo
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceValue
import com.drabenex.xmediator.core.utils.XMediatorToggles
import kotlinx.coroutines.launch

private suspend fun WaterfallInstanceResolver.loadNext(resolutionInfo: WaterfallInstanceResolutionInfo) {
    waterfallResolverHelper.currentWaterfallInstance.set(
        CurrentWaterfallInstance(
            resolutionInfo,
            timeProvider.now()))

    // When this reads back null, the decision below becomes false and the else branch does
    // nothing.
    val currentWaterfallInstance = waterfallResolverHelper.currentWaterfallInstance.get()

    // The already loaded success wins when it ranks at least as high as the instance about to load
    val isHighestPriorityImpressionInstance = currentWaterfallInstance?.let { instance ->
        internalInstancesResult?.successAdapterResult?.let { success ->
            if (!XMediatorToggles.ffiLegacyComparisonEnabled) {
                val successInstanceValue = with(success.resolutionInfo.adapterConfiguration) {
                    InstanceValue(ecpm, priority)
                }
                val instanceValue = with(instance.resolutionInfo.adapterConfiguration) {
                    InstanceValue(ecpm, priority)
                }
                // Using >= means a tie goes to the already loaded success.
                successInstanceValue >= instanceValue
            } else {
                // Under the legacy toggle, the success is served only when it is this same
                // adapter.
                instance.resolutionInfo.adapterConfiguration.id ==
                        success.resolutionInfo.adapterConfiguration.id
            }
        }
    } ?: false

    if (isHighestPriorityImpressionInstance) {
        // Puts the cached instance back at the head of the queue.
        if (XMediatorToggles.isInstanceCachingEnabled) {
            waterfallResolverHelper.instanceCache?.let {
                waterfallResolverHelper.instances.addFirst(it)
            }
        }
        // This is non-null here, since the flag is true only when a success exists.
        val success = internalInstancesResult?.successAdapterResult!!
        handleSuccess(success)
        coroutineScope.launch {
            resolveSuccess(success)
        }
    } else {
        currentWaterfallInstance?.let { loadInstanceNext(it.resolutionInfo) }
    }
}
