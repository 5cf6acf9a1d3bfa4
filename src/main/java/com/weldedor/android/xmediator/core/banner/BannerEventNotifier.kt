/*
 * BannerWrapper's banner listener calls the three event methods, and XMediatorAds shares one
 * instance between BannerAds and every wrapper its factory makes. There is no failure event: the
 * wrapper only logs failed loads.
 */
package com.weldedor.android.xmediator.core.banner

import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.weldedor.android.xmediator.core.api.BannerAds
import java.util.concurrent.CopyOnWriteArraySet

/** Hands banner events to every listener the app added to BannerAds, tagged with the placement id. */
class BannerEventNotifier {
    /**
     * Being a set, a listener added twice is called once per event. Iteration walks a snapshot, so
     * adding or removing during delivery counts from the next event.
     */
    private val listeners = CopyOnWriteArraySet<BannerAds.Listener>()

    fun addListener(listener: BannerAds.Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: BannerAds.Listener) {
        listeners.remove(listener)
    }

    fun onLoaded(placementId: String, loadResult: LoadResult) =
        listeners.forEach { it.onLoaded(placementId, loadResult) }

    fun onClicked(placementId: String) = listeners.forEach { it.onClicked(placementId) }

    fun onImpression(placementId: String, impressionData: ImpressionData) =
        listeners.forEach { it.onImpression(placementId, impressionData) }
}
