/*
 * Wires what the SDK start needs: `InitServices` holds lazily built stores and services shared by
 * every start, `startAdServices` fills the `AdServices` fields in a set order, and
 * `createMediationInitializer` assembles one `SdkInitializer` from both plus locator values.
 * Several lazy services (`purchaseSink`, `adProviderStarter`) read `AdServices` fields when first
 * built, so they must first be read after `startAdServices` has set them.
 * `createMediationInitializer` likewise reads values that `startAdServices` sets, so it expects
 * that to have run.
 */
package com.drabenex.xmediator.core.di

import com.drabenex.xmediator.core.domain.tracking.batch.TrackingBatchHandler
import com.drabenex.xmediator.core.domain.segmentation.purchases.DefaultPurchaseEventService
import com.drabenex.xmediator.core.domain.segmentation.purchases.PurchaseNotifierService
import com.drabenex.xmediator.core.domain.segmentation.purchases.PurchaseRequestBuilder
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.api.PurchaseNotifierApi
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.api.RemotePurchaseRepository
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.room.RoomPurchaseRepository
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import androidx.room.Room
import com.drabenex.xmediator.core.domain.adprovider.AdProviderStarter
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdCaches
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdRepositoryFactory
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdRepositoryFillerServiceCache
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdRepositoryInitializer
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdRepositoryPlacementResolverFactory
import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdWaterfallFactory
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.AdRepositoryContext
import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.banner.AppVisibilityValue
import com.drabenex.xmediator.core.domain.cmp.CMPAutomationService
import com.drabenex.xmediator.core.domain.consent.ConsentRepository
import com.drabenex.xmediator.core.domain.consent.DefaultCmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.consent.InMemoryConsentInformationRepository
import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.domain.initialization.InitializationDataCollector
import com.drabenex.xmediator.core.domain.initialization.SdkInitializer
import com.drabenex.xmediator.core.domain.segmentation.impressions.DefaultImpressionRecorder
import com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room.ImpressionRepository
import com.drabenex.xmediator.core.domain.segmentation.purchases.PurchaseSink
import com.drabenex.xmediator.core.domain.segmentation.session.DefaultSegmentationSessionService
import com.drabenex.xmediator.core.domain.segmentation.stats.DefaultBehavioralStatsService
import com.drabenex.xmediator.core.domain.segmentation.stats.repository.DataStoreSegmentationSessionConfigurationRepository
import com.drabenex.xmediator.core.domain.segmentation.stats.repository.room.RoomSessionStatsRepository
import com.drabenex.xmediator.core.domain.segmentation.stats.repository.room.SessionStatsDatabase
import com.drabenex.xmediator.core.domain.segmentation.stats.util.CoroutinesScheduledExecutorService
import com.drabenex.xmediator.core.domain.tracking.batch.BatchNotifierServiceDefault
import com.drabenex.xmediator.core.domain.tracking.batch.BatchRequestFactory
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatus
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusSource
import com.drabenex.xmediator.core.infrastructure.api.EventsApi
import com.drabenex.xmediator.core.infrastructure.api.InitApi
import com.drabenex.xmediator.core.infrastructure.api.WaterfallApi
import com.drabenex.xmediator.core.infrastructure.api.cache.CacheWaterfallApi
import com.drabenex.xmediator.core.infrastructure.api.cache.PlacementWaterfallCache
import com.drabenex.xmediator.core.infrastructure.datastore.DataStoreRemoteConfigRepository
import com.drabenex.xmediator.core.infrastructure.datastore.dataStore
import com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.AnrHandler
import com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.action.SaveAnr
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRuleMatcher
import com.drabenex.xmediator.core.infrastructure.errortracking.common.repository.KnownAdNetworks
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.CrashTracker
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.action.SaveCrash
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.CrashRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.action.SendErrors
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory
import com.drabenex.xmediator.core.infrastructure.errortracking.infrastructure.ErrorReportApi
import com.drabenex.xmediator.core.infrastructure.errortracking.init.domain.ErrorTrackingConfig
import com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure.AndroidNativeCrashesRepository
import com.drabenex.xmediator.core.infrastructure.providers.DataStoreTestDeviceSettingsRepository
import com.drabenex.xmediator.core.infrastructure.repositories.BatchEventsApiHolder
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationRepositoryDefault
import com.drabenex.xmediator.core.infrastructure.repositories.PrebidPartnerStore
import com.drabenex.xmediator.core.infrastructure.repositories.ViewabilityConfigurationService
import com.drabenex.xmediator.core.infrastructure.repositories.WaterfallRepositoryDefault
import com.drabenex.xmediator.core.utils.logging.AppLifecycleLogger
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.debuggingsuite.loomit.abtests.domain.InMemoryABTestService
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.GestureDetector
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.repository.DebuggingSuiteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import java.lang.ref.WeakReference

