/*
 * Loads and shows a Google Mobile Ads rewarded ad, acting as the GoogleRewardedAdHolder that its
 * load and full-screen callbacks work through. onLoad builds an Ad Manager request with optional
 * consent extras and gives GoogleRewardedLoadCallback this adapter. On success, that callback
 * stores the ad in rewardedAd, which makes isReady true. onShowed attaches
 * GoogleRewardedFullScreenCallback and a paid-event listener, then shows the ad with a reward
 * listener. The reward listener forwards the earned reward to rewardListener. onDestroy clears the
 * ad.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.drabenex.xmediator.core.domain.rewarded.RewardListener
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import java.lang.ref.WeakReference

internal class GoogleRewardedAdapter2(
    override val loadParams: AdLoadParams,
    private val applicationContext: Application,
    override val logger: AdLogger,
    private val activityWeakReference: WeakReference<Activity?>,
) : RewardedAdapter(), GoogleRewardedAdHolder {

    /**
     * Written by GoogleRewardedLoadCallback.onAdLoaded through the holder interface; null before a
     * successful load and after onDestroy.
     */
    override var rewardedAd: RewardedAd? = null

    override fun isReady(): Boolean {
        val isReady = rewardedAd != null
        logger.d { "Adapter isReady() called - Result $isReady" }
        return isReady
    }

    override fun onDestroy() {
        logger.d { "Adapter destroy() called" }
        rewardedAd = null
    }

    override fun onLoad() {
        logger.d { "Adapter load() called" }

        val requestBuilder = AdManagerAdRequest.Builder()
            .applyExtraParameters(loadParams.extraParameters)
            .setRequestAgent(loadParams.requestAgent)

        // Consent extras are only attached when there is something to send
        val bundle = Bundle()
        putConsentExtras(bundle, loadParams.consent, activityWeakReference)
        if (!bundle.isEmpty) {
            requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
        }

        val requestParams = requestBuilder.build()

        // This adapter is passed as the holder, so the callback writes rewardedAd and sends load
        // results through it.
        RewardedAd.load(
            resolvedContext(loadParams, activityWeakReference, applicationContext),
            loadParams.unit,
            requestParams,
            GoogleRewardedLoadCallback(this)
        )
    }

    override fun onShowed(activity: Activity) {
        logger.d { "Adapter show() called" }
        rewardedAd?.fullScreenContentCallback = GoogleRewardedFullScreenCallback(this)
        rewardedAd?.onPaidEventListener = paidEventListener()
        // The reward listener goes to show() itself, apart from the full-screen callback. Nothing
        // is shown if rewardedAd is null.
        rewardedAd?.show(activity, userEarnedRewardListener())
    }

    private fun userEarnedRewardListener() = OnUserEarnedRewardListener { _: RewardItem ->
        logger.d { "onUserEarnedReward" }
        // The property is copied to a local so the null check and the call see the same value, and
        // Kotlin can smart-cast it. When it is null, the reward is only logged and never
        // delivered.
        val listener: RewardListener? = rewardListener
        if (listener != null) {
            listener.onEarnReward()
        } else {
            logMissingListener(logger, "onEarnReward")
        }
    }

    private fun paidEventListener() = OnPaidEventListener { adValue: AdValue ->
        logger.d { "onPaidEvent: currencyCode=${adValue.currencyCode}, precisionType=${adValue.precisionType}, valueMicros=${adValue.valueMicros}" }
        // Revenue is reported under adUnitTrackingId, the same id the impression report uses.
        reportPaidEvent(logger, loadParams.adUnitTrackingId, adValue)
    }
}
