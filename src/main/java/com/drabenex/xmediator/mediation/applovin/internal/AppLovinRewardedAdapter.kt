/*
 * Adapts an AppLovin incentivized interstitial to the mediation RewardedAdapter contract. onLoad
 * first claims the zone id in a registry shared by every instance, so only one instance at a time
 * preloads a given zone; a refused claim fails the load at once with ALREADY_LOADED. Preload
 * results reach loadListener through AdLoadListener. onShowed builds a fresh RewardTracker and
 * AdDisplayClickListener for each show, hands them to the SDK, then releases the zone claim, and
 * onDestroy releases it if still held. The reward is reported on hide only when both server
 * verification and full playback were seen.
 */
package com.drabenex.xmediator.mediation.applovin.internal

import android.app.Activity
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinAdVideoPlaybackListener
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.lang.ref.WeakReference

internal class AppLovinRewardedAdapter(private val loadParams: AppLovinLoadParams) : RewardedAdapter() {

    companion object {
        /**
         * Lives in the companion, so claims outlive any single adapter. An instance claims a zone
         * with tryAdd and hands it back with available.
         */
        private val stateRegistry = AdStore()
    }

    /**
     * Holds the adapter only through a WeakReference, so this listener does not keep the adapter
     * alive. Once the adapter is collected, callbacks only log.
     */
    class AdDisplayClickListener(
        adapter: AppLovinRewardedAdapter,
        private val rewardHandler: RewardTracker
    ) : AppLovinAdDisplayListener,
        AppLovinAdClickListener {

        private val adapterRef = WeakReference(adapter)

        private val adapter: AppLovinRewardedAdapter?
            get() = adapterRef.get()

        override fun adClicked(ad: AppLovinAd?) {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded adClicked zoneId: ${ad?.zoneId}" }
            adapter?.run {
                showListener?.onClicked()
            }
        }

        override fun adDisplayed(ad: AppLovinAd) {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded adDisplayed zoneId: ${ad.zoneId}" }
            adapter?.run {
                showListener?.onShowed()
            }
        }

        override fun adHidden(ad: AppLovinAd) {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded adHidden zoneId: ${ad.zoneId}" }
            adapter?.run {
                // Both flags are needed. A verified reward whose playback ended with fullyWatched
                // false dismisses without onEarnReward. The reward fires before onDismissed.
                if (rewardHandler.rewarded && rewardHandler.fullyWatched) {
                    rewardListener?.onEarnReward()
                }
                showListener?.onDismissed()
            }
        }
    }

    /**
     * Being inner, each instance reaches the loadListener of the adapter that created it.
     */
    inner class AdLoadListener : AppLovinAdLoadListener {
        override fun adReceived(appLovinAd: AppLovinAd) {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded adReceived zoneId: ${appLovinAd.zoneId}" }
            loadListener?.onLoaded()
        }

        override fun failedToReceiveAd(errorCode: Int) {

            XMediatorLogger.debug(Category.appLovin) { "Rewarded failedToReceiveAd errorCode: $errorCode" }
            loadListener?.onFailedToLoad(AdapterLoadError.RequestFailed(errorCode))
        }
    }

    /**
     * Both flags start false. Because onShowed creates a new tracker per show, values never carry
     * over from an earlier show.
     */
    class RewardTracker : AppLovinAdRewardListener, AppLovinAdVideoPlaybackListener {

        var rewarded = false
        var fullyWatched = false

        override fun userOverQuota(ad: AppLovinAd?, response: Map<String, String>?) {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded userOverQuota zoneId: ${ad?.zoneId} response: $response" }
        }

        override fun userRewardRejected(ad: AppLovinAd?, response: Map<String, String>?) {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded userRewardRejected zoneId: ${ad?.zoneId} response: $response" }
        }

        override fun userRewardVerified(ad: AppLovinAd, response: Map<String, String>) {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded userRewardVerified zoneId: ${ad.zoneId} response: $response" }
            // Only this callback sets rewarded. Over-quota, rejected and failed validation just
            // log and leave it false.
            rewarded = true
        }

        override fun validationRequestFailed(ad: AppLovinAd?, errorCode: Int) {
            XMediatorLogger.error(Category.appLovin) { "Rewarded validationRequestFailed: $errorCode" }
        }

        override fun videoPlaybackBegan(ad: AppLovinAd?) {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded videoPlaybackBegan zoneId: ${ad?.zoneId}" }
        }

        override fun videoPlaybackEnded(ad: AppLovinAd?, percentViewed: Double, fullyWatched: Boolean) {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded userRewardVerified zoneId: ${ad?.zoneId} fullyWatched: $fullyWatched" }
            // Keeps the value from the latest playback end, overwriting any earlier one.
            this.fullyWatched = fullyWatched
        }
    }

    /**
     * True only while this instance holds the zone claim in stateRegistry.
     */
    private var wasAdded = false
    private var incentivizedAd: AppLovinIncentivizedInterstitial? = null

    override fun isReady(): Boolean {
        // False before onLoad, or when the claim was refused, because incentivizedAd is then still
        // null.
        return incentivizedAd?.isAdReadyToDisplay ?: false
    }

    override fun onDestroy() {
        XMediatorLogger.debug(Category.appLovin) { "Rewarded onDestroy zoneId: ${loadParams.zoneId} wasAdded: $wasAdded" }
        // Guarded so an instance that never held the claim, or already released it in onShowed,
        // cannot free a claim another instance holds.
        if (wasAdded) {
            stateRegistry.available(loadParams.zoneId)
        }
    }

    override fun onLoad() {
        XMediatorLogger.debug(Category.appLovin) { "Rewarded onLoaded zoneId: ${loadParams.zoneId}" }
        // tryAdd returns false when another instance already holds this zone id.
        wasAdded = stateRegistry.tryAdd(loadParams.zoneId)
        if (wasAdded) {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded zoneId: ${loadParams.zoneId} was added" }
            AppLovinIncentivizedInterstitial(loadParams.zoneId).apply {
                preload(AdLoadListener())
                // Set only after a successful claim. Otherwise it stays null and a later onShowed
                // reports NO_LONGER_AVAILABLE.
                incentivizedAd = this
            }
        } else {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded zoneId: ${loadParams.zoneId} already loaded" }
            loadListener?.onFailedToLoad(AdapterLoadError.RequestFailed(null, "ALREADY_LOADED"))
        }
    }

    override fun onShowed(activity: Activity) {
        XMediatorLogger.debug(Category.appLovin) { "Rewarded onShowed zoneId: ${loadParams.zoneId}" }
        if (incentivizedAd == null) {
            XMediatorLogger.debug(Category.appLovin) { "Rewarded ShowFailed zoneId: ${loadParams.zoneId} NO_LONGER_AVAILABLE" }
            showListener?.onFailedToShow(AdapterShowError.ShowFailed(errorName = "NO_LONGER_AVAILABLE"))
        } else {
            val rewardHandler = RewardTracker()
            val adDisplayedListener = AdDisplayClickListener(this, rewardHandler)
            // One tracker serves as both reward and playback listener, and one listener object
            // handles both display and click events.
            incentivizedAd?.show(
                activity,
                rewardHandler,
                rewardHandler,
                adDisplayedListener,
                adDisplayedListener
            )
            XMediatorLogger.debug(Category.appLovin) { "Early release of zoneId ${loadParams.zoneId}" }
            // Releases the zone as soon as show is called, so another instance can load it while
            // this ad is on screen. Resetting wasAdded keeps onDestroy from releasing a second
            // time.
            if (wasAdded) {
                stateRegistry.available(loadParams.zoneId)
                wasAdded = false
            }
        }
    }
}