/*
 * What the SDK's start takes from the service locator: the stores and services the initializer
 * ([SdkInitializer]) works with, and the services the ads read from [AdServices], which
 * [startAdServices] sets when the locator is initialized.
 */
internal object InitServices {
    /**
     * Read from the locator on each access, so any `InitServices` lazy touched before
     * `XMediatorServiceLocator.initialize` fails on the lateinit `application`.
     */
    private val application get() = XMediatorServiceLocator.application

    /** The consent the app gave at start (ConsentInformation), kept in memory and DataStore. */
    val consentInformationRepository: ConsentRepository by lazy { InMemoryConsentInformationRepository() }
    /**
     * Shared by `SaveCrash`, `SaveAnr`, `AndroidNativeCrashesRepository` and
     * `ErrorTrackingConfig`, so every error report is stamped by one factory.
     */
    val errorReportFactory: ErrorReportFactory by lazy { ErrorReportFactory(WallClock()) }
    /**
     * One repository receives saved crashes, ANRs and init errors, and `SendErrors` reads from it,
     * so what is saved is what gets sent.
     */
    val crashRepository: CrashRepository by lazy { CrashRepository(application, WallClock()) }
    /**
     * Shared by the crash tracker and the ANR handler, so both use the same rules.
     */
    val errorRuleMatcher: ErrorRuleMatcher by lazy { ErrorRuleMatcher(KnownAdNetworks()) }
    /**
     * Both repositories are backed by the application's single DataStore.
     */
    val remoteConfigRepository by lazy { DataStoreRemoteConfigRepository(application.dataStore) }
    val testDeviceSettingsRepository by lazy { DataStoreTestDeviceSettingsRepository(application.dataStore) }
    /**
     * The same instance reaches the gesture callback and the initializer, so the logged summary
     * reflects what the initializer stored.
     */
    val debuggingSuiteRepository: DebuggingSuiteRepository by lazy { DebuggingSuiteRepository() }

    /** The shake opens the debugging suite: here it logs what the suite shows. */
    val gestureDetector: GestureDetector by lazy {
        // The summary is read at gesture time, not when the detector is built.
        GestureDetector(onGesture = {
            XMediatorLogger.info(Category.debuggingSuite) { debuggingSuiteRepository.summary() }
        })
    }

    /** The placements' cached waterfalls (one cache: the waterfall api and the init's clean read the same). */
    val waterfallCache: PlacementWaterfallCache by lazy { PlacementWaterfallCache() }
    /**
     * One visibility state feeds both the app status sent with requests and the segmentation
     * session service.
     */
    val appVisibility: AppVisibilityState by lazy { AppVisibilityState() }
    /**
     * Holds the session stats, purchase and impression tables. When no migration matches the
     * stored schema, Room drops and recreates the tables instead of failing, which loses their
     * rows.
     */
    val sessionStatsDatabase: SessionStatsDatabase by lazy {
        Room.databaseBuilder(application, SessionStatsDatabase::class.java, "xmediator-session-stats.db")
            .fallbackToDestructiveMigration(true)
            .build()
    }
    /**
     * One repository is shared by the segmentation session service and the behavioral stats
     * service.
     */
    val segmentationConfigurationRepository by lazy {
        DataStoreSegmentationSessionConfigurationRepository(application.dataStore)
    }

