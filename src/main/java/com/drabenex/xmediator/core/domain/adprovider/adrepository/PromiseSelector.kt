/*
 * Chooses how a cached ad is handed out for one cache service and format. The instance method
 * wraps a newly added entry in a banner or fullscreen promise, depending on the format. The
 * companion helper decides which summary the promise is built from.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.AdCacheLog
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.RankedLoadResult

class PromiseSelector(private val cacheService: AdCacheService, private val adCacheType: AdFormat) {

    /**
     * The ad handed out for an added cache entry: banners take the cached ad as they are,
     * fullscreen formats only a ready one (the others are removed through onEntryRemoved).
     */
    fun selectPromise(added: RankedLoadResult.RankedLoadSummary, onEntryRemoved: (RankedLoadResult) -> Unit): AdLoaded =
        when (adCacheType) {
            is AdFormat.BannerFormat -> AdPromiseBanner(cacheService, added.internalLoadResult)
            is AdFormat.AdTypeFormat -> AdPromiseFullscreen(cacheService, added.internalLoadResult, onEntryRemoved)
        }

    companion object {
        /**
         * Prefers bestInstance whenever it is non-null, logging at debug level. Otherwise it
         * returns callbackValue, logging at info level, and that value may itself be null. For
         * example, (null, summary) gives summary and (null, null) gives null.
         */
        fun selectPromise(
            bestInstance: RankedLoadResult.RankedLoadSummary?,
            callbackValue: RankedLoadResult.RankedLoadSummary?,
        ): RankedLoadResult.RankedLoadSummary? {
            return if (bestInstance != null) {
                AdCacheLog.debug("") {
                    bestInstanceMessage(bestInstance)
                }
                bestInstance
            } else {
                AdCacheLog.info("") {
                    callbackValueMessage(callbackValue)
                }
                callbackValue
            }
        }

        private fun bestInstanceMessage(bestInstance: RankedLoadResult.RankedLoadSummary) =
            "create promise from best instance cache $bestInstance"

        private fun callbackValueMessage(callbackValue: RankedLoadResult.RankedLoadSummary?) =
            "create promise from callback value $callbackValue"
    }


}
