/*
 * Serves ad loads for one format from an ad repository and passes close events on to it. A load
 * runs in the caller's coroutine and returns the repository's Either of waterfall result or loaded
 * ad unchanged. A close is launched on a background scope, so onClose returns at once and the
 * close itself happens later.
 */
package com.drabenex.xmediator.core.domain.adprovider

import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdRepository
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdLoadData
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AdRepositoryProvider(
    private val adRepositoryService: AdRepository,
    private val adCacheType: AdFormat,
    coroutineDispatchers: CoroutineDispatchers
) : AdProvider {
    /**
     * SupervisorJob keeps one failed close from cancelling the scope, so later closes can still be
     * launched.
     */
    private val scope = CoroutineScope(SupervisorJob() + coroutineDispatchers.background)

    override suspend fun load(adLoadData: AdLoadData): Either<WaterfallResult, AdLoaded> =
        AdProviderLog.info { repositoryLoadMessage(adLoadData) }.let {
            adRepositoryService.getAd(adLoadData)
        }

    override fun onClose(placementId: String) {
        scope.launch {
            AdProviderLog.info { closeMessage(placementId) }
            adRepositoryService.closeAd(placementId)
        }
    }

    companion object {
        internal fun AdRepositoryProvider.repositoryLoadMessage(adLoadData: AdLoadData) =
            "$adCacheType ad repository load - ${adLoadData.placementId}"

        internal fun AdRepositoryProvider.closeMessage(placementId: String) = "$adCacheType ad close" + "- $placementId"
    }
}