    /** Purchases: stored in the segmentation database (SessionStatsDatabase) and reported; unsent ones retried at init. */
    val purchaseSink: PurchaseSink by lazy {
        // `with` gives access to the locator's `retrofit`, settings, user properties and session
        // manager.
        with(XMediatorServiceLocator) {
            // The same purchase store goes to both the event service and the notifier service, so
            // purchases the notifier has not sent stay visible to the retry at init.
            val purchases = RoomPurchaseRepository(sessionStatsDatabase.purchasesDao)
            // Reads `AdServices.deviceProvider` and `AdServices.globalStatService` when first
            // built. That first build happens inside `startAdServices`, when
            // `behavioralStatsService` is created.
            DefaultPurchaseEventService(
                purchases,
                PurchaseNotifierService(
                    purchases,
                    RemotePurchaseRepository(retrofit.create(PurchaseNotifierApi::class.java)),
                    PurchaseRequestBuilder(coreSettings.value, AdServices.deviceProvider, userProperties.value, AdServices.globalStatService),
                ),
                sessionManager, UuidGenerator(), WallClock(),
            )
        }
    }

    /**
     * Built on first read, which happens in `createMediationInitializer`. At that point it reads
     * the `AdServices` waterfall repository, app status source, consent, A/B test and behavioral
     * stats services, so those must already be set. `AdCaches` is the one cache object shared by
     * the repository factory, the filler cache and the waterfall factory.
     */
    val adProviderStarter: AdProviderStarter by lazy {
        with(XMediatorServiceLocator) {
            AdProviderStarter(
                AdRepositoryInitializer(
                    AdRepositoryFactory(
                        coroutineDispatchers,
                        AdCaches,
                        AdRepositoryFillerServiceCache(
                            coroutineDispatchers,
                            AdCaches,
                            AdRepositoryPlacementResolverFactory(
                                application,
                                AdWaterfallFactory(
                                    AdServices.waterfallRepository, coroutineDispatchers, clock.value, statsRepository.value,
                                    coreSettings.value, AdServices.deviceProvider, userProperties.value, AdServices.appStatusSource,
                                    AdServices.consentRepository, AdServices.globalStatService, AdCaches,
                                    AdServices.discardedInstances, AdServices.behavioralStatsService, AdServices.abTestService,
                                ),
                                AdServices.waterfallRequestFactory,
                                coroutineDispatchers,
                            ),
                        ),
                    ),
                    AdRepositoryContext(application),
                )
            )
        }
    }

