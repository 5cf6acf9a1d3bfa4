/*
 * Creates a waterfall loader for one placement load and bundles every dependency a waterfall
 * request needs into one params object. The test and verbose flags and the cache report settings
 * come from the shared initialization defaults. Caches are looked up by the format derived from
 * the ad type and the banner size. The loader also gets a request context from the service
 * locator, a result factory over the global stats repository, instance caching switched on, and a
 * today provider over the same format cache.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.toAdFormat
import com.drabenex.xmediator.core.domain.adprovider.waterfall.WaterfallLoader
import com.drabenex.xmediator.core.domain.adprovider.waterfall.WaterfallLoaderFactory
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.segmentation.stats.BehavioralStatsService
import com.drabenex.xmediator.core.domain.stats.StatsCollector
import com.drabenex.xmediator.core.domain.tracking.AdRepositoryReporter
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.tracking.NotifierService
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRepository
import com.drabenex.xmediator.core.domain.waterfall.WaterfallResultFactory
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.DeviceProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusSource
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequestParams
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedInstancesRepository
import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.di.cache
import com.drabenex.xmediator.core.di.createRequestContext
import com.drabenex.xmediator.core.di.statsRepository
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.weldedor.android.xmediator.core.debuggingsuite.loomit.abtests.domain.ABTestService

internal class AdWaterfallFactory(
    private val waterfallRepository: WaterfallRepository,
    private val dispatchers: CoroutineDispatchers,
    private val timeProvider: Clock,
    private val statsRepository: StatsCollector,
    private val appDetails: AppDetails,
    private val deviceProvider: DeviceProvider,
    private val userPropertiesService: UserPropertiesUpdater,
    private val appStatusProvider: AppStatusSource,
    private val cmpEnrichedConsentRepository: CmpEnrichedConsentRepository,
    private val globalStatsReporter: GlobalStatService,
    private val adCacheServiceFactory: AdCaches,
    private val discardedCachedInstancesRepository: DiscardedInstancesRepository,
    private val behavioralStatsService: BehavioralStatsService,
    private val abTestService: ABTestService,
) : WaterfallLoaderFactory {

    /**
     * This is not injected; the defaults are read on each create call, not at construction.
     */
    private val sessionParamsRepository = InitializationDefaults.INSTANCE

    override fun create(
        placementId: String,
        uuid: String,
        loadResultNotifier: NotifierService,
        size: Banner.Size?,
        adType: AdType,
    ): WaterfallLoader {
        // One params object is built per call, with a fresh AdRepositoryReporter over the shared
        // cache factory. Size may be null, as its type allows, and it feeds both the params and
        // every format lookup below.
        val waterfallRequest = WaterfallRequestParams(
            placementId = placementId,
            adType = adType,
            test = sessionParamsRepository.initSettings.test,
            verbose = sessionParamsRepository.initSettings.verbose,
            appDetails = appDetails,
            deviceProvider = deviceProvider,
            userPropertiesService = userPropertiesService,
            appStatusProvider = appStatusProvider,
            size = size,
            consentRepository = cmpEnrichedConsentRepository,
            globalStatsReporter = globalStatsReporter,
            adRepositoryReporter = AdRepositoryReporter(adCacheServiceFactory),
            cacheRepository = CacheReportBuilder(
                adConfiguration = sessionParamsRepository.adRepositoryConfig.cacheReportConfig,
                instanceConfiguration = if (XMediatorToggles.sendCacheReport) {
                    // The instance-level report config is passed only when the sendCacheReport
                    // toggle is on, and it is still null when the defaults carry no cache section.
                    sessionParamsRepository.cache?.cacheReportConfig
                } else {
                    // With the toggle off, the instance-level config is null whatever the defaults
                    // hold. The ad-level config is passed either way.
                    null
                },
                cache = adCacheServiceFactory.cacheFor(adType.toAdFormat(size)),
                instanceCache = XMediatorServiceLocator.cache.resolveInstanceCache(adType, size),
            ),
            discardedInstancesRepository = discardedCachedInstancesRepository,
            behavioralStatsService = behavioralStatsService,
            abTestService = abTestService,
        )
        // adType.toAdFormat(size) is computed the same way for the request context, the report
        // cache and the today provider, so all three refer to one format cache per call. The uuid
        // goes both to the loader and to its request context, while the notifier goes to the
        // loader only.
        return WaterfallLoader(
            placementId,
            waterfallRequest,
            waterfallRepository,
            dispatchers,
            timeProvider,
            statsRepository,
            uuid,
            loadResultNotifier,
            adType,
            XMediatorServiceLocator.createRequestContext(timeProvider, uuid, adType.toAdFormat(size), size),
            WaterfallResultFactory(XMediatorServiceLocator.statsRepository.value),
            enableInstanceCache = true,
            todayAdProvider = TodayAdProvider(adCacheServiceFactory.cacheFor(adType.toAdFormat(size))),
        )
    }
}
