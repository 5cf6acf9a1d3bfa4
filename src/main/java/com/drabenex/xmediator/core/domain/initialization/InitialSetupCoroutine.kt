/*
 * Runs the first part of SDK startup in a fixed order and then hands control to network
 * initialization. It starts the consent reader and logs the app key, versions and whether the app
 * is in the foreground. Device properties and strict-mode detection run only when their toggles
 * are on, and CMP automation runs only when the consent settings enable it. Callers get no result
 * from here; both callbacks go straight to attemptNetworkInit.
 */
package com.drabenex.xmediator.core.domain.initialization

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.drabenex.android.xmediator.device_properties.DevicePropertyCollector
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.domain.initialization.utils.initialization
import com.drabenex.xmediator.core.domain.strictmode.StrictModeConfig
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app version comes from the service locator and the client version from the settings passed
 * in.
 */
private fun initializationMessage(appKey: String, initSettings: InitSettings) =
    "Running XMediator 1.126.0 | AppKey: $appKey | AppVersion: ${XMediatorServiceLocator.appVersion.value} | Client version: ${initSettings.clientVersion}"

private fun appStateMessage(initializer: DefaultInitializer) =
    "App is in ${
        if (!ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) "background" else "foreground"
    }"

internal suspend fun initialSetup(
    initializer: DefaultInitializer,
    activity: Activity,
    settings: InitSettings,
    resultCallback: Callback,
    errorCallback: Callback,
    appKey: String
) {

    // Runs before any logging or device property work, so it happens even when every toggle is
    // off.
    XMediatorServiceLocator.consentManager.value.consentReader.init()

    XMediatorLogger.info(Category.initialization) { initializationMessage(appKey, settings) }
    XMediatorLogger.debug(Category.initialization) { appStateMessage(initializer) }

    // coroutineScope waits for the collection launched inside it, so strict mode, CMP automation
    // and network init start only after device properties are collected.
    coroutineScope {
        if (XMediatorToggles.devicePropertiesEnabled) {
            val application = activity.applicationContext as Application
            // The custom provider is appended after the default ones
            DevicePropertyCollector.activeProviders =
                DevicePropertyCollector.defaultProviders.toList() +
                    DevicePropertyCollector.customProvider
            // Custom properties are loaded on the Default dispatcher and awaited before device
            // property collection is launched.
            withContext(Dispatchers.Default) { DevicePropertyCollector.loadCustomProperties(application) }
            launch { initializer.collectDeviceProperties(activity) }
        }
    }

    if (XMediatorToggles.detectStrictModeViolationsEnabled) {
        StrictModeConfig.enable()
    }

    // When consentInformation is null or automation is disabled, this step is skipped and network
    // init still runs. The activity is passed as a WeakReference.
    settings.consentInformation?.let { info ->
        if (info.isCMPAutomationEnabled()) {
            XMediatorServiceLocator.cmpRepository.value.runAutomation(
                WeakReference(activity),
                activity.application,
                settings.consentInformation
            )
        }
    }
    // Always the last step, and it receives both callbacks unchanged.
    initializer.attemptNetworkInit(activity, settings, resultCallback, errorCallback)
}
