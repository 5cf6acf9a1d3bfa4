package com.weldedor.android.xmediator.core.fullscreen

import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.weldedor.android.xmediator.core.api.FullscreenListener
import com.weldedor.android.xmediator.core.api.RewardedAds
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands the events of one fullscreen format to every listener the app added, each event tagged
 * with its placement id. A listener added twice is called once; the set may change while an event
 * is delivered.
 */
class FullscreenEventNotifier<L : FullscreenListener> {
    private val listeners = CopyOnWriteArraySet<L>()

    fun addListener(listener: L) {
        listeners.add(listener)
    }

    fun removeListener(listener: L) {
        listeners.remove(listener)
    }

    fun onLoaded(placementId: String, loadResult: LoadResult) =
        listeners.forEach { it.onLoaded(placementId, loadResult) }

    fun onFailedToShow(placementId: String, showError: ShowError) =
        listeners.forEach { it.onFailedToShow(placementId, showError) }

    fun onShowed(placementId: String) = listeners.forEach { it.onShowed(placementId) }

    fun onDismissed(placementId: String) = listeners.forEach { it.onDismissed(placementId) }

    fun onClicked(placementId: String) = listeners.forEach { it.onClicked(placementId) }

    fun onImpression(placementId: String, impressionData: ImpressionData) =
        listeners.forEach { it.onImpression(placementId, impressionData) }

    /** Only rewarded listeners hear of the reward. */
    fun onEarnedReward(placementId: String) =
        listeners.forEach { (it as? RewardedAds.Listener)?.onEarnedReward(placementId) }
}
