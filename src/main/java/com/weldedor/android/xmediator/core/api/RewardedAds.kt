package com.weldedor.android.xmediator.core.api

import android.app.Activity
import com.drabenex.xmediator.core.api.Rewarded
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.Placement
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.fullscreen.FullscreenAds
import com.weldedor.android.xmediator.core.fullscreen.FullscreenEventNotifier

/**
 * Use this class to load and show rewarded ads.
 */
class RewardedAds internal constructor(
    private val eventNotifier: FullscreenEventNotifier<Listener>,
    private val rewardedAds: FullscreenAds<Rewarded>
) {

    /**
     * This listener has all the callbacks related to rewarded ads.
     */
    interface Listener : FullscreenListener {
        /**
         * Triggered when an ad has been displayed and the user should be rewarded.
         * @param placementId Placement identifier that called the ad.
         */
        fun onEarnedReward(placementId: String)
    }

    /**
     * Check if there is a rewarded ad ready to be shown. Automatically returns false if no rewarded ad have been loaded using [loadPlacement] or [load].
     *
     * @param placementId Placement identifier to be checked.
     *
     * @return true if it can be shown as is, false otherwise.
     *
     * @see loadPlacement
     * @see load
     */
    fun isReady(placementId: String): Boolean {
        // Every readiness check is logged at info level, so polling this in a loop produces one
        // log line per call.
        val isReady = rewardedAds.isReady(placementId)
        XMediatorLogger.info(Category.RewardedAds) { describeIsReady(placementId, isReady) }
        return isReady
    }

    /**
     * Check if there is any rewarded ad ready to be shown. Automatically returns false if no rewarded ad have been loaded using [loadPlacement] or [load].
     *
     * @return true if there is at least one rewarded ad ready to be shown, false otherwise.
     *
     * @see loadPlacement
     * @see load
     */
    fun isReady(): Boolean {
        val isReady = rewardedAds.isReady()
        XMediatorLogger.info(Category.RewardedAds) { describeIsAnyReady(isReady) }
        return isReady
    }

    /**
     * Requests fetch on the given [placementId] so it becomes ready as soon as possible.
     * @param placementId Placement identifier to be loaded.
     *
     * Once the Rewarded ad is ready, it will be emitted as an event using [Listener.onLoaded]
     */
    fun load(placementId: String) {
        // When the workaround toggle is on, the given placementId is ignored and every eager
        // rewarded placement is loaded instead. If no rewarded config exists, nothing is loaded at
        // all.
        if (XMediatorToggles.isSimplifiedAdRepoWorkaroundEnabled) {
            loadPlacements()
        } else {
            loadPlacement(placementId)
        }
    }

    /**
     * Requests fetch on the given [placementId] so it becomes ready as soon as possible.
     * @param placementId Placement identifier to be loaded.
     *
     * Once the Rewarded ad is ready, it will be emitted as an event using [Listener.onLoaded]
     */
    fun loadPlacement(placementId: String) {
        XMediatorLogger.info(Category.RewardedAds) { describeLoad(placementId) }
        // When no new load was started, re-notify the already loaded result if enabled.
        if (!rewardedAds.load(placementId)) {
            if (XMediatorToggles.isResendLoadCallbackEnabled) {
                // Listeners are re-notified only when a loaded ad with a non-null load result
                // exists. Otherwise the call ends silently with no callback.
                rewardedAds.loadedAd(placementId)?.loadResult?.let {
                    eventNotifier.onLoaded(placementId, it)
                }
            }
        }
    }

    /**
     * Requests fetch on all placements for rewarded ads mediated in an eager manner.
     *
     * Once the Rewarded ad is ready, it will be emitted as an event using [Listener.onLoaded]
     */
    fun loadPlacements() {
        XMediatorLogger.debug(Category.RewardedAds) { logLoadingPlacements() }
        // Only the first config whose cache type is REWARDED is used. Any later rewarded configs
        // are ignored.
        val config = InitializationDefaults.adRepositoryConfig.adTypeConfigs.firstOrNull { it.adCacheType.toString() == AdFormat.rewarded.toString() }
        if (config == null) {
            XMediatorLogger.debug(Category.RewardedAds) { logNoEagerConfigFound() }
            return
        }

        val placements = config.eagerPlacements
        val size = placements.size
        // The message lambda is only evaluated if the logger runs it, so mapping the placement ids
        // costs nothing when debug logging is off.
        XMediatorLogger.debug(Category.RewardedAds) { logPlacementsFound(size, placements) }
        // An empty placement list triggers no loads. A placementId listed twice is passed to
        // loadPlacement twice, so with the resend toggle on, its listeners may be told twice.
        placements.forEach { placement ->
            XMediatorLogger.debug(Category.RewardedAds) { logEagerLoading(placement) }
            // Each placement goes through loadPlacement, so the same resend-on-no-new-load rule
            // applies to every eager placement.
            loadPlacement(placement.id)
            XMediatorLogger.debug(Category.RewardedAds) { logTriggeredLoad(placement) }
        }
    }

    /**
     * Tries to show a rewarded ad if it is ready using the given [placementId].
     * @param placementId Placement identifier to be shown.
     * @param activity activity through which the rewarded ad will be shown.
     * @param adSpace name of the local adSpace for which the ad is being shown.
     */
    fun show(placementId: String, activity: Activity, adSpace: String) {
        XMediatorLogger.info(Category.RewardedAds) { describeShowWithAdSpace(placementId, adSpace) }
        // The outcome is never returned to the caller. A failed show is reported only through the
        // log and Listener.onFailedToShow.
        when (val result = rewardedAds.show(placementId, activity, adSpace)) {
            is Either.Error -> {
                // Logging happens before listeners are notified, so the log entry precedes
                // anything a listener does in response.
                logShowError(placementId, result.error)
                eventNotifier.onFailedToShow(placementId, result.error)
                result.error.error()
            }
            is Either.Success -> result.value.success()
        }
    }

    /**
     * Tries to show a rewarded ad if it is ready using the given [placementId].
     * @param placementId Placement identifier to be shown.
     * @param activity activity through which the rewarded ad will be shown.
     */
    fun show(placementId: String, activity: Activity) {
        XMediatorLogger.info(Category.RewardedAds) { describeShowRewarded(placementId) }
        when (val result = rewardedAds.show(placementId, activity)) {
            is Either.Error -> {
                logShowError(placementId, result.error)
                eventNotifier.onFailedToShow(placementId, result.error)
                result.error.error()
            }
            is Either.Success -> result.value.success()
        }
    }

    /**
     * Tries to show a rewarded ad if it is ready using the given [adSpace].
     * @param activity activity through which the rewarded ad will be shown.
     * @param adSpace name of the local adSpace for which the ad is being shown.
     */
    fun show(activity: Activity, adSpace: String) {
        XMediatorLogger.info(Category.RewardedAds) { describeShowAny(adSpace) }
        when (val result = rewardedAds.show(activity, adSpace)) {
            is Either.Error -> {
                // No placement was requested here, so the error is logged and sent to listeners
                // with a blank placementId. Listeners must not expect a real id for this failure.
                logShowError("", result.error)
                eventNotifier.onFailedToShow("", result.error)
                result.error.error()
            }
            is Either.Success -> result.value.success()
        }
    }

    /**
     * Tries to show any rewarded ad that is ready.
     * @param activity activity through which the rewarded ad will be shown.
     */
    fun show(activity: Activity) {
        XMediatorLogger.info(Category.RewardedAds) { logShowAny() }
        when (val result = rewardedAds.show(activity)) {
            is Either.Error -> {
                // As with the adSpace overload, show-any failures carry a blank placementId to
                // listeners.
                logShowError("", result.error)
                eventNotifier.onFailedToShow("", result.error)
                result.error.error()
            }
            is Either.Success -> result.value.success()
        }
    }

    /**
     * Add a [Listener] to be notified for this instance and its related events.
     * @param listener listener to be notified.
     */
    fun addListener(listener: Listener) {
        XMediatorLogger.debug(Category.RewardedAds) { logAddListenerCalled() }
        eventNotifier.addListener(listener)
    }

    /**
     * Remove the given [Listener] from receiving the events for this instance.
     * @param listener listener to be removed.
     */
    fun removeListener(listener: Listener) {
        XMediatorLogger.debug(Category.RewardedAds) { logRemoveListenerCalled() }
        eventNotifier.removeListener(listener)
    }

    /**
     * These builders return log text only. They are called from within logger lambdas, so the
     * strings are built lazily.
     */
    companion object {
        private fun describeShowAny(adSpace: String): String {
            return "Show any rewarded with adSpace: $adSpace"
        }

        private fun describeShowRewarded(placementId: String): String {
            return "Show rewarded for placementId $placementId"
        }

        private fun describeShowWithAdSpace(placementId: String, adSpace: String): String {
            return "Show rewarded for placementId $placementId with adSpace: $adSpace"
        }

        private fun describeIsAnyReady(isReady: Boolean): String {
            return "Is any rewarded ready: $isReady"
        }

        private fun describeIsReady(placementId: String, isReady: Boolean): String {
            return "Is rewarded ready for placementId $placementId: $isReady"
        }

        private fun describeLoad(placementId: String): String {
            return "Load ad with placementId $placementId"
        }

        private fun logAddListenerCalled(): String {
            return "Called #addListener"
        }

        private fun logRemoveListenerCalled(): String {
            return "Called #removeListener"
        }

        private fun logShowAny(): String {
            return "Show any rewarded"
        }

        private fun describeInfoShowError(placementId: String, showError: ShowError): String {
            return "Show error for placementId $placementId: $showError"
        }

        private fun describeDefaultShowError(placementId: String, showError: ShowError): String {
            return "Show error for placementId $placementId: $showError"
        }

        private fun logShowError(placementId: String, showError: ShowError) {
            // Only ShowError.Loading is logged at info level. NotRequested and every other error
            // are logged as warnings.
            when (showError) {
                ShowError.NotRequested -> {
                    XMediatorLogger.warning(Category.RewardedAds) {
                        describeShowError(placementId, showError)
                    }
                }
                ShowError.Loading -> {
                    XMediatorLogger.info(Category.RewardedAds) {
                        describeInfoShowError(placementId, showError)
                    }
                }
                else ->
                    XMediatorLogger.warning(Category.RewardedAds) {
                        describeDefaultShowError(placementId, showError)
                    }
            }
        }

        private fun logLoadingPlacements(): String = "Loading AdRepository eager rewarded placements..."

        private fun logNoEagerConfigFound(): String = "No AdRepository config found for adCacheType=rewarded. Skipping eager loads."

        private fun logPlacementsFound(size: Int, placements: List<Placement>): String =
            "Found $size eager rewarded placements in AdRepository config: ${placements.map { it.id }}"

        private fun logEagerLoading(placement: Placement): String =
            "Eager-loading rewarded for placementId='${placement.id}'"

        private fun logTriggeredLoad(placement: Placement): String =
            "Triggered load for placementId='${placement.id}'"

        private fun describeShowError(placementId: String, showError: ShowError) =
            "Show error for placementId $placementId: $showError"
    }
}
