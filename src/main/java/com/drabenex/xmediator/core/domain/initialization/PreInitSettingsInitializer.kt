/*
 * Runs the SDK's start-up: on the first call it wires service-locator dependencies, then on an IO
 * coroutine fetches the advertising ID, settings and consent state before handing off to a
 * mediation initializer. A private InitState object holds atomic flags, the app key and stored
 * results shared by start, runInit and retryInit, and getState derives the public state from it.
 * Repeated calls to start are routed by that state: a different key is rejected, a call during a
 * run is only logged, a call after success replays stored results, and a call after an error
 * retries without refetching settings.
 */
package com.drabenex.xmediator.core.domain.initialization

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.MediationResult
import com.drabenex.xmediator.core.utils.AdvertisingIdProvider
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.getAdvertisingId
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.android.xmediator.device_properties.DevicePropertyCollector
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertyKeys
import com.drabenex.android.xmediator.device_properties.domain.InfoLevel
import com.drabenex.android.xmediator.device_properties.domain.PropertyGroup
import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.di.activityProvider
import com.drabenex.xmediator.core.di.cmpRepository
import com.drabenex.xmediator.core.di.createMediationInitializer
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.domain.initialization.settings.DefaultSettingsService
import com.drabenex.xmediator.core.domain.initialization.settings.SettingsRequestBuilder
import com.drabenex.xmediator.core.domain.initialization.utils.initialization
import com.drabenex.xmediator.core.domain.strictmode.StrictModeConfig
import com.drabenex.xmediator.core.domain.initialization.entities.InitState as InitializationState
import com.weldedor.android.xmediator.core.domain.context.DefaultActivityProvider
import com.weldedor.android.xmediator.core.domain.context.ToggleableActivityProvider
import com.weldedor.android.xmediator.core.domain.context.TopActivitiesLifecycleCallbacks
import com.weldedor.android.xmediator.core.domain.context.TopActivityProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Initializer that retrieve key settings before initializing the SDK.
 *
 * Retrieve first key settings and then collect ifa and initialize.
 */
internal class PreInitSettingsInitializer : SdkInitializer2 {

    /**
     * Shared by every start call on this instance; its atomics guard the entry checks, while the
     * other fields are written from the IO coroutine and result callbacks without locking.
     */
    private val state = InitState()

    private class InitState {
        val initAttempted = AtomicBoolean(false)
        val initStarted = AtomicBoolean(false)
        // Stays null while a run is pending; record sets it to false on any error, and getState
        // treats any non-null value with no stored success as ERROR.
        var failed: Boolean? = null
        var initResult: InitResult.Success? = null
        var mediationResult: MediationResult? = null
        var appKey: String? = null

        fun record(initResult: InitResult) {
            when (initResult) {
                is InitResult.Success -> this.initResult = initResult

                // Every error clears the key and initStarted so a later start can try again,
                // possibly with a different key.
                InitResult.Error.AppDisabled,
                InitResult.Error.ReInit,
                InitResult.Error.RequestFailed,
                -> {
                    appKey = null
                    initStarted.set(false)
                    failed = false
                }
            }
        }
    }

    /**
     * Checks run in order: not started, pending, success, then error. Example: after AppDisabled,
     * initAttempted is true, initResult is null and failed is false, so the result is ERROR.
     */
    override fun getState(): InitializationState = when {
        !state.initAttempted.get() -> InitializationState.NOT_STARTED
        state.initResult == null && state.failed == null -> InitializationState.PENDING
        state.initResult != null -> InitializationState.OK
        else -> InitializationState.ERROR
    }

