/*
 * Holds the services the ads share and builds from them the objects each ad needs. AdServices has
 * two kinds of members: lateinit fields that the initializer assigns once the SDK is started, and
 * lazy ones that are built from the locator on first read and then kept. The extension members on
 * XMediatorServiceLocator read and write these fields, and the create functions assemble one ad's
 * request context, tracking notifier, bidding and fullscreen ad. Each lateinit field that a
 * builder or create function reads must be set before that code runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.drabenex.xmediator.core.di

import android.app.Application
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.adprovider.AdProviderFactory
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdCaches
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdRepositoryFactory
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdRepositoryFillerServiceCache
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdRepositoryPlacementResolverFactory
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdWaterfallFactory
import com.drabenex.xmediator.core.domain.adprovider.adrepository.PlacementRegistry
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.toAdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.toAdType
import com.drabenex.xmediator.core.domain.adprovider.manual.ManualAdProviderDependencies
import com.drabenex.xmediator.core.domain.adprovider.manual.ManualAdResolveWaterfallFactory
import com.drabenex.xmediator.core.domain.adprovider.waterfall.WaterfallRequestContext
import com.drabenex.xmediator.core.domain.cache.ConfigCacheRegistry
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.fullscreen.Fullscreen
import com.drabenex.xmediator.core.domain.mediation.MediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.prebid.BidderAdapterFactory
import com.drabenex.xmediator.core.domain.prebid.VideoBidderFactory
import com.drabenex.xmediator.core.domain.segmentation.impressions.ImpressionTracker
import com.drabenex.xmediator.core.domain.segmentation.session.SegmentationSessionService
import com.drabenex.xmediator.core.domain.segmentation.stats.BehavioralStatsService
import com.drabenex.xmediator.core.domain.stats.StatsCollector
import com.drabenex.xmediator.core.domain.tracking.AcceptAllFilter
import com.drabenex.xmediator.core.domain.tracking.AdRepositoryReporter
import com.drabenex.xmediator.core.domain.tracking.AdSessionTrackerFactory
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.tracking.NotificationPayloadFactory
import com.drabenex.xmediator.core.domain.tracking.NotifierService
import com.drabenex.xmediator.core.domain.tracking.TrackingServices
import com.drabenex.xmediator.core.domain.tracking.batch.TrackingBatchHandler
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRepository
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRequestFactory
import com.drabenex.xmediator.core.domain.waterfall.actions.LoaderRequestContext
import com.drabenex.xmediator.core.domain.waterfall.actions.prebid.GetBidsDefault
import com.drabenex.xmediator.core.domain.waterfall.actions.prebid.GetBidsDefaultInvoke
import com.drabenex.xmediator.core.domain.waterfall.actions.prebid.PrebidBidderInstance
import com.drabenex.xmediator.core.domain.waterfall.actions.prebid.ServerBidders
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusSource
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedCachedInstancesRepository
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedInstancesRepository
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.InstanceCache
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.NeverConfigurationCacheService
import com.drabenex.xmediator.core.infrastructure.datastore.dataStore
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.infrastructure.repositories.MediationNetworkMappingService
import com.drabenex.xmediator.core.infrastructure.repositories.MediationNetworkMappingStore
import com.drabenex.xmediator.core.infrastructure.repositories.ViewabilityConfigurationService
import com.drabenex.xmediator.core.utils.Semaphore
import com.drabenex.xmediator.core.utils.logging.AdTypeLogger
import com.drabenex.xmediator.core.utils.logging.Category
import com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain.EventPayloadFactory
import com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain.action.SaveViewerEvent
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.action.GetSelectedNetwork
import com.weldedor.android.xmediator.core.debuggingsuite.loomit.abtests.domain.ABTestService
import com.weldedor.android.xmediator.core.domain.context.ActivityProvider
import com.weldedor.android.xmediator.core.domain.context.TopActivityProvider
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/*
 * What the ads (fullscreen, banner, ad repository, waterfall, bidding, tracking) take from the
 * service locator. Services that only the started SDK can make (from the init response or its
 * stores) are set by the initializer through [AdServices]; the rest are built here once, lazily.
 */

