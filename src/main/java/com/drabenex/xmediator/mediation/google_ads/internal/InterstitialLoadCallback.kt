/*
 * Receives the result of an interstitial load request and reports it to the adapter through
 * AdEventReporter.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

internal class InterstitialLoadCallback(private val adapter: GoogleInterstitialAdapter) : InterstitialAdLoadCallback() {
    /**
     * Called when an ad fails to load.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        adapter.logger.info { AdEventReporter.loadErrorMessage(error, adapter.loadParams) }
        // The failure carries Google's code and message, and its middle argument is left null.
        AdEventReporter.notifyLoadFailed(adapter, AdapterLoadError.RequestFailed(error.code, null, error.message), adapter.logger)
    }

    /**
     * Called when an ad has successfully loaded.
     */
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // The ad is stored on the adapter before notifyLoaded runs, so it is already held when the
        // load is reported.
        adapter.interstitialAd = interstitialAd
        adapter.logger.info { AdEventReporter.responseInfoMessage(interstitialAd.responseInfo) }
        AdEventReporter.notifyLoaded(adapter, interstitialAd.responseInfo, adapter.logger, null)
    }
}
