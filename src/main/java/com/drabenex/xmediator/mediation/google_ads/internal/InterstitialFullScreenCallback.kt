/*
 * Relays Google full-screen callbacks for an interstitial to the adapter through AdEventReporter,
 * logging each one first. A show failure is reported as AdapterShowError.ShowFailed with the
 * Google error code. Impressions pass along the adapter's notifyNetworkImpression setting.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class InterstitialFullScreenCallback(private val adapter: GoogleInterstitialAdapter) :
    FullScreenContentCallback() {
    override fun onAdClicked() {
        adapter.logger.debug { "onAdClicked" }
        AdEventReporter.notifyClicked(adapter, adapter.logger)
    }

    override fun onAdDismissedFullScreenContent() {
        adapter.logger.debug { "onAdDismissedFullScreenContent" }
        AdEventReporter.notifyDismissed(adapter, adapter.logger)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        adapter.logger.error { AdEventReporter.showErrorMessage(adError) }
        // Only the numeric code is kept here; the full error reaches the log through
        // showErrorMessage.
        AdEventReporter.notifyShowFailed(adapter, AdapterShowError.ShowFailed(adError.code), adapter.logger)
    }

    override fun onAdImpression() {
        adapter.logger.debug { "onAdImpression" }
        AdEventReporter.notifyImpression(adapter, adapter.logger, adapter.loadParams.notifyNetworkImpression)
    }

    override fun onAdShowedFullScreenContent() {
        adapter.logger.debug { "onAdShowedFullScreenContent" }
        AdEventReporter.notifyShowed(adapter, adapter.logger)
    }
}