/** Set by the initializer once the SDK is started; the ads read them from here. */
internal object AdServices {
    /**
     * Like the other lateinit fields here, this one is assigned by the initializer. Reading it
     * before that throws rather than returning null.
     */
    lateinit var waterfallRepository: WaterfallRepository
    /** The device source the locator builds (sent with the waterfall and event requests). */
    val deviceProvider: AppStatusProvider get() = XMediatorServiceLocator.deviceProvider.value
    /**
     * Read at first by the adProviderFactory waterfall builders, so it has to be set before the
     * first ad provider is requested.
     */
    lateinit var appStatusSource: AppStatusSource
    /**
     * Handed into the tracking payload factory and the prebid bidder each time an ad's notifier or
     * bidding is created, so every ad must be created after this is assigned.
     */
    lateinit var consentRepository: CmpEnrichedConsentRepository
    /**
     * Passed to every NotifierService that createTrackingEvents builds, so events of all ads go
     * through this one handler.
     */
    lateinit var trackingBatchHandler: TrackingBatchHandler
    lateinit var behavioralStatsService: BehavioralStatsService
    /**
     * Only the Lazy holder is assigned here; the service itself is built on the first `.value`,
     * which createFullscreenAd reads when it builds each ad's tracking services.
     */
    lateinit var segmentationSessionService: Lazy<SegmentationSessionService>
    lateinit var impressionTracker: ImpressionTracker
    lateinit var abTestService: ABTestService
    /**
     * Has a default, so request contexts and bidders can be made before anyone replaces it. Each
     * one keeps the provider it was handed at creation, so a later replacement reaches only
     * objects created afterwards.
     */
    var activityProvider: ActivityProvider = TopActivityProvider()

    /**
     * One registry for the whole process: the `cache` extension and every request context from
     * createRequestContext receive this same instance.
     */
    val configCacheRegistry: ConfigCacheRegistry by lazy { ConfigCacheRegistry() }
    /**
     * Kept as a plain Lazy rather than a delegate, so callers of the `statsRepository` extension
     * decide when the collector is built by reading `.value`.
     */
    val statsCollector: Lazy<StatsCollector> = lazy { StatsCollector(XMediatorServiceLocator.sessionManager) }
    /**
     * A single repository shared by noOpInstanceCache, getDiscardedInstancesRepository, every
     * notifier and both waterfall factories, so each of them sees the same discarded instances.
     */
    val discardedInstances: DiscardedInstancesRepository by lazy { DiscardedCachedInstancesRepository() }
    val saveViewerEvent: SaveViewerEvent by lazy { SaveViewerEvent() }
    /**
     * Built on the application's dataStore, so its first read needs the locator's application to
     * be available.
     */
    val globalStatService: GlobalStatService by lazy { GlobalStatService(XMediatorServiceLocator.application.dataStore) }
    /**
     * The SupervisorJob keeps one failed tracking coroutine from cancelling the others that run in
     * this scope on the background dispatcher.
     */
    val trackingScope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + XMediatorServiceLocator.coroutineDispatchers.background)
    }
    /**
     * Stores the network mappings in the application's dataStore through a store that serialises
     * them with Gson.
     */
    val networkMappingService: MediationNetworkMappingService by lazy {
        MediationNetworkMappingService(MediationNetworkMappingStore(XMediatorServiceLocator.application.dataStore, Gson()))
    }
    /**
     * Built once from the values the locator holds at first read. Later changes to those sources
     * do not reach it, because the constructor already received them. Both request contexts and
     * bidders share it.
     */
    val wrapperProvider: MediationNetworkWrapperProvider by lazy {
        with(XMediatorServiceLocator) {
            MediationNetworkWrapperProvider(
                coroutineDispatchers, statsRepository.value, consentRepository, clock.value, userProperties.value
            )
        }
    }
    /**
     * A single instance used by both the ad repository resolver factory and the manual
     * dependencies below.
     */
    val waterfallRequestFactory: WaterfallRequestFactory by lazy { WaterfallRequestFactory() }

    /** The ad providers of all formats: cached placements through the ad repository, others on demand. */
    val adProviderFactory: AdProviderFactory by lazy {
        // Inside this block the locator is the innermost receiver, so unqualified names resolve on
        // it before AdServices. That is why deviceProvider is written as
        // AdServices.deviceProvider.
        with(XMediatorServiceLocator) {
            // Both waterfall factories receive the same fourteen arguments in the same order, so
            // the ad repository path and the manual path build waterfalls from the same services
            // and caches.
            val adWaterfallFactory = AdWaterfallFactory(
                waterfallRepository, coroutineDispatchers, clock.value, statsRepository.value, coreSettings.value,
                AdServices.deviceProvider, userProperties.value, appStatusSource, consentRepository, globalStatService,
                AdCaches, discardedInstances, behavioralStatsService, abTestService,
            )
            val manualFactory = ManualAdResolveWaterfallFactory(
                waterfallRepository, coroutineDispatchers, clock.value, statsRepository.value, coreSettings.value,
                AdServices.deviceProvider, userProperties.value, appStatusSource, consentRepository, globalStatService,
                AdCaches, discardedInstances, behavioralStatsService, abTestService,
            )
            // Two paths share AdCaches and waterfallRequestFactory. Cached placements go through
            // the repository, whose filler service resolves placements with adWaterfallFactory.
            // Other placements go through the manual dependencies with manualFactory.
            AdProviderFactory(
                AdRepositoryFactory(
                    coroutineDispatchers,
                    AdCaches,
                    AdRepositoryFillerServiceCache(
                        coroutineDispatchers,
                        AdCaches,
                        AdRepositoryPlacementResolverFactory(application, adWaterfallFactory, waterfallRequestFactory, coroutineDispatchers),
                    ),
                ),
                ManualAdProviderDependencies(application, manualFactory, waterfallRequestFactory, coroutineDispatchers),
                coroutineDispatchers,
            )
        }
    }
}

