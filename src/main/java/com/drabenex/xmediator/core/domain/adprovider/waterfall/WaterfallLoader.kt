/*
 * Declares the factory that builds one WaterfallLoader per load, and the loader itself, which
 * fetches a placement's waterfall, resolves its instances and reports the outcome. loadPlacement
 * stores the custom properties on the loader before resolving, because resolveInstances reads that
 * field for every WaterfallResolveData it builds. runLoadFlow chains two resolveInstances passes
 * and feeds the fast-impression result to the default pass as previous data. Each pass builds a
 * fresh WaterfallInstanceResolver whose instance cache depends on enableInstanceCache.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.domain.adprovider.adrepository.InternalLoadResultFactory
import com.drabenex.xmediator.core.domain.adprovider.adrepository.TodayAdProvider
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.prebid.entities.BidResults
import com.drabenex.xmediator.core.domain.stats.StatsCollector
import com.drabenex.xmediator.core.domain.tracking.NotifierService
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRepository
import com.drabenex.xmediator.core.domain.waterfall.WaterfallResultFactory
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstancesResult
import com.drabenex.xmediator.core.domain.waterfall.actions.waterfallResolver
import com.drabenex.xmediator.core.domain.waterfall.entities.AdLifecycle
import com.drabenex.xmediator.core.domain.waterfall.entities.WaterfallResolveData
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequestParams
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallType
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.NeverConfigurationCacheService
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

/** Builds the loader of one load: the ad repository's filler and the manual provider each have one. */
internal interface ResolveWaterfallFactory {
    fun create(
        placementId: String,
        uuid: String,
        loadResultNotifier: NotifierService,
        size: Banner.Size?,
        adType: AdType,
    ): WaterfallLoader
}

/** The same factory under the name the ad-repository side uses. */
internal typealias WaterfallLoaderFactory = ResolveWaterfallFactory

/**
 * Loads one placement: fetches its waterfall from the [waterfallRepository] (with the load's
 * lifecycle, the bids and the custom properties), runs its instances through the
 * [WaterfallInstanceResolver] (the fast-impression instances first when the waterfall has any),
 * reports the result to the [loadResultNotifier] and hands back the loaded ad, or the no-fill /
 * request error.
 */