    override fun start(
        activity: Activity,
        appKey: String,
        initSettings: InitSettings,
        initCallback: (InitResult) -> Unit,
        mediationCallback: (MediationResult) -> Unit
    ) {
        XMediatorLogger.debug(Category.initialization) { "Called PreInitSettingsInitializer #initialize" }

        // Runs on every call, including calls rejected below, so the activity provider is replaced
        // each time with one built from this activity.
        TopActivitiesLifecycleCallbacks.registerWith(activity)

        XMediatorServiceLocator.activityProvider = ToggleableActivityProvider(
            DefaultActivityProvider(activity),
            TopActivityProvider()
        )

        // A local function so it can be passed by reference to retryInit and runInit.
        fun invokeInitCallback(result: InitResult) = initCallback(result)

        // The first call stores its key, and record clears it on any error, so a different key is
        // rejected only while a run is pending or has succeeded. Example: key A succeeds, then
        // start with key B gets ReInit and state is left unchanged.
        if (state.appKey != null && appKey != state.appKey) {
            XMediatorLogger.warning(Category.initialization) { "Mediation reinitialization failure, with key $appKey" }
            invokeInitCallback(InitResult.Error.ReInit)
            return
        } else {
            state.appKey = appKey
        }

        // getAndSet checks and claims the flag in one atomic step, so two concurrent calls cannot
        // both pass; the flag stays true after success and is reset only by record on error.
        if (state.initStarted.getAndSet(true)) {
            fun onSuccessResult(result: InitResult.Success) {
                XMediatorLogger.debug(Category.initialization) { "Mediation Init was called again, with same key" }
                invokeInitCallback(result)
                // Stored mediation results are replayed on the main dispatcher; if none has
                // arrived yet nothing is sent here, and later results go only to the callback of
                // the run in progress.
                CoroutineScope(Dispatchers.Main).launch {
                    state.mediationResult?.let {
                        mediationCallback(it)
                    }
                }
            }

            // Without a stored success the earlier run is still going, so this call only logs and
            // its callbacks are never invoked.
            state.initResult?.let {
                onSuccessResult(it)
            } ?: run {
                XMediatorLogger.warning(Category.initialization) { "Initialization was called again while a previous one was still in progress" }
            }
            return
        }

        // Reached only when initStarted is false, so a true initAttempted means an earlier run
        // ended in an error; the setup below is skipped and the existing locator wiring and
        // settings repository are reused.
        if (state.initAttempted.getAndSet(true)) {
            retryInit(activity, initSettings, appKey, ::invokeInitCallback, mediationCallback)
            return
        }

        // sdkInitializer and the locator are set up before the settings repository is built,
        // because the repository's inputs are read from the locator's values.
        InitializationDefaults.appKey = appKey
        XMediatorServiceLocator.sdkInitializer = this
        XMediatorServiceLocator.initialize(activity.application)
        XMediatorServiceLocator.settingsRepository = DefaultSettingsService(
            SettingsRequestBuilder(
                isTest = initSettings.test,
                isVerbose = initSettings.verbose,
                settings = XMediatorServiceLocator.coreSettings.value,
                deviceProvider = XMediatorServiceLocator.deviceProvider.value,
                userProperties = XMediatorServiceLocator.userProperties.value
            ),
            XMediatorServiceLocator.settingsCache.value,
            XMediatorServiceLocator.adProviders.value
        )

        // Work from here runs off the main thread in a new coroutine not tied to any lifecycle, so
        // start returns before the init callback fires.
        CoroutineScope(Dispatchers.IO).launch {
            // coroutineScope suspends until the advertising ID work and any coroutines started
            // inside it finish, so the ID is registered as a device property before settings are
            // fetched.
            coroutineScope {
                activity.fetchAdvertisingId()
            }
            // Settings are fetched only on this first-run path; retryInit does not fetch them
            // again.
            XMediatorServiceLocator.settingsRepository.fetch()

            // The consent reader's init runs before runInit, so it has completed before mediation
            // starts when the toggle is on.
            if (XMediatorToggles.isCMPEnabled) {
                XMediatorServiceLocator.consentManager.value.consentReader.init()
            }

            XMediatorLogger.info(Category.initialization) {
                "Running XMediator 1.126.0 | AppKey: $appKey | AppVersion: ${XMediatorServiceLocator.appVersion.value} | Client version: ${initSettings.clientVersion}"
            }

            XMediatorLogger.debug(Category.initialization) {
                // This local state shadows the field and only builds the log text; a lifecycle
                // state below STARTED, such as CREATED, is reported as background.
                val state = when {
                    ProcessLifecycleOwner.get().lifecycle.currentState < Lifecycle.State.STARTED -> "background"
                    else -> "foreground"
                }
                "App is in $state"
            }

            if (XMediatorToggles.detectStrictModeViolationsEnabled) {
                StrictModeConfig.enable()
            }

            if (XMediatorToggles.isCMPEnabled) {
                // CMP automation starts only when consent information is present and reports
                // automation enabled; the activity is held through a WeakReference.
                initSettings.consentInformation?.takeIf { it.isCMPAutomationEnabled() }?.let {
                    val cmpRepository = XMediatorServiceLocator.cmpRepository.value
                    cmpRepository.start(
                        weakContext = WeakReference(activity),
                        application = activity.application,
                        consentInformation = initSettings.consentInformation
                    )
                }
            }

            // runInit is called last, after every step above has completed on this coroutine.
            runInit(activity, initSettings, ::invokeInitCallback, mediationCallback)
        }
    }

