/*
 * Loads and shows a Google Mobile Ads interstitial using an Ad Manager request. onLoad builds the
 * request from loadParams, adds consent extras, and passes the result to InterstitialLoadCallback.
 * interstitialAd holds the loaded ad, and isReady simply checks that it is non-null. onShowed sets
 * the full-screen callback and paid-event listener right before showing. onDestroy drops the
 * reference, so isReady is false afterwards.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.lang.ref.WeakReference

internal class GoogleInterstitialAdapter(
    internal val loadParams: AdLoadParams,
    private val applicationContext: Application,
    internal val logger: AdLogger,
    private val activityWeakReference: WeakReference<Activity?>,
) : InterstitialAdapter() {

    /**
     * Internal rather than private so other classes in this module can assign it; onDestroy resets
     * it to null.
     */
    internal var interstitialAd: InterstitialAd? = null

    override fun isReady(): Boolean {
        val isReady = interstitialAd != null
        logger.d { "Adapter isReady() called - Result: $isReady" }
        return isReady
    }

    override fun onDestroy() {
        logger.d { "Adapter destroy() called" }
        interstitialAd = null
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

        // resolvedContext picks the context from loadParams, the weak activity reference and the
        // application; the callback receives this adapter.
        InterstitialAd.load(
            resolvedContext(loadParams, activityWeakReference, applicationContext),
            loadParams.unit,
            requestParams,
            InterstitialLoadCallback(this)
        )
    }

    override fun onShowed(activity: Activity) {
        logger.d { "Adapter show() called" }
        // Listeners are attached on each show, before show(activity), so events from this showing
        // reach the adapter. If no ad is held, each safe call does nothing and nothing is shown or
        // reported.
        interstitialAd?.fullScreenContentCallback = InterstitialFullScreenCallback(this)
        interstitialAd?.onPaidEventListener = paidEventListener()
        interstitialAd?.show(activity)
    }

    private fun paidEventListener() = OnPaidEventListener { adValue: AdValue ->
        logger.d { "onPaidEvent: currencyCode=${adValue.currencyCode}, precisionType=${adValue.precisionType}, valueMicros=${adValue.valueMicros}" }
        // Revenue is tagged with adUnitTrackingId, not with loadParams.unit, which only addresses
        // the request.
        reportPaidEvent(logger, loadParams.adUnitTrackingId, adValue)
    }
}
