/*
 * Public entry point for app open ads. Each call is logged under the app open category, then
 * handed to a FullscreenAds<AppOpen> that does the loading, readiness checks and showing, while a
 * FullscreenEventNotifier passes events on to registered listeners. A repeated load can re-send an
 * earlier success. Every show overload turns a failed show into a log message plus an
 * onFailedToShow callback. Since show returns nothing, callers learn of show failures only through
 * listeners.
 */
package com.weldedor.android.xmediator.core.api

import android.app.Activity
import com.drabenex.xmediator.core.api.AppOpen
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.fullscreen.FullscreenAds
import com.weldedor.android.xmediator.core.fullscreen.FullscreenEventNotifier

class AppOpenAds(
    private val eventNotifier: FullscreenEventNotifier<Listener>,
    private val appOpenAds: FullscreenAds<AppOpen>,
) {
    /**
     * Extends FullscreenListener with empty defaults for clicks, impressions and loads, so an
     * implementation needs to override only the remaining FullscreenListener callbacks.
     */
    interface Listener : FullscreenListener {
        override fun onClicked(placementId: String) {}
        override fun onImpression(placementId: String, impressionData: ImpressionData) {}
        override fun onLoaded(placementId: String, loadResult: LoadResult) {}
    }

    fun addListener(listener: Listener) {
        XMediatorLogger.debug(Category.appOpenAds) { addListenerLogMessage() }
        eventNotifier.addListener(listener)
    }

    /**
     * Readiness check without a placement, delegated to appOpenAds; the answer is logged at info
     * level and returned unchanged.
     */
    fun isReady(): Boolean {
        val isAnyReady = appOpenAds.isReady()
        XMediatorLogger.info(Category.appOpenAds) { isAnyReadyLogMessage(isAnyReady) }
        return isAnyReady
    }

    fun isReady(placementId: String): Boolean {
        val isReady = appOpenAds.isReady(placementId)
        XMediatorLogger.info(Category.appOpenAds) { isReadyLogMessage(placementId, isReady) }
        return isReady
    }

    fun load(placementId: String) {
        XMediatorLogger.info(Category.appOpenAds) { loadLogMessage(placementId) }

        // The load call is marked deprecated, hence the suppression; only a false result leads to
        // further work here.
        @Suppress("DEPRECATION")
        if (!appOpenAds.load(placementId)) {
            if (XMediatorToggles.isResendLoadCallbackEnabled) {
                // With the resend toggle on, a repeated load delivers onLoaded again for the ad
                // already held for this placement. For example, a second load("p1") after p1 has
                // loaded sends its stored LoadResult again. When no ad is held, or it has no
                // result, nothing is sent.
                appOpenAds.loadedAd(placementId)?.loadResult?.let { loadResult ->
                    eventNotifier.onLoaded(placementId, loadResult)
                }
            }
        }
    }

    fun removeListener(listener: Listener) {
        XMediatorLogger.debug(Category.appOpenAds) { removeListenerLogMessage() }
        eventNotifier.removeListener(listener)
    }

    /**
     * Shows whichever ad appOpenAds picks. On failure, the placement id passed to logging and
     * listeners is empty because the caller named none; on success, nothing is sent to listeners
     * here.
     */
    fun show(activity: Activity) {
        XMediatorLogger.info(Category.appOpenAds) { showAnyLogMessage() }
        when (val either = appOpenAds.show(activity)) {
            is Either.Error -> {
                logShowError(
                    placementId = "", e = either.error,
                )
                eventNotifier.onFailedToShow(placementId = "", showError = either.error)

                either.error.error()
            }

            is Either.Success -> either.value.success()
        }
    }

    /**
     * Same as the show overload without a placement, except that adSpace is passed to appOpenAds
     * along with the activity.
     */
    fun show(activity: Activity, adSpace: String) {
        XMediatorLogger.info(Category.appOpenAds) { showAnyAdSpaceLogMessage(adSpace) }
        when (val either = appOpenAds.show(activity, adSpace)) {
            is Either.Error -> {
                logShowError(
                    placementId = "", e = either.error,
                )
                eventNotifier.onFailedToShow(placementId = "", showError = either.error)

                either.error.error()
            }

            is Either.Success -> either.value.success()
        }
    }

    /**
     * Shows the ad for one placement. Failures are logged and reported with that placement id, so
     * listeners can tell which placement failed.
     */
    fun show(placementId: String, activity: Activity) {
        XMediatorLogger.info(Category.appOpenAds) { showPlacementLogMessage(placementId) }
        when (val either = appOpenAds.show(placementId, activity)) {
            is Either.Error -> {
                logShowError(placementId, either.error)
                eventNotifier.onFailedToShow(placementId, either.error)

                either.error.error()
            }

            is Either.Success -> either.value.success()
        }
    }

    /**
     * Combines a named placement with an adSpace, and handles failures the same way as the
     * overload with a placement alone.
     */
    fun show(placementId: String, activity: Activity, adSpace: String) {
        XMediatorLogger.info(Category.appOpenAds) { showAdSpaceLogMessage(placementId, adSpace) }
        when (val either = appOpenAds.show(placementId, activity, adSpace)) {
            is Either.Error -> {
                logShowError(placementId, either.error)
                eventNotifier.onFailedToShow(placementId, either.error)

                either.error.error()
            }

            is Either.Success -> either.value.success()
        }
    }

    /**
     * Private helpers that build log text and choose a log level for show errors; each one is
     * reached only from this class.
     */
    private companion object {
        private fun addListenerLogMessage() = "Called #addListener"
        private fun removeListenerLogMessage() = "Called #removeListener"
        private fun showAnyLogMessage() = "Show any app open"
        private fun showPlacementLogMessage(placementId: String) = "Show app open for placementId $placementId"
        private fun showAnyAdSpaceLogMessage(adSpace: String) = "Show any app open with adSpace: $adSpace"
        private fun showPlacementErrorLogMessage(placementId: String, e: ShowError) =
            "Show error for placementId $placementId: $e"

        private fun showErrorLogMessage(placementId: String, e: ShowError) =
            "Show error for placementId $placementId: $e"

        private fun showPlacementErrorDetailLogMessage(placementId: String, e: ShowError) =
            "Show error for placementId $placementId: $e"

        private fun showAdSpaceLogMessage(placementId: String, adSpace: String) =
            "Show app open for placementId $placementId with adSpace: $adSpace"

        private fun loadLogMessage(placementId: String) = "Load ad with placementId $placementId"
        private fun isReadyLogMessage(placementId: String, isReady: Boolean) =
            "Is app open ready for placementId $placementId: $isReady"

        private fun isAnyReadyLogMessage(isReady: Boolean) = "Is any app open ready: $isReady"

        /**
         * Chooses the level by error: NotRequested logs a warning, Loading logs only at info, and
         * any other ShowError logs a warning. For example, showing while placement p1 is still
         * loading logs at info rather than warning.
         */
        private fun logShowError(
            placementId: String,
            e: ShowError,
        ) {
            when (e) {
                ShowError.NotRequested -> XMediatorLogger.warning(Category.appOpenAds) { showErrorLogMessage(placementId, e) }
                ShowError.Loading -> XMediatorLogger.info(Category.appOpenAds) { showPlacementErrorLogMessage(placementId, e) }
                else -> XMediatorLogger.warning(Category.appOpenAds) { showPlacementErrorDetailLogMessage(placementId, e) }
            }
        }
    }
}
