/*
 * Builds a fresh WaterfallLoader for each manual ad load. Each loader gets request parameters
 * built from the injected app, device, consent, stats, behavioral and A/B test services, plus the
 * session's test and verbose flags. It also gets a request context bound to the caller's ad id.
 * Cache reporting is wired to NullCacheReporter, while ad-repository reporting goes through an
 * AdRepositoryReporter over the given AdCaches.
 */
package com.drabenex.xmediator.core.domain.adprovider.manual

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdCaches
import com.drabenex.xmediator.core.domain.adprovider.adrepository.InternalLoadResultFactory
import com.drabenex.xmediator.core.domain.adprovider.adrepository.NullCacheReporter
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.toAdFormat
import com.drabenex.xmediator.core.domain.adprovider.waterfall.ResolveWaterfallFactory
import com.drabenex.xmediator.core.domain.adprovider.waterfall.WaterfallLoader
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.initialization.InitializationConfigProvider
import com.drabenex.xmediator.core.domain.segmentation.stats.BehavioralStatsService
import com.drabenex.xmediator.core.domain.stats.StatsCollector
import com.drabenex.xmediator.core.domain.tracking.AdRepositoryReporter
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.tracking.NotifierService
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRepository
import com.drabenex.xmediator.core.domain.waterfall.WaterfallResultFactory
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusInfo
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequestParams
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedInstancesRepository
import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.di.createRequestContext
import com.drabenex.xmediator.core.di.statsRepository
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.weldedor.android.xmediator.core.debuggingsuite.loomit.abtests.domain.ABTestService

internal class ManualAdResolveWaterfallFactory(
    private val waterfallRepository: WaterfallRepository,
    private val dispatchers: CoroutineDispatchers,
    private val timeProvider: Clock,
    private val statsRepository: StatsCollector,
    private val appDetails: AppDetails,
    private val deviceProvider: AppStatusProvider,
    private val userPropertiesService: UserPropertiesUpdater,
    private val appStatusProvider: AppStatusInfo,
    private val cmpEnrichedConsentRepository: CmpEnrichedConsentRepository,
    private val globalStatsReporter: GlobalStatService,
    private val adCacheServiceFactory: AdCaches,
    private val discardedCachedInstancesRepository: DiscardedInstancesRepository,
    private val behavioralStatsService: BehavioralStatsService,
    private val abTestService: ABTestService
) : ResolveWaterfallFactory {

    /**
     * Taken from InitializationDefaults.INSTANCE rather than injected; its initSettings supply the
     * test and verbose flags each time parameters are built.
     */
    private val sessionParamsRepository: InitializationConfigProvider = InitializationDefaults.INSTANCE

    /**
     * AdPlacementResolver calls this once per resolve. The uuid becomes both the loader's adId and
     * the request context's adId, so stats and tracking for one load share a single id.
     */
    override fun create(
        placementId: String,
        uuid: String,
        loadResultNotifier: NotifierService,
        size: Banner.Size?,
        adType: AdType
    ): WaterfallLoader {
        // Each loader gets its own WaterfallResultFactory over the service locator's stats
        // repository. The request context's format comes from adType and size through toAdFormat.
        return WaterfallLoader(
            placementId = placementId,
            params = buildWaterfallParams(placementId, adType, size),
            waterfallRepository = waterfallRepository,
            dispatchers = dispatchers,
            timeProvider = timeProvider,
            statsRepository = statsRepository,
            adId = uuid,
            loadResultNotifier = loadResultNotifier,
            adType = adType,
            requestContext = XMediatorServiceLocator.createRequestContext(
                timeProvider = timeProvider,
                adId = uuid,
                format = adType.toAdFormat(size),
                size = size
            ),
            statsServiceFactory = WaterfallResultFactory(XMediatorServiceLocator.statsRepository.value),
            false,
            internalLoadResultFactory = InternalLoadResultFactory
        )
    }

    /**
     * Builds new parameters on every call with nothing cached, so a change to the session settings
     * shows up on the next create.
     */
    private fun buildWaterfallParams(
        placementId: String,
        adType: AdType,
        size: Banner.Size?
    ): WaterfallRequestParams {
        // test and verbose are read when the parameters are built, not when the factory is
        // constructed.
        val test = sessionParamsRepository.initSettings.test
        val verbose = sessionParamsRepository.initSettings.verbose

        // A new AdRepositoryReporter wraps adCacheServiceFactory for each request, and
        // cacheRepository is always NullCacheReporter on this manual path.
        return WaterfallRequestParams(
            placementId = placementId,
            adType = adType,
            test = test,
            verbose = verbose,
            appDetails = appDetails,
            deviceProvider = deviceProvider,
            userPropertiesService = userPropertiesService,
            appStatusProvider = appStatusProvider,
            size = size,
            consentRepository = cmpEnrichedConsentRepository,
            globalStatsReporter = globalStatsReporter,
            adRepositoryReporter = AdRepositoryReporter(adCacheServiceFactory),
            cacheRepository = NullCacheReporter,
            discardedInstancesRepository = discardedCachedInstancesRepository,
            behavioralStatsService = behavioralStatsService,
            abTestService = abTestService
        )
    }
}