    private fun runInit(
        activity: Activity,
        settings: InitSettings,
        initCallback: (InitResult) -> Unit,
        mediationCallback: (MediationResult) -> Unit
    ) {
        // Recording AppDisabled clears the key and resets initStarted, so a later start call takes
        // the retry path.
        if (XMediatorToggles.isAppDisabled) {
            XMediatorLogger.debug(Category.initialization) { "App disabled, skipping initialization" }
            state.record(InitResult.Error.AppDisabled)
            initCallback(InitResult.Error.AppDisabled)
            return
        }

        val mediationInitializer = XMediatorServiceLocator.createMediationInitializer(activity, settings.test, settings.verbose)

        // Each init result is stored before being forwarded, which lets getState and repeat start
        // calls see it.
        fun storeInitResult(initResult: InitResult) {
            state.record(initResult)
            initCallback(initResult)
        }

        // The latest mediation result is kept so a repeat start after success can replay it.
        fun storeMediationResult(result: MediationResult) {
            state.mediationResult = result
            mediationCallback(result)
        }

        mediationInitializer.initialize(
            initSettings = settings,
            initCallback = ::storeInitResult,
            mediationCallback = ::storeMediationResult
        )
    }

    /**
     * Retries skip locator setup, the settings fetch and the consent steps; only the advertising
     * ID is fetched again before runInit.
     */
    private fun retryInit(
        activity: Activity,
        settings: InitSettings,
        appKey: String,
        initCallback: (InitResult) -> Unit,
        mediationCallback: (MediationResult) -> Unit
    ) {
        XMediatorLogger.info(Category.initialization) {
            "Retrying Init XMediator 1.126.0 | AppKey: $appKey | AppVersion: ${XMediatorServiceLocator.appVersion.value} | Client version: ${settings.clientVersion}"
        }

        CoroutineScope(Dispatchers.IO).launch {
            activity.fetchAdvertisingId()
            runInit(activity, settings, initCallback, mediationCallback)
        }
    }

    private suspend fun Activity.fetchAdvertisingId() {
        val advertisingIdProvider = AdvertisingIdProvider()
        // Casts applicationContext to Application, the type getAdvertisingId is given.
        val application = applicationContext as Application
        val advertisingId = getAdvertisingId(application, advertisingIdProvider)
        // The ID is registered under the ADS_IFA key with InfoLevel.UNSET, using whatever value
        // getAdvertisingId returned.
        DevicePropertyCollector.registerCustomProperty(DevicePropertyKeys.keyOfState(PropertyGroup.ADS_IFA) to advertisingId, InfoLevel.UNSET)
    }
}