    /** The app's status sent with the requests: visibility, the networks ready, memory in MB. */
    val appStatusSource = AppStatusSource {
        // Heap in use is total minus free, in whole MB. For example, total 200 MB and free 50 MB
        // give 150. With a max heap of 512 MB, `memoryAppFree` is 512 − 150 = 362. Integer
        // division truncates each figure.
        val runtime = Runtime.getRuntime()
        val usedMb = ((runtime.totalMemory() - runtime.freeMemory()) / MB).toInt()
        // If the system service is not an ActivityManager, `memoryInfo` keeps its defaults, and
        // the threshold reported is 0.
        val memoryInfo = ActivityManager.MemoryInfo().also {
            (application.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(it)
        }
        // Built anew on every call, so each request carries current values.
        AppStatus(
            visibility = if (appVisibility.flow.value == AppVisibilityValue.Visible) "foreground" else "background",
            readyPartners = XMediatorServiceLocator.statsRepository.value.getReadyNetworks(),
            memoryAppUsage = usedMb,
            memoryAppFree = (runtime.maxMemory() / MB).toInt() - usedMb,
            memoryAppThreshold = (memoryInfo.threshold / MB).toInt(),
        )
    }

    /**
     * 1024 × 1024 = 1,048,576 bytes.
     */
    private const val MB = 1024L * 1024L
}

/** Sets the services that [AdServices] holds for the ads; run once, when the locator is initialized. */
internal fun XMediatorServiceLocator.startAdServices() {
    // Wraps the consent stored at start with the locator's consent manager; reading `.value` here
    // builds that manager if it has not been built yet.
    AdServices.consentRepository =
        DefaultCmpEnrichedConsentRepository(InitServices.consentInformationRepository, consentManager.value)
    // The same instance the initializer and requests read through `AdServices`.
    AdServices.appStatusSource = InitServices.appStatusSource
    AdServices.abTestService = InMemoryABTestService()
    // `waterfallCache` is passed twice: one cache fills both roles, which is the cache the
    // initializer also receives.
    AdServices.waterfallRepository = WaterfallRepositoryDefault(
        CacheWaterfallApi(
            retrofit.create(WaterfallApi::class.java), InitServices.waterfallCache, InitServices.waterfallCache, sessionManager,
        ),
        sessionManager,
        statsRepository.value,
    )
    // One scope is shared by the session service and its scheduled executor. A SupervisorJob keeps
    // one failed child from cancelling the others.
    val segmentationScope = CoroutineScope(SupervisorJob() + coroutineDispatchers.background)
    // Although wrapped in `lazy`, it is forced two steps below, so the service is built during
    // this function. `createMediationInitializer` later receives that same instance.
    AdServices.segmentationSessionService = lazy {
        DefaultSegmentationSessionService(
            segmentationScope,
            InitServices.appVisibility,
            CoroutinesScheduledExecutorService(segmentationScope, coroutineDispatchers),
            sessionManager,
            RoomSessionStatsRepository(InitServices.sessionStatsDatabase.sessionStatsDao()),
            InitServices.segmentationConfigurationRepository,
            coroutineDispatchers,
        )
    }
    // Must come after the segmentation session service. It is also the first read of
    // `purchaseSink`, which triggers that service's build.
    AdServices.behavioralStatsService = DefaultBehavioralStatsService(
        AdServices.segmentationSessionService.value,
        InitServices.purchaseSink,
        InitServices.segmentationConfigurationRepository,
        coroutineDispatchers,
        WallClock(),
        sessionManager,
    )
    // Impressions are stored in the same session stats database as the purchases.
    AdServices.impressionTracker = DefaultImpressionRecorder(
        ImpressionRepository(InitServices.sessionStatsDatabase.impressionDao()), WallClock(), sessionManager,
    )
    // Built at the first event, so it takes the batch configuration the init stored (not the default).
    val batches = lazy {
        // Receives the `AdServices.behavioralStatsService` value as it stands when the first batch
        // arrives.
        BatchNotifierServiceDefault(
            InitializationDefaults.trackingConfig.batch,
            BatchEventsApiHolder(retrofit.create(EventsApi::class.java)),
            BatchRequestFactory(coreSettings.value),
            coroutineDispatchers,
            AdServices.behavioralStatsService,
        )
    }
    // Every batch call goes through the lazy, so the first call builds the notifier. Kotlin's
    // default `lazy` is synchronized, so concurrent first calls still build it only once.
    AdServices.trackingBatchHandler = TrackingBatchHandler { type, payload -> batches.value.handleBatch(type, payload) }
}

/** CMP automation: runs the CMP's consent flow at start when the app asks for it. */
internal val XMediatorServiceLocator.cmpRepository: Lazy<CMPAutomationService>
    get() = cmpAutomation

/**
 * A top-level lazy, so there is one automation service per process. `cmpRepository` hands out the
 * `Lazy` itself, and nothing is built until `.value` is read.
 */
private val cmpAutomation: Lazy<CMPAutomationService> = lazy {
    CMPAutomationService(InitServices.consentInformationRepository, XMediatorServiceLocator.coroutineDispatchers)
}

/** The initializer of one start on [activity] (test/verbose as the app's InitSettings say). */
internal fun XMediatorServiceLocator.createMediationInitializer(
    activity: Activity,
    test: Boolean,
    verbose: Boolean,
): SdkInitializer {
    // These locals are reused by several constructors below, so those constructors receive the
    // same DataStore, app details and device provider.
    val dataStore = application.dataStore
    val appDetails = coreSettings.value
    val deviceProvider = AdServices.deviceProvider
    // Builds a new initializer on every call; the crash tracker, ANR handler, error sender and API
    // proxies are also new each time, while the `InitServices` ones are shared. `test` and
    // `verbose` go into the data collector, and `verbose` also goes to `SendErrors`.
    // `waterfallCache` is the same cache the waterfall API reads.
    return SdkInitializer(
        sessionManager = sessionManager,
        coroutineDispatchers = coroutineDispatchers,
        initializationRequestFactory = InitializationDataCollector(
            test, verbose, appDetails, deviceProvider, AdServices.appStatusSource, AdServices.consentRepository,
            userProperties.value, sessionManager, AdServices.globalStatService, AdServices.behavioralStatsService,
            AdServices.abTestService,
        ),
        mediationNetworkWrapperProvider = AdServices.wrapperProvider,
        initializationRepository = InitializationRepositoryDefault(
            retrofit.create(InitApi::class.java), PrebidPartnerStore(), settingsRepository,
        ),
        application = application,
        activityWeakReference = WeakReference(activity),
        timeProvider = clock.value,
        statsRepository = statsRepository.value,
        userPropertiesService = userProperties.value,
        crashHandler = CrashTracker(
            SaveCrash(InitServices.errorReportFactory, InitServices.crashRepository), InitServices.errorRuleMatcher,
        ),
        anrHandler = AnrHandler(
            application, InitServices.errorRuleMatcher, SaveAnr(InitServices.errorReportFactory, InitServices.crashRepository),
        ),
        sendErrors = SendErrors(
            retrofit.create(ErrorReportApi::class.java), appDetails, userProperties.value, deviceProvider,
            AdServices.appStatusSource, verbose, true, AdServices.consentRepository, AdServices.globalStatService,
            InitServices.crashRepository,
            AndroidNativeCrashesRepository(application, dataStore, InitServices.errorReportFactory),
        ),
        appLifecycleLogger = AppLifecycleLogger(),
        consentRepository = InitServices.consentInformationRepository,
        remoteConfigRepository = InitServices.remoteConfigRepository,
        waterfallCache = InitServices.waterfallCache,
        xIfaProvider = xIfaProvider,
        debuggingSuiteRepository = InitServices.debuggingSuiteRepository,
        appDetails = appDetails,
        testDeviceSettingsRepository = InitServices.testDeviceSettingsRepository,
        gestureDetector = InitServices.gestureDetector,
        dataStore = dataStore,
        globalStatService = AdServices.globalStatService,
        mediationNetworkMappingService = AdServices.networkMappingService,
        saveInitError = ErrorTrackingConfig(InitServices.errorReportFactory, InitServices.crashRepository),
        adProviderStarter = InitServices.adProviderStarter,
        segmentationSessionService = AdServices.segmentationSessionService.value,
        behavioralStatsService = AdServices.behavioralStatsService,
        settingsService = settingsRepository,
        mediationAdapterUpdateService = mediationAdapterUpdateService,
        purchaseEventRetrier = InitServices.purchaseSink,
        viewabilityConfigurationService = ViewabilityConfigurationService(),
    ).also { XMediatorLogger.debug(Category.InitializationLogger) { "Mediation initializer created" } }
}
