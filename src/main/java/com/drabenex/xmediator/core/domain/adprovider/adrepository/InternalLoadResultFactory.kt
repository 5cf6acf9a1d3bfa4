/*
 * Builds an InternalLoadResult by handing the waterfall, its adapters and the resolution outcome
 * to WaterfallResultFactory.buildResult. The only choice made here is whether the waterfall counts
 * as fast or default.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.domain.waterfall.WaterfallResultFactory
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstancesResult
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallType

/** Turns a resolved waterfall into its load result: outcomes in order, the winner's configuration. */
internal object InternalLoadResultFactory {
    /**
     * No loaded adapters are passed. requestEntity is the filling instance's adapter
     * configuration, and the safe-call chain makes it null when no instance filled.
     */
    suspend fun create(
        resultFactory: WaterfallResultFactory,
        placementId: String,
        adType: AdType,
        waterfall: Waterfall,
        customProperties: CustomProperties,
        instancesResult: WaterfallInstancesResult,
    ): InternalLoadResult {
        // A null or empty fastImpressionInstances list gives DEFAULT, and any fast instance gives
        // FAST. extraInstanceType stays DEFAULT either way.
        val type = if (waterfall.fastImpressionInstances.isNullOrEmpty()) WaterfallType.DEFAULT else WaterfallType.FAST
        return resultFactory.buildResult(
            placementId = placementId,
            adType = adType,
            waterfall = waterfall,
            customProperties = customProperties,
            adapters = instancesResult.instances,
            loadedAdapters = emptyList(),
            requestEntity = instancesResult.successAdLoadResult?.resolutionInfo?.adapterConfiguration,
            waterfallStrategy = type,
            extraInstanceType = WaterfallType.DEFAULT,
        )
    }
}
