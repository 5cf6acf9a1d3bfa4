/*
 * Fetches remote settings once and applies them to global SDK state. fetch builds a request, gets
 * settings through the repository's retry logic and installs the returned toggles. It then starts
 * the logger and, when the app toggle is on, applies placements and stores the segmentation
 * session configuration. isFetched blocks repeat fetches and is reset on failure, so a later call
 * tries again. Unless the coroutine is cancelled, the settings interceptor in the shared chain is
 * then replaced with one carrying the current fetched flag.
 */
package com.drabenex.xmediator.core.domain.initialization.settings

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.di.segmentationSessionService
import com.drabenex.xmediator.core.domain.adprovider.PlacementWhitelist
import com.drabenex.xmediator.core.domain.initialization.utils.InitializationMessages.TAG
import com.drabenex.xmediator.core.infrastructure.api.interceptors.SettingsInterceptor
import com.drabenex.xmediator.core.infrastructure.api.interceptors.SortedInterceptorChain
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class DefaultSettingsService(
    private val settingsRequestFactory: SettingsRequestBuilder,
    private val settingsRepository: SettingsRepository,
    private val placementValidator: PlacementWhitelist
) : SettingsService {

    override var isFetched: Boolean = false

    override suspend fun fetch() {
        // Only a successful earlier fetch short-circuits here; a failed one leaves the flag false,
        // so calling again retries.
        if (isFetched) {
            XMediatorLogger.info(TAG) { "Settings already fetched." }
            return
        }

        try {
            val settingsRequest = settingsRequestFactory.create()
            val settings = settingsRepository.fetchWithRetry(settingsRequest)
            // The flag is set before the toggle, logger and placement steps, so an exception from
            // any of them is caught below and turns it back to false.
            isFetched = true

            XMediatorLogger.info(TAG) { "Settings fetched successfully" }
            XMediatorLogger.debug(TAG) { "Settings: $settings" }
            // Toggles must be installed first because the logger, app and placement checks below
            // read them.
            XMediatorToggles.setInternalToggles(settings.toggles)

            if (XMediatorToggles.isLoggerEnabled) {
                XMediatorLogger.startWith(
                    settingsRequest.debugMode,
                    settingsRequest.forceRefresh,
                    settings.loggersConfiguration
                )
            } else {
                XMediatorLogger.startWithInitFailed()
            }

            if (XMediatorToggles.isAppEnabled) {
                applyPlacements(settings)
                saveSegmentationSession(settings)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown instead of swallowed, which also skips the interceptor
            // replacement below.
            isFetched = false
            throw e
        } catch (e: Exception) {
            isFetched = false
            XMediatorLogger.error(TAG) { "Error fetching settings: ${e.message}" }
            Log.e("[WeldeDor]", "X3M SDK settings failure. Message: ${e.message}")
        }

        // Replace the settings interceptor so it reflects the latest fetch result.
        SortedInterceptorChain.removeByClass(SettingsInterceptor::class)
        // This runs after a success or a logged error, so the chain carries the flag from this
        // attempt.
        SortedInterceptorChain.add(SettingsInterceptor(isFetched))
    }

    private suspend fun saveSegmentationSession(settings: Settings) {
        if (settings.segmentationSessionConfiguration != null) {
            XMediatorLogger.info(TAG) { "Saving segmentation session configuration from settings" }
            XMediatorServiceLocator.segmentationSessionService.value.saveConfiguration(settings.segmentationSessionConfiguration)
        }
    }

    private fun applyPlacements(settings: Settings) {
        if (XMediatorToggles.isUseSettingsPlacementsEnabled) {
            XMediatorLogger.debug(TAG) { "Settings placements: ${settings.placements}" }
            // The whitelist is replaced as a whole, and a null placements set from settings is
            // assigned as it is.
            placementValidator.allowedPlacements = settings.placements
        }
    }
}
