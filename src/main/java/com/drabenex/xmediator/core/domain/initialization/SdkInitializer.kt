/*
 * Drives SDK startup. It sends the init request, copies the returned configuration into the shared
 * InitializationDefaults holder and into the services that use it, initializes mediated networks
 * one entry at a time, and turns on debugging tools and error tracking. initialize only starts the
 * flow on this class's coroutine scope. performInit turns the request into either a RequestFailed
 * error or an InitializationResponse, which is what applyInitSettings and startDebuggingSuite
 * take. Several steps are skipped when an XMediatorToggles flag is off. Some steps launch work on
 * other components' scopes and return without waiting for it.
 */
package com.drabenex.xmediator.core.domain.initialization

import android.app.Activity
import android.app.Application
import android.util.Log

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.MediationResult
import com.drabenex.xmediator.core.api.entities.NetworkInitResult
import com.drabenex.xmediator.core.di.DependencyContainer
import com.drabenex.xmediator.core.di.getSelectedNetworkUseCase
import com.drabenex.xmediator.core.domain.adprovider.AdProviderStarter
import com.drabenex.xmediator.core.domain.consent.ConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.flatMap
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.initialization.entities.AdapterMapping
import com.drabenex.xmediator.core.domain.initialization.entities.CacheConfig
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationRequest
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationResponse
import com.drabenex.xmediator.core.domain.initialization.entities.NetworkEntry
import com.drabenex.xmediator.core.domain.initialization.entities.StatsConfig
import com.drabenex.xmediator.core.domain.initialization.entities.TimeoutConfig
import com.drabenex.xmediator.core.domain.initialization.settings.SettingsService
import com.drabenex.xmediator.core.domain.mediation.MediationAdapterUpdateService
import com.drabenex.xmediator.core.domain.mediation.MediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.mediation.NetworkInitRequest
import com.drabenex.xmediator.core.domain.segmentation.purchases.PurchaseSink
import com.drabenex.xmediator.core.domain.segmentation.session.SegmentationSessionService
import com.drabenex.xmediator.core.domain.segmentation.stats.BehavioralStatsService
import com.drabenex.xmediator.core.domain.stats.StatsCollector
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettingsRepository
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.infrastructure.api.cache.PlacementWaterfallCache
import com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.AnrHandler
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.CrashTracker
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.action.SendErrors
import com.drabenex.xmediator.core.infrastructure.errortracking.init.domain.ErrorTrackingConfig
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationRepositoryDefault
import com.drabenex.xmediator.core.infrastructure.repositories.MediationNetworkMappingService
import com.drabenex.xmediator.core.infrastructure.repositories.ViewabilityConfigurationService
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.handleRequest
import com.drabenex.xmediator.core.utils.logging.AppLifecycleLogger
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.action.GetSelectedNetwork
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.GestureDetector
import com.weldedor.android.xmediator.core.debuggingsuite.shared.domain.repository.DebuggingSuiteRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.lang.ref.WeakReference

/**
 * Every collaborator is passed in through the constructor, so this class creates no services of
 * its own. Most methods read or write the process-wide InitializationDefaults holder or other
 * shared services, not state held here.
 */