/**
 * Returns the holder without forcing it, so reading this property does not build the session
 * service.
 */
internal val XMediatorServiceLocator.segmentationSessionService: Lazy<SegmentationSessionService>
    get() = AdServices.segmentationSessionService

/**
 * The getter has no backing field, so each read creates a new GetSelectedNetwork.
 */
internal val XMediatorServiceLocator.getSelectedNetworkUseCase: GetSelectedNetwork get() = GetSelectedNetwork()

/**
 * Returns the single shared registry, the same one every request context gets.
 */
internal val XMediatorServiceLocator.cache: ConfigCacheRegistry get() = AdServices.configCacheRegistry

/**
 * Returns the shared Lazy holder, so every caller reaching `.value` gets the same collector.
 */
internal val XMediatorServiceLocator.statsRepository: Lazy<StatsCollector> get() = AdServices.statsCollector

/**
 * The setter writes straight into AdServices. Request contexts and bidders created later use the
 * new provider, while existing ones keep theirs.
 */
internal var XMediatorServiceLocator.activityProvider: ActivityProvider
    get() = AdServices.activityProvider
    set(value) {
        AdServices.activityProvider = value
    }

/** The instance cache of loaders that cache nothing: it only reports what it was handed as discarded. */
internal val XMediatorServiceLocator.noOpInstanceCache: InstanceCache
    get() = NeverConfigurationCacheService(AdServices.discardedInstances)

/**
 * This is the same repository that noOpInstanceCache wraps and every notifier reports to.
 */
internal fun XMediatorServiceLocator.getDiscardedInstancesRepository(): DiscardedInstancesRepository =
    AdServices.discardedInstances

/** What loading the instances of one load needs: the ad's id, its format and the shared services. */
internal fun XMediatorServiceLocator.createRequestContext(
    timeProvider: Clock,
    adId: String,
    format: AdFormat,
    size: Banner.Size?,
): WaterfallRequestContext = WaterfallRequestContext(
    LoaderRequestContext(
        adId,
        AdServices.wrapperProvider,
        coroutineDispatchers,
        application,
        AdServices.activityProvider,
        format.toAdType(),
        size,
        AdServices.networkMappingService,
        mediationAdapterUpdateService,
    ),
    AdServices.configCacheRegistry,
    timeProvider,
    PlacementRegistry(format),
    adId,
    format.toAdType(),
    size,
)

