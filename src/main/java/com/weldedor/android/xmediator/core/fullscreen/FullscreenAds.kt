package com.weldedor.android.xmediator.core.fullscreen

import android.app.Activity
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.api.listeners.RewardListener
import com.drabenex.xmediator.core.api.listeners.ShowListener
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * The ads of one fullscreen format (interstitial, rewarded or app open), one per placement id,
 * behind the placement-keyed front door (InterstitialAds, RewardedAds, AppOpenAds). A placement's ad
 * is made through [factory] on its first load, and its events reach the app's listeners through
 * [eventNotifier] tagged with the placement id. An ad that failed to load, was shown or failed to
 * show is dropped and destroyed, so the next load of its placement makes a fresh one.
 */
class FullscreenAds<T : Any>(
    private val factory: FullscreenAdFactory<T>,
    private val eventNotifier: FullscreenEventNotifier<*>,
    private val category: Category,
) {
    /** The ad of one placement; [loadResult] is set once it has loaded. */
    class PlacementAd<T>(val placementId: String, val ad: T) {
        @Volatile
        var loadResult: LoadResult? = null
    }

    private val ads = ConcurrentHashMap<String, PlacementAd<T>>()

    /**
     * Starts loading [placementId] and returns true, or returns false when its ad is already
     * loading or loaded (then no new load starts).
     */
    fun load(placementId: String): Boolean {
        if (ads.containsKey(placementId)) return false
        val entry = PlacementAd(placementId, factory.create(placementId))
        if (ads.putIfAbsent(placementId, entry) != null) {
            factory.destroy(entry.ad)
            return false
        }
        factory.setListener(entry.ad, Events(entry))
        factory.load(entry.ad)
        return true
    }

    /** The loaded ad of [placementId], or null when it is not loaded. */
    fun loadedAd(placementId: String): PlacementAd<T>? = ads[placementId]?.takeIf { it.loadResult != null }

    fun isReady(): Boolean = ads.values.any { factory.isReady(it.ad) }

    fun isReady(placementId: String): Boolean = ads[placementId]?.let { factory.isReady(it.ad) } ?: false

    fun show(activity: Activity): Either<ShowError, Unit> = showAd(null, activity, null)

    fun show(placementId: String, activity: Activity): Either<ShowError, Unit> = showAd(placementId, activity, null)

    fun show(activity: Activity, adSpace: String): Either<ShowError, Unit> = showAd(null, activity, adSpace)

    fun show(placementId: String, activity: Activity, adSpace: String): Either<ShowError, Unit> =
        showAd(placementId, activity, adSpace)

    /**
     * Without a placement id the first ready ad is shown. A placement never loaded fails with
     * NotRequested, one still loading with Loading. Failures after the show starts arrive through
     * the listeners.
     */
    private fun showAd(placementId: String?, activity: Activity, adSpace: String?): Either<ShowError, Unit> {
        val entry = if (placementId == null) {
            ads.values.firstOrNull { factory.isReady(it.ad) } ?: ads.values.firstOrNull()
        } else {
            ads[placementId]
        } ?: return ShowError.NotRequested.error()
        if (!factory.isReady(entry.ad)) {
            return (if (entry.loadResult == null) ShowError.Loading else ShowError.NoLongerAvailable).error()
        }
        factory.show(entry.ad, activity, adSpace)
        return Unit.success()
    }

    private fun drop(entry: PlacementAd<T>) {
        if (ads.remove(entry.placementId, entry)) {
            factory.setListener(entry.ad, null)
            factory.destroy(entry.ad)
        }
    }

    /** The listener set on one placement's ad: keeps the entry's state and tells the app. */
    inner class Events(private val entry: PlacementAd<T>) : LoadListener, ShowListener, RewardListener {
        private val placementId get() = entry.placementId

        override fun onLoaded(loadResult: LoadResult) {
            entry.loadResult = loadResult
            eventNotifier.onLoaded(placementId, loadResult)
        }

        override fun onFailedToLoad(loadError: LoadError, loadResult: LoadResult?) {
            XMediatorLogger.info(category) { "Load failed for placementId $placementId: $loadError" }
            drop(entry)
        }

        override fun onShowed() = eventNotifier.onShowed(placementId)

        override fun onClicked() = eventNotifier.onClicked(placementId)

        override fun onImpression(impressionData: ImpressionData) =
            eventNotifier.onImpression(placementId, impressionData)

        override fun onEarnedReward() = eventNotifier.onEarnedReward(placementId)

        override fun onDismissed() {
            drop(entry)
            eventNotifier.onDismissed(placementId)
        }

        override fun onFailedToShow(showError: ShowError) {
            drop(entry)
            eventNotifier.onFailedToShow(placementId, showError)
        }
    }
}

/** How [FullscreenAds] makes and drives the SDK's ad objects of one format. */
interface FullscreenAdFactory<T : Any> {
    fun create(placementId: String): T
    fun setListener(ad: T, events: FullscreenAds<T>.Events?)
    fun isReady(ad: T): Boolean
    fun load(ad: T)
    fun show(ad: T, activity: Activity, adSpace: String?)
    fun destroy(ad: T)
}
