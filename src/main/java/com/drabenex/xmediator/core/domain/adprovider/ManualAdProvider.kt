/*
 * Serves loads for placements that have no repository. It logs each request and passes it straight
 * to the placement resolver, returning the resolver's result unchanged.
 */
package com.drabenex.xmediator.core.domain.adprovider

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdLoadData
import com.drabenex.xmediator.core.domain.adprovider.waterfall.AdPlacementResolver
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult

internal class ManualAdProvider(private val adPlacementResolver: AdPlacementResolver, private val adCacheType: AdFormat) : AdProvider {

    override suspend fun load(adLoadData: AdLoadData): Either<WaterfallResult, AdLoaded> =
        AdProviderLog.info { manualLoadMessage(adLoadData) }.let {
            adPlacementResolver.resolve(adLoadData)
        }

    /**
     * This provider holds no cache or repository, so there is nothing to release on close and the
     * call does nothing, unlike the repository provider.
     */
    override fun onClose(placementId: String) {}

    companion object {
        internal fun ManualAdProvider.manualLoadMessage(adLoadData: AdLoadData) =
            "$adCacheType ad manual load - ${adLoadData.placementId}"
    }
}