/** The tracking of one ad: its events and viewer events, under [uuid]. */
internal fun XMediatorServiceLocator.createTrackingEvents(placementId: String, adType: AdType, uuid: String): NotifierService {
    // The ad's ids come from a generator fixed to `uuid`, so the notifier ties its events to this
    // one ad, while the payload factory below gets its own plain UuidGenerator.
    val adIds = object : UuidGenerator() {
        // Returns the same `uuid` on every call.
        override fun generate(): String = uuid
    }
    // The session id is read from InitializationDefaults when the notifier is built, so a notifier
    // created before that id is set keeps whatever value it held then.
    return NotifierService(
        NotificationPayloadFactory(
            adType = adType,
            appDetails = coreSettings.value,
            userPropertiesService = userProperties.value,
            deviceProvider = AdServices.deviceProvider,
            consentRepository = AdServices.consentRepository,
            statsRepository = statsRepository.value,
            globalStatsReporter = AdServices.globalStatService,
            sessionScopeReporter = AdRepositoryReporter(AdCaches),
            uuidGenerator = UuidGenerator(),
        ),
        AcceptAllFilter(),
        AdServices.trackingBatchHandler,
        EventPayloadFactory(),
        AdServices.saveViewerEvent,
        InitializationDefaults.INSTANCE.sessionId,
        AdServices.discardedInstances,
        adIds,
        coroutineDispatchers,
    )
}

/** One load's bidding for [placementId]: client bidders through [bidderFactory], server bidders by name. */
@Suppress("UNUSED_PARAMETER")
internal fun XMediatorServiceLocator.createGetBidsInvoke(
    placementId: String,
    bidderFactory: VideoBidderFactory,
    xMediatorBidderAdapterFactory: BidderAdapterFactory,
    application: Application,
    uuid: String,
): GetBidsDefaultInvoke = GetBidsDefaultInvoke(
    GetBidsDefault(
        placementId,
        uuid,
        PrebidBidderInstance(
            placementId,
            AdServices.wrapperProvider,
            bidderFactory,
            AdServices.consentRepository,
            clock.value,
            application,
            uuid,
            AdServices.activityProvider,
        ),
        ServerBidders(placementId, AdServices.wrapperProvider),
    )
)

/** A fullscreen ad of [adType] for [placementId], loading through the format's ad provider. */
internal fun XMediatorServiceLocator.createFullscreenAd(adType: AdType, placementId: String): Fullscreen {
    // Generated once and passed to both the notifier and the Fullscreen ad, which links the ad's
    // events to the ad.
    val uuid = UuidGenerator().generate()
    val notifier = createTrackingEvents(placementId, adType, uuid)
    // Picks the log category. For example, REWARDED gives RewardedAds, APP_OPEN gives appOpenAds,
    // and any other type, interstitial included, falls to interstitialAds.
    val category = when (adType) {
        AdType.REWARDED -> Category.RewardedAds
        AdType.APP_OPEN -> Category.appOpenAds
        else -> Category.interstitialAds
    }
    // Building the ad reads segmentationSessionService.value and adProviderFactory, so the first
    // fullscreen ad forces both to be built. toAdFormat(null) passes no banner size, and each ad
    // gets its own Semaphore.
    return Fullscreen(
        uuid,
        placementId,
        adType,
        coroutineDispatchers,
        AdTypeLogger(category, placementId),
        AdSessionTrackerFactory(
            notifier,
            clock.value,
            TrackingServices(
                AdServices.segmentationSessionService.value,
                AdServices.globalStatService,
                AdServices.trackingScope,
                AdServices.impressionTracker,
            ),
        ),
        notifier,
        Semaphore(),
        AdServices.adProviderFactory.createAdProvider(adType.toAdFormat(null), placementId),
        ViewabilityConfigurationService(),
    )
}