internal class SdkInitializer(
    val sessionManager: SessionManager,
    val coroutineDispatchers: CoroutineDispatchers,
    val initializationRequestFactory: InitializationDataCollector,
    val mediationNetworkWrapperProvider: MediationNetworkWrapperProvider,
    val initializationRepository: InitializationRepositoryDefault,
    val application: Application,
    val activityWeakReference: WeakReference<Activity?>,
    val timeProvider: Clock,
    val statsRepository: StatsCollector,
    val userPropertiesService: UserPropertiesUpdater,
    val crashHandler: CrashTracker,
    val anrHandler: AnrHandler,
    val sendErrors: SendErrors,
    val appLifecycleLogger: AppLifecycleLogger,
    val consentRepository: ConsentRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    val waterfallCache: PlacementWaterfallCache,
    val xIfaProvider: XIfaProvider,
    val debuggingSuiteRepository: DebuggingSuiteRepository,
    val appDetails: AppDetails,
    val testDeviceSettingsRepository: TestDeviceSettingsRepository,
    val gestureDetector: GestureDetector,
    val dataStore: DataStore<Preferences>,
    val globalStatService: GlobalStatService,
    val mediationNetworkMappingService: MediationNetworkMappingService,
    val saveInitError: ErrorTrackingConfig,
    val adProviderStarter: AdProviderStarter,
    val segmentationSessionService: SegmentationSessionService,
    val behavioralStatsService: BehavioralStatsService,
    val settingsService: SettingsService,
    val mediationAdapterUpdateService: MediationAdapterUpdateService,
    val purchaseEventRetrier: PurchaseSink,
    val viewabilityConfigurationService: ViewabilityConfigurationService,
) {

    // These builders are called only inside logger lambdas or on the error path, so the strings
    // are built only where those calls run them.
    companion object {
        private fun initFailedMessage(error: HttpError) = "Init failed with error: $error"
        /**
         * The elapsed time is the clock's reading at the moment the message is built, minus
         * timeAtStart. For example, a start of 1000 ms and a current reading of 1250 ms give "250
         * ms".
         */
        private fun preInitMessage(result: NetworkInitResult, sdk: SdkInitializer, timeAtStart: Long) =
            "Pre-initializing network: ${result.name} -> ${sdk.timeProvider.currentMillis() - timeAtStart} ms"
        private fun initRequestMessage(request: InitializationRequest) = "Init request: $request"
        private fun inAppTestingMessage(networkName: String) = "In-App testing enabled with network: $networkName"
    }

    // This scope is built from the call context of the injected dispatchers. Every initialize call
    // launches onto this one shared scope.
    val coroutineScope: CoroutineScope = CoroutineScope(coroutineDispatchers.callContext)

    /** Runs the whole init ([invokeInitialize]) on [coroutineScope]; the results go to the callbacks. */
    fun initialize(
        initSettings: InitSettings,
        initCallback: (InitResult) -> Unit,
        mediationCallback: (MediationResult) -> Unit,
    ) {
        // The call returns at once. Any result or failure reaches the caller only through the two
        // callbacks passed on to invokeInitialize.
        coroutineScope.launch { invokeInitialize(initSettings, initCallback, mediationCallback) }
    }

    /** Once the init request has an answer (either way), error tracking starts. */
    fun onInitFinished() = trackErrors()

    /**
     * Performs SDK initialization for the [request] given.
     */
    suspend fun performInit(
        request: InitializationRequest,
    ): Either<InitResult.Error, InitializationResponse> {
        // The full request is logged at debug level before it is sent.
        XMediatorLogger.debug(Category.InitializationLogger) { initRequestMessage(request) }
        // The repository call is wrapped by handleRequest, and the resulting Either picks the
        // branch below.
        return when (val result = handleRequest { initializationRepository.find(request) }) {
            is Either.Error -> {
                // On failure, the failure is logged locally first and then reported, before the
                // caller receives the error.
                logInitError(result.error)
                // Only the error's message text is handed to the error-tracking config, not the
                // whole HttpError.
                saveInitError.sendError(result.error.message)
                // Every request failure, whatever its HTTP cause, collapses into the single
                // RequestFailed value, so callers cannot tell causes apart.
                InitResult.Error.RequestFailed.error()
            }
            is Either.Success -> result.value.success()
        }
    }

    private fun logInitError(httpError: HttpError) {
        XMediatorLogger.warning(Category.InitializationLogger) { initFailedMessage(httpError) }
        // The failure is also written to logcat under the "[WeldeDor]" tag, next to the SDK logger
        // warning.
        Log.e("[WeldeDor]", "X3M SDK initialization failure. Message: ${httpError.message}")
    }

    // The in-app testing line is logged only when the use case returns a network name. A null
    // result logs nothing.
    suspend fun logSelectedNetwork() {
        // The use case is read from the global DependencyContainer rather than from the
        // constructor like the other collaborators.
        val getSelectedNetwork: GetSelectedNetwork = DependencyContainer.getSelectedNetworkUseCase
        getSelectedNetwork.execute()?.let { networkName ->
            XMediatorLogger.info(Category.debuggingSuite) {
                inAppTestingMessage(networkName)
            }
        }
    }

    suspend fun applyInitSettings(
        initSettings: InitSettings,
        configuration: InitializationResponse,
    ) {

        // Each assignment below overwrites process-wide defaults, so a second call replaces values
        // set by the first one.
        InitializationDefaults.initSettings = initSettings

        // The session timeout changes only when the server sends a background time. The Duration
        // is stored as whole milliseconds, so 30 seconds becomes 30000.
        configuration.maxSessionBackgroundTime?.let {
            sessionManager.sessionTimeout = it.inWholeMilliseconds
        }
        InitializationDefaults.appKey = appDetails.appKey
        InitializationDefaults.timeouts = configuration.asTimeouts()
        InitializationDefaults.cachePolicy = configuration.statsConfiguration.asCachePolicy()
        InitializationDefaults.networks = configuration.networks
        // One retry configuration feeds both the general and the init retry policy. Without it,
        // both keep their earlier values.
        configuration.retryLoadConfiguration?.let {
            InitializationDefaults.retryPolicy = it
            InitializationDefaults.initRetryPolicy = it
        }
        // The A/B test groups from the response are stored under pendingCallbacks as they stand.
        InitializationDefaults.pendingCallbacks = configuration.abTestGroups

        // Stats init runs on the stats collector's own scope, so this method does not wait for it
        // to finish.
        statsRepository.scope.launch {
            statsRepository.init()
        }
        remoteConfigRepository.updateMappings(configuration.remoteConfig)
        // The consent string is set only when the response carries an economic area. Otherwise the
        // stored consent is left untouched.
        configuration.economicArea?.let {
            consentRepository.setConsentString(it.value)
        }
        // The waterfall cache is cleared only when this toggle is on. Otherwise cached waterfalls
        // survive the new configuration.
        if (XMediatorToggles.isCleanWaterfallCacheEnabled) {
            waterfallCache.clear()
        }

        // Apply batching configuration if present
        configuration.instanceCachingConfig?.let {
            InitializationDefaults.cache = it
        }
        // Tracking config needs both a config in the response and the batch-notifications toggle.
        // If either is missing, the earlier trackingConfig stays.
        configuration.eventsConfig?.let {
            if(XMediatorToggles.batchNotificationsEnabled) {
                InitializationDefaults.trackingConfig = it
            }
        }
    }

    suspend fun resetMappingsCache(
        mappings: Map<String, AdapterMapping>,
    ) {
        // When the toggle is on, all stored name mappings are removed before the new map is
        // applied. When it is off, updateMappings works on whatever is already stored.
        if (XMediatorToggles.resetMediationNameMappingsCache) {
            mediationNetworkMappingService.cleanAll()
        }
        mediationNetworkMappingService.updateMappings(mappings)
    }

    suspend fun startDebuggingSuite(
        configuration: InitializationResponse,
    ) {
        // Everything in this method is skipped when the debugger-suite toggle is off.
        if (XMediatorToggles.isDebuggerSuiteEnabled) {
            // The suite receives the configuration wrapped as a success.
            debuggingSuiteRepository.setInitializationResult(configuration.success())
            logSelectedNetwork()
            // Shake detection needs both the test-device setting and the shake toggle. The
            // detector gets the weak reference, not the Activity itself.
            if (testDeviceSettingsRepository.isShakeEnabled() && XMediatorToggles.isDebuggerSuiteShakeDetectionEnabled) {
                gestureDetector.start(activityWeakReference)
            }
        }
    }

    suspend fun initNetwork(entry: NetworkEntry, timeAtStart: Long): NetworkInitResult {
        // Looking up the wrapper and running its initialize are chained with flatMap. A failed
        // lookup skips the wrapper call and is carried into the result.
        val networkResult = mediationNetworkWrapperProvider.provide(entry.network)
            .flatMap { wrapper ->
                val initParams = NetworkInitRequest(entry.network, entry.appId, entry.params)
                wrapper.initialize(initParams, application, activityWeakReference)
            }
        // The result is built with the entry's appId together with the network outcome.
        val result = NetworkInitResult.create(entry.appId, networkResult)

        // The adapter update runs only for networks that initialized successfully.
        if (result is NetworkInitResult.Success) {
            mediationAdapterUpdateService.update(entry.network)
        }

        XMediatorLogger.debug(Category.InitializationLogger) {
            preInitMessage(result, this@SdkInitializer, timeAtStart)
        }
        return result
    }

    fun trackErrors() {
        if (XMediatorToggles.trackingErrorEnabled) {
            // The installed flag is read and set in one getAndSet, so the crash handler is
            // installed at most once however often this runs.
            if (!crashHandler.installed.getAndSet(true)) {
                crashHandler.install()
            }
            // Unlike the crash handler, the ANR handler has no guard here and is started on every
            // call while the toggle is on.
            anrHandler.start()
            // Error upload runs on the sendErrors component's own scope, so this method returns
            // before the upload completes.
            sendErrors.scope.launch {
                sendErrors.sendErrors()
            }
        }
    }

    suspend fun logInitSuccess() {
        // Both success lines go to logcat. Fetching the Xifa value suspends, which is why this
        // method is suspend.
        Log.i("[WeldeDor]", "X3M SDK initialization success.")
        // Log Xifa
        Log.i("[WeldeDor]", "Xifa: ${xIfaProvider.fetchXifa()}")
    }

    // The three timeout fields are copied in this order: init timeout, sleep duration, auction
    // timeout.
    private fun InitializationResponse.asTimeouts() =
        TimeoutConfig(this.initializationTimeout, this.sleepDuration, auctionTimeout)

    // The cache duration in seconds and the maximum size are copied unchanged into CacheConfig.
    private fun StatsConfig.asCachePolicy() =
        CacheConfig(this.cacheDurationSeconds, this.cacheMaxSize)
}
