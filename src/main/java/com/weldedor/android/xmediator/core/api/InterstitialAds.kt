/*
 * Exposes interstitial loading, readiness checks and showing as a thin facade: each call is
 * logged, then handed to a FullscreenAds<Interstitial>. Listener registration and failure
 * callbacks go through a FullscreenEventNotifier typed to this class's Listener. A toggle decides
 * whether loading uses the requested placement or every eager placement listed in the interstitial
 * AdRepository config. Each show overload turns an Either.Error result into a log line, at a level
 * chosen by the error kind, and an onFailedToShow callback. Overloads without a placement id
 * report failures under an empty placement id.
 */
package com.weldedor.android.xmediator.core.api

import android.app.Activity
import com.drabenex.xmediator.core.api.Interstitial
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.Placement
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.fullscreen.FullscreenAds
import com.weldedor.android.xmediator.core.fullscreen.FullscreenEventNotifier

/**
 * Holds no state of its own; both collaborators are passed in through the constructor, and all
 * load, readiness and listener state lives in them.
 */
class InterstitialAds(
    private val eventNotifier: FullscreenEventNotifier<Listener>,
    private val interstitialAds: FullscreenAds<Interstitial>
) {
    /**
     * Marker subtype that adds no methods, so the notifier and addListener accept only listeners
     * declared for interstitials.
     */
    interface Listener : FullscreenListener

    fun load(placementId: String) {
        // With the workaround toggle on, the placementId argument is not used; every eager
        // interstitial placement from the config is loaded instead. For example, load("x") with
        // eager placements a and b loads a and b only.
        if (XMediatorToggles.isSimplifiedAdRepoWorkaroundEnabled) {
            loadEagerPlacements()
        } else {
            loadPlacement(placementId)
        }
    }

    private fun loadPlacement(placementId: String) {
        XMediatorLogger.info(Category.interstitialAds) {
            loadMessage(placementId)
        }
        // When load returns false and the resend toggle is on, listeners receive onLoaded again
        // with the loadResult of the ad that loadedAd returns. If there is no such ad, or it has
        // no loadResult, nothing is sent.
        if (!interstitialAds.load(placementId) && XMediatorToggles.isResendLoadCallbackEnabled) {
            interstitialAds.loadedAd(placementId)?.loadResult?.also {
                eventNotifier.onLoaded(placementId, it)
            }
        }
    }

    fun addListener(listener: Listener) {
        XMediatorLogger.debug(Category.interstitialAds) {
            addListenerMessage()
        }
        return eventNotifier.addListener(listener)
    }

    fun removeListener(listener: Listener) {
        XMediatorLogger.debug(Category.interstitialAds) {
            removeListenerCalledMessage()
        }
        return eventNotifier.removeListener(listener)
    }

    fun isReady(): Boolean {
        // Logs the result inside also and returns it unchanged; this no-argument overload asks
        // whether any interstitial is ready rather than one placement.
        return interstitialAds.isReady().also {
            XMediatorLogger.info(Category.interstitialAds) {
                isAnyReadyMessage(it)
            }
        }
    }

    fun isReady(placementId: String): Boolean {
        return interstitialAds.isReady(placementId).also {
            XMediatorLogger.info(Category.interstitialAds) {
                isReadyMessage(placementId, it)
            }
        }
    }

    fun show(activity: Activity) {
        XMediatorLogger.info(Category.interstitialAds) {
            showAnyMessage()
        }
        // Only the error branch acts; a Success result needs nothing here, so this method sends
        // listeners no callback when showing works.
        interstitialAds.show(activity).also {
            when (it) {
                is Either.Error -> {
                    // No placement id is known for this overload, so both the log line and the
                    // listener callback use an empty string as the id.
                    logShowError("", it.error)
                    eventNotifier.onFailedToShow("", it.error)
                }

                is Either.Success -> Unit
            }
        }
    }

    fun show(placementId: String, activity: Activity) {
        XMediatorLogger.info(Category.interstitialAds) {
            showMessage(placementId)
        }
        interstitialAds.show(placementId, activity).also {
            when (it) {
                is Either.Error -> {
                    logShowError(placementId, it.error)
                    eventNotifier.onFailedToShow(placementId, it.error)
                }

                is Either.Success -> Unit

            }
        }
    }

    fun show(activity: Activity, adSpace: String) {
        XMediatorLogger.info(Category.interstitialAds) {
            showAnyWithAdSpaceMessage(adSpace)
        }
        // adSpace is only passed through to the ad source and logged; failures are reported the
        // same way as in the plain show(activity).
        interstitialAds.show(activity, adSpace).also {
            when (it) {
                is Either.Error -> {
                    logShowError("", it.error)
                    eventNotifier.onFailedToShow("", it.error)
                }

                is Either.Success -> Unit
            }
        }
    }

    fun show(placementId: String, activity: Activity, adSpace: String) {
        XMediatorLogger.info(Category.interstitialAds) {
            showWithAdSpaceMessage(placementId, adSpace)
        }
        interstitialAds.show(placementId, activity, adSpace).also {
            when (it) {
                is Either.Error -> {
                    logShowError(placementId, it.error)
                    eventNotifier.onFailedToShow(placementId, it.error)
                }

                is Either.Success -> Unit

            }
        }
    }

    private fun loadEagerPlacements() {
        XMediatorLogger.debug(Category.interstitialAds) {
            eagerLoadingStartedMessage()
        }
        // Matches by comparing the string forms of adCacheType and AdFormat.interstitial, and
        // takes only the first matching config entry if several exist.
        val eagerAdRepository = InitializationDefaults.adRepositoryConfig.adTypeConfigs.firstOrNull {
            it.adCacheType.toString() == AdFormat.interstitial.toString()
        }
        // Without an interstitial config nothing is loaded at all, not even the placement given to
        // load.
        if (eagerAdRepository == null) {
            XMediatorLogger.debug(Category.interstitialAds) {
                noEagerConfigMessage()
            }
            return
        }
        val interstitialAdRepositoryList = eagerAdRepository.eagerPlacements
        val eagerInterstitialsCount = interstitialAdRepositoryList.size
        XMediatorLogger.debug(Category.interstitialAds) {
            eagerPlacementsFoundMessage(
                eagerInterstitialsCount,
                interstitialAdRepositoryList
            )
        }
        interstitialAdRepositoryList.forEach { placement ->
            XMediatorLogger.debug(Category.interstitialAds) {
                eagerLoadMessage(placement)
            }
            // Each eager placement goes through loadPlacement, so it gets the same logging and the
            // same onLoaded resend on a false load result as a direct load.
            loadPlacement(placement.id)
            XMediatorLogger.debug(Category.interstitialAds) {
                triggeredLoadMessage(placement)
            }
        }
    }

    companion object {
        private fun addListenerMessage() =
            "Called #addListener"

        private fun triggeredLoadMessage(it: Placement) =
            "Triggered load for placementId='${it.id}'"

        private fun noEagerConfigMessage() =
            "No AdRepository config found for adCacheType=interstitial. Skipping eager loads."

        private fun eagerPlacementsFoundMessage(
            eagerInterstitialsCount: Int,
            interstitialAdRepositoryList: List<Placement>
        ) = "Found $eagerInterstitialsCount eager interstitial placements in AdRepository config: ${interstitialAdRepositoryList.map { it.id }}"

        private fun eagerLoadMessage(it: Placement) =
            "Eager-loading interstitial for placementId='${it.id}'"

        private fun eagerLoadingStartedMessage() =
            "Loading AdRepository eager interstitial placements..."

        private fun removeListenerCalledMessage() =
            "Called #removeListener"

        private fun isReadyMessage(placementId: String, it: Boolean) =
            "Is interstitial ready for placementId $placementId: $it"

        private fun isAnyReadyMessage(it: Boolean) =
            "Is any interstitial ready: $it"

        private fun showMessage(placementId: String) =
            "Show interstitial for placementId $placementId"

        private fun showWithAdSpaceMessage(placementId: String, adSpace: String) =
            "Show interstitial for placementId $placementId with adSpace: $adSpace"

        private fun showAnyWithAdSpaceMessage(adSpace: String) =
            "Show any interstitial with adSpace: $adSpace"

        private fun showAnyMessage() =
            "Show any interstitial"

        private fun loadMessage(placementId: String) =
            "Load ad with placementId $placementId"

        private fun showErrorMessage(placementId: String, error: ShowError) =
            "Show error for placementId $placementId: $error"

        /**
         * The not-requested, loading and generic error builders yield identical text; logShowError
         * tells the cases apart only by log level.
         */
        private fun loadingErrorMessage(placementId: String, error: ShowError) =
            "Show error for placementId $placementId: $error"

        private fun notRequestedErrorMessage(placementId: String, error: ShowError) =
            "Show error for placementId $placementId: $error"

        private fun logShowError(
            placementId: String,
            showError: ShowError,
        ) {
            // NotRequested and any other error log as warnings, while Loading logs at info level;
            // the level is the only difference between the branches.
            when (showError) {
                ShowError.NotRequested -> XMediatorLogger.warning(Category.interstitialAds) {
                    notRequestedErrorMessage(placementId, showError)
                }

                ShowError.Loading -> XMediatorLogger.info(Category.interstitialAds) {
                    loadingErrorMessage(placementId, showError)
                }

                else -> XMediatorLogger.warning(Category.interstitialAds) {
                    showErrorMessage(placementId, showError)
                }
            }
        }
    }
}