internal class WaterfallLoader(
    val placementId: String,
    val params: WaterfallRequestParams,
    val waterfallRepository: WaterfallRepository,
    val dispatchers: CoroutineDispatchers,
    val timeProvider: Clock,
    val statsRepository: StatsCollector,
    val adId: String,
    val loadResultNotifier: NotifierService,
    val adType: AdType,
    val requestContext: WaterfallRequestContext,
    val statsServiceFactory: WaterfallResultFactory,
    val enableInstanceCache: Boolean = false,
    val internalLoadResultFactory: InternalLoadResultFactory = InternalLoadResultFactory,
    val todayAdProvider: TodayAdProvider? = null,
) {
    /** The custom properties of the load in progress (set by [loadPlacement]). */
    var customProperties: CustomProperties = CustomProperties()
        /**
         * Only loadPlacement writes this. Until the first load it is an empty CustomProperties.
         */
        private set

    suspend fun loadPlacement(
        adLifecycle: AdLifecycle,
        bidResults: BidResults,
        customProperties: CustomProperties,
    ): Either<WaterfallResult, AdLoaded> {
        // This is set first so that later resolveInstances calls build their resolve data with
        // this load's properties.
        this.customProperties = customProperties
        // This is for logging only. With the default null todayAdProvider, no cache count is read.
        todayAdProvider?.let { cached ->
            log { "$placementId: ${cached.cachedCount()} ads of this format already cached" }
        }
        // The request is counted before the fetch, so requests that fail are counted too.
        statsRepository.incrementRequestCount(placementId)
        // Only the repository call is timed: the latency of the waterfall request.
        val startTime = timeProvider.now()
        val fetched = waterfallRepository.fetchWaterfall(params, adLifecycle, bidResults, customProperties)
        // The latency is recorded before the result is inspected, so failed fetches are timed as
        // well. For example, now() values of 1000 and 1240 record 240.
        statsRepository.recordLatency(timeProvider.now() - startTime)
        val waterfall = when (fetched) {
            is Either.Error -> {
                log { "$placementId: waterfall request failed: ${fetched.error.message}" }
                // A failed fetch returns here, before any instance is resolved and before the
                // notifier is called.
                return error(WaterfallResult.RequestError(fetched.error))
            }
            is Either.Success -> fetched.value
        }

        val instancesResult = resolveWaterfall(waterfall) as WaterfallInstancesResult
        // The load result is built whether or not an instance filled, so the notifier below hears
        // about no-fills as well as fills.
        val loadResult = internalLoadResultFactory.create(
            statsServiceFactory, placementId, adType, waterfall, customProperties, instancesResult
        )
        loadResultNotifier.onLoadResult(loadResult)
        // Without a successful instance the outcome is NoFill carrying the load result. Otherwise
        // the winning adapter is wrapped together with that same load result.
        val loaded = instancesResult.successAdLoadResult ?: return error(WaterfallResult.NoFill(loadResult))
        return success(AdLoadableResult(loaded.adapter, loadResult))
    }

    /**
     * The suffix appears only for a non-null, non-empty fast list. For example, 5 instances and 2
     * fast ones log "with 5 instances (2 fast-impression first)".
     */
    fun logWaterfallStart(waterfall: Waterfall, fastImpressionInstances: List<WaterfallAdapterConfiguration>?) {
        log {
            "$placementId: resolving waterfall ${waterfall.id} with ${waterfall.instances.size} instances" +
                (fastImpressionInstances?.takeIf { it.isNotEmpty() }?.let { " (${it.size} fast-impression first)" } ?: "")
        }
    }

    /**
     * The fast-impression instances run first; only when none of them fills do the waterfall's
     * instances run, with the fast outcomes carried over as previous results.
     */
    suspend fun runLoadFlow(waterfall: Waterfall): WaterfallInstancesResult {
        // A null fast list counts as empty, so fastResult stays null and the default pass gets no
        // previous result.
        val fast = waterfall.fastImpressionInstances.orEmpty()
        val fastResult = if (fast.isNotEmpty()) resolveInstances(waterfall, fast, null, WaterfallType.FAST) else null
        // A fill among the fast instances returns at once, and waterfall.instances are never
        // tried.
        if (fastResult?.successAdLoadResult != null) return fastResult
        // On a fast no-fill, the fast result is passed as previous so its outcomes carry into the
        // default pass.
        return resolveInstances(waterfall, waterfall.instances, fastResult, WaterfallType.DEFAULT)
    }

    private suspend fun resolveInstances(
        waterfall: Waterfall,
        instances: List<WaterfallAdapterConfiguration>,
        previous: WaterfallInstancesResult?,
        type: WaterfallType,
    ): WaterfallInstancesResult {
        // With enableInstanceCache on, the request context's factory resolves a cache for this ad
        // type and banner size. Otherwise a NeverConfigurationCacheService is built over the
        // discarded-instances repository.
        val instanceCache = if (enableInstanceCache) {
            requestContext.adInstanceCacheServiceFactory.resolveInstanceCache(adType, requestContext.size)
        } else {
            NeverConfigurationCacheService(params.discardedInstancesRepository)
        }
        // A new resolver and cache lookup happen on every call, so the fast and default passes of
        // runLoadFlow each get their own.
        val resolver = WaterfallInstanceResolver(timeProvider, adId, requestContext.adapterLoaderFactory, instanceCache)
        return resolver.resolveInstances(
            WaterfallResolveData(waterfall, instances, previous, placementId, adType, customProperties, type)
        )
    }

    private fun log(message: () -> String) {
        // Every message is prefixed with this loader's adId in parentheses, so lines from
        // concurrent loads can be told apart.
        XMediatorLogger.debug(Category.waterfallResolver) { "($adId) ${message()}" }
    }
}
