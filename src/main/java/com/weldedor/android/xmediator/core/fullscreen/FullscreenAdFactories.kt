/*
 * Adapts the SDK's three fullscreen types to FullscreenAdFactory, so FullscreenAds drives them all
 * the same way. Each listener is an anonymous object delegating the SDK listener interfaces to
 * FullscreenAds' Events, which implements them all. A null Events clears the listener, which
 * FullscreenAds does before destroying a dropped ad.
 */
package com.weldedor.android.xmediator.core.fullscreen

import android.app.Activity
import com.drabenex.xmediator.core.api.AppOpen
import com.drabenex.xmediator.core.api.Interstitial
import com.drabenex.xmediator.core.api.Rewarded
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.api.listeners.RewardListener
import com.drabenex.xmediator.core.api.listeners.ShowListener

/** Interstitials through [Interstitial]. */
object InterstitialFactory : FullscreenAdFactory<Interstitial> {
    /**
     * FullscreenAds.load calls this before inserting the ad. If another load inserted first, this
     * ad is destroyed unused.
     */
    override fun create(placementId: String) = Interstitial.create(placementId)
    override fun setListener(ad: Interstitial, events: FullscreenAds<Interstitial>.Events?) {
        // Only load and show callbacks are wired, so interstitials never raise a reward event.
        ad.listener = events?.let { e -> object : Interstitial.Listener, LoadListener by e, ShowListener by e {} }
    }
    override fun isReady(ad: Interstitial) = ad.isReady
    override fun load(ad: Interstitial) = ad.load()
    /**
     * A null ad space selects the one-argument show instead of passing null on.
     */
    override fun show(ad: Interstitial, activity: Activity, adSpace: String?) =
        if (adSpace == null) ad.show(activity) else ad.show(activity, adSpace)
    override fun destroy(ad: Interstitial) = ad.destroy()
}

/** Rewarded ads through [Rewarded]; the reward is passed on too. */
object RewardedFactory : FullscreenAdFactory<Rewarded> {
    override fun create(placementId: String) = Rewarded.create(placementId)
    override fun setListener(ad: Rewarded, events: FullscreenAds<Rewarded>.Events?) {
        // RewardListener is added, so onEarnedReward reaches FullscreenEventNotifier, which passes
        // it on only to rewarded listeners.
        ad.listener = events?.let { e ->
            object : Rewarded.Listener, LoadListener by e, ShowListener by e, RewardListener by e {}
        }
    }
    override fun isReady(ad: Rewarded) = ad.isReady
    override fun load(ad: Rewarded) = ad.load()
    override fun show(ad: Rewarded, activity: Activity, adSpace: String?) =
        if (adSpace == null) ad.show(activity) else ad.show(activity, adSpace)
    override fun destroy(ad: Rewarded) = ad.destroy()
}

/** App-open ads through [AppOpen]. */
object AppOpenFactory : FullscreenAdFactory<AppOpen> {
    override fun create(placementId: String) = AppOpen.create(placementId)
    override fun setListener(ad: AppOpen, events: FullscreenAds<AppOpen>.Events?) {
        ad.listener = events?.let { e -> object : AppOpen.Listener, LoadListener by e, ShowListener by e {} }
    }
    override fun isReady(ad: AppOpen) = ad.isReady
    override fun load(ad: AppOpen) = ad.load()
    override fun show(ad: AppOpen, activity: Activity, adSpace: String?) =
        if (adSpace == null) ad.show(activity) else ad.show(activity, adSpace)
    override fun destroy(ad: AppOpen) = ad.destroy()
}
