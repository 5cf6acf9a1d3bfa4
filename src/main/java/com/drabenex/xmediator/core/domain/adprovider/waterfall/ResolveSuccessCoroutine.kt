/*
 * Resolves the waterfall with a loaded ad at most once, under resolveLock. The result is retagged
 * as a waterfall result, stored, and recorded with an end time. Its adapter is then dropped from
 * the loaded instances, and the resolver finishes.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdType

internal suspend fun WaterfallInstanceResolver.resolveSuccess(instance: AdLoadResult.Success) {
    resolveLock.run(eventLogInfo = "") {
        // Any call after the first returns without effect.
        if (resolved) return@run
        resolved = true
        val endTime = timeProvider.now()
        val resolutionInfo = with(waterfallResolverHelper) {
            instance.resolutionInfo.toResolutionInfo(AdType.WATERFALL_RESULT)
        }
        val waterfallInstanceAdapterResult = instance.copy(
            resolutionInfo = resolutionInfo,
            mapping = instance.mapping
        )

        with(waterfallResolverHelper) {
            successResult = waterfallInstanceAdapterResult
            recordSuccess(waterfallInstanceAdapterResult, endTime)
            loadedInstances.remove(instance.resolutionInfo.adapterConfiguration.id)
        }
        finish()
    }
}
