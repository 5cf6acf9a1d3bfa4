/*
 * Serves loaded ads to callers by waiting on the ad cache instead of loading them directly. The
 * suspending getAd registers an observer on the cache service, then nudges the filler service
 * through closeAd on a background scope. When the cache reports an addition, the observer
 * unregisters itself, turns the ranked summary into an AdLoaded through the promise selector and
 * resumes the caller. Closing that ad later sends another closeAd to the filler, and cancelling
 * the wait removes the observer.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdLoadData
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdTypeConfig
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.AdCacheLog
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.RankedLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.SafeContinuation
import com.drabenex.xmediator.core.utils.wrapCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Manages the cache of loaded ads
 *
 * @param coroutineDispatchers handle background task dispatchers
 * @param cacheService is the cache to store ads
 * @param adRepositoryFillerService do background filling operations
 * @param adPromiseFactory is the factory to create specific promised based on the ad type
 * @param adCacheType the ad format, used in the log tag
 */
class AdRepositoryImpl constructor(
    coroutineDispatchers: CoroutineDispatchers,
    private val cacheService: AdCacheService,
    private val adRepositoryFillerService: AdRepositoryFillerService,
    private val adPromiseFactory: PromiseSelector,
    adCacheType: AdFormat,
) : AdRepository {

    /**
     * The tag is the format's string form followed by "(adRepository)", so each format's
     * repository logs separately.
     */
    private val logTag: String = adCacheType.toString() + "(adRepository)"
    /**
     * SupervisorJob keeps one failed background launch from cancelling the scope and the later
     * launches that share it.
     */
    private val scope: CoroutineScope =
        CoroutineScope(
            SupervisorJob() + coroutineDispatchers.background,
        )

    /**
     * The observer is assigned inside the callback block, so it stays null if cancellation arrives
     * before that block runs; the shown observer path resumes only with a success.
     */
    override suspend fun getAd(adLoadData: AdLoadData): Either<WaterfallResult, AdLoaded> {
        var observer: AdRepositoryCacheObserver? = null
        return try {
            // Without the scope's Job, so the caller's cancellation reaches this wait.
            wrapCallback<Either<WaterfallResult, AdLoaded>>(scope.coroutineContext.minusKey(Job)) { cont ->
                observer = getAd(adLoadData, cont)
            }
        } catch (e: CancellationException) {
            // Removes a waiter whose caller is gone, so a later cache addition is not consumed on
            // its behalf.
            observer?.let { cacheService.unregisterObserver(it) }
            throw e
        }
    }

    /**
     * Registration does no caching here; the config goes straight to the filler service.
     */
    override suspend fun register(adTypeConfig: AdTypeConfig) {
        adRepositoryFillerService.fill(adTypeConfig)
    }

    override suspend fun closeAd(adId: String) {
        AdCacheLog.debug(logTag) { logOnClose(adId) }
        adRepositoryFillerService.closeAd(adId)
    }

    /**
     * Registers first and only then launches the filler call, so any addition that call causes
     * finds the observer already listening.
     */
    private fun getAd(adLoadData: AdLoadData, cont: SafeContinuation<Either<WaterfallResult, AdLoaded>>): AdRepositoryCacheObserver {
        AdCacheLog.debug(logTag) { logGetAd(adLoadData) }
        val observer = AdRepositoryCacheObserver(
            cacheService,
            adPromiseFactory,
            { fillOnAdded(it) },
            { cont.resumeWithResult(it) }
        )
        cacheService.registerObserver(observer)
        // The launch is not awaited: getAd returns the observer at once and the caller suspends
        // until the cache reports an addition.
        scope.launch { adRepositoryFillerService.closeAd(adLoadData.placementId) }
        return observer
    }

    /**
     * Passed to the selected promise as its close callback, so closing a served ad reaches the
     * filler with that result's placement id.
     */
    private fun fillOnAdded(result: RankedLoadResult) {
        scope.launch { closeAd(result.internalLoadResult.placementId) }
    }

    private fun SafeContinuation<Either<WaterfallResult, AdLoaded>>.resumeWithResult(promise: AdLoaded) {
        resume(success(promise))
    }

    internal inner class AdRepositoryCacheObserver(
        private val adCacheService: AdCacheService,
        private val adPromiseFactory: PromiseSelector,
        private val onClosed: (RankedLoadResult) -> Unit,
        private val callback: (AdLoaded) -> Unit,
    ) : AdCacheService.AdCacheObserver {

        /**
         * Unregistering before invoking the callback means each observer serves at most one cache
         * addition.
         */
        override fun onAdded(added: RankedLoadResult.RankedLoadSummary) {
            AdCacheLog.debug("") { logOnAdded(added) }
            this.adCacheService.unregisterObserver(this)
            // The promise selector builds the AdLoaded from the summary and is handed onClosed so
            // the ad can report its own close.
            callback(adPromiseFactory.selectPromise(added, onClosed))
        }

        override fun toString(): String = "AdRepositoryCacheObserver"
    }

    private companion object {

        fun logOnAdded(added: RankedLoadResult.RankedLoadSummary) = "onAdded: cache hit with $added"

        fun logGetAd(adLoadData: AdLoadData) = "getAd: $adLoadData"

        fun logOnClose(adId: String) = "#onClose $adId"
    }
}
