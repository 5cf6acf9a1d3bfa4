/*
 * Runs SDK initialization as a suspend extension on SdkInitializer. It first prepares storage,
 * consent, user properties and session services, then builds an initialization request and
 * branches on the Either returned by performInit. On error it clears network mappings, finishes
 * init, logs the failure and passes the error to onFailure. On success it saves test-device
 * tracking, starts logging and applies the response's settings, mappings, viewability and
 * segmentation. It then initializes networks, reports InitResult.Success through onFailure, and
 * finally passes the per-network MediationResult to onResult, with both callbacks switched onto
 * callContext.
 */
package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.MediationResult
import com.drabenex.xmediator.core.api.entities.NetworkInitResult
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationResponse
import com.drabenex.xmediator.core.domain.initialization.utils.initialization
import com.drabenex.xmediator.core.domain.tracking.TrackingSettings
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.debuggingsuite.debug.DeveloperSettingsHelper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

@Suppress("CyclomaticComplexMethod")
internal suspend fun SdkInitializer.invokeInitialize(
    settings: InitSettings,
    onFailure: (InitResult) -> Unit,
    onResult: (MediationResult) -> Unit
) {
    globalStatService.initialize()
    appLifecycleLogger.subscribeToLifecycleEvents()
    debuggingSuiteRepository.setDataStore(dataStore)
    if (XMediatorToggles.debuggingSuiteDeveloperSettings) {
        DeveloperSettingsHelper.setDataStore(dataStore)
    }
    // Stored consent is migrated before the consent supplied in settings is saved, so the new
    // consent is written after migration.
    consentRepository.migrate(dataStore)
    settings.consentInformation?.let {
        consentRepository.saveConsentInformation(it)
    }

    settings.userProperties?.let { userProperties ->
        userPropertiesService.updateUserProperties(userProperties)
    }
    behavioralStatsService.generateReports()
    segmentationSessionService.start()
    val initRequest = initializationRequestFactory.collectInitializationData()
    // The request is handed to the debugging suite before performInit runs, so it is recorded even
    // when initialization fails.
    debuggingSuiteRepository.setInitializationRequest(initRequest)
    val init = performInit(initRequest)

    // Clearing saved consent happens only after performInit, so the request above was built with
    // the consent that was saved.
    if (XMediatorToggles.isCleanSavedIsChildDirectedEnabled) {
        consentRepository.clearConsent()
    }
    if (XMediatorToggles.isDebuggerSuiteEnabled) {
        debuggingSuiteRepository.setAppDetails(appDetails)
    }
    val callContext = coroutineDispatchers.callContext
    if (init is Either.Error) {
        // The logger is started only when settings are not yet loaded; the error path uses
        // startWithInitFailed, without a loggers configuration.
        if (!settingsService.isLoaded()) {
            XMediatorLogger.startWithInitFailed()
        }
        mediationNetworkMappingService.cleanAll()
        onInitFinished()
        if (XMediatorToggles.isDebuggerSuiteEnabled) {
            debuggingSuiteRepository.setInitializationResult(init.error.error())
        }
        XMediatorLogger.error(Category.initialization) { init.describeError() }
        // The caller receives the InitResult.Error itself.
        withContext(callContext) { onFailure.invoke(init.error) }
    } else {
        init as Either.Success
        // The device counts as a test device if the response says so or the toggle forces it, e.g.
        // isTestDevice false with forceTestDevice true saves TrackingSettings(true).
        val testDeviceSettings = TrackingSettings(init.value.isTestDevice || XMediatorToggles.forceTestDevice)
        testDeviceSettingsRepository.save(testDeviceSettings)
        if (!settingsService.isLoaded()) {
            XMediatorLogger.startWith(settings.test, settings.verbose, init.value.loggersConfiguration)
        }
        logInitSuccess()
        applyInitSettings(settings, init.value)
        onInitFinished()
        XMediatorLogger.info(Category.initialization) { successMessage() }
        resetMappingsCache(init.value.mappings)
        viewabilityConfigurationService.updateConfigurations(init.value.viewability)
        init.value.segmentationSessionConfiguration?.let {
            // When settings are already loaded, return@let skips only the save and the rest of the
            // branch still runs.
            if (settingsService.isLoaded()) return@let
            segmentationSessionService.saveConfiguration(it)
        }
        startDebuggingSuite(init.value)
        // With the toggle on, networks finish initializing before the success callback and their
        // results are reused below; otherwise they start only after it.
        val results = if (XMediatorToggles.initCallbackWaitsForAdapters) {
            coroutineScope { initializeNetworks(init.value, this@invokeInitialize) }
        } else {
            null
        }
        // The global default is replaced only when the response carries a config.
        init.value.adRepositoryConfig?.let { InitializationDefaults.adRepositoryConfig = it }

        if (!XMediatorToggles.isSimplifiedAdRepoWorkaroundEnabled) {
            adProviderStarter.start()
        }

        if (XMediatorToggles.isPurchasesNotifyUnconvertedEnabled) {
            coroutineScope {
                retryUnconvertedPurchases(this@invokeInitialize)
            }
        }

        // Success is also reported through onFailure, as InitResult.Success with the session id.
        withContext(callContext) { onFailure.invoke(InitResult.Success(init.value.sessionId)) }
        val initResults = results ?: coroutineScope { initializeNetworks(init.value, this@invokeInitialize) }
        XMediatorLogger.info(Category.initialization) { initResults.describeNetworkResults() }
        withContext(callContext) { onResult.invoke(initResults) }
    }
}

private fun successMessage() = "Init finished with success"

/**
 * Concatenating a String with a List uses the list's toString, giving text such as "Mediation
 * initialization results: [A success, B failed with error timeout]".
 */
private fun MediationResult.describeNetworkResults(): String {
    return "Mediation initialization results: " +
        this.networks.map { networkInitResult ->
            when (networkInitResult) {
                is NetworkInitResult.Success -> "${networkInitResult.name} success"
                is NetworkInitResult.Failure -> "${networkInitResult.name} failed with error " +
                    networkInitResult.error.message
            }
        }
}

private fun Either<InitResult.Error, InitializationResponse>.describeError(): String {
    // This cast throws unless the receiver is Either.Error; it is only called inside the error
    // branch above.
    this as Either.Error
    return "Initialization failure: Code=${error.errorCode}, Message=${error.message}"
}
