/*
 * Turns Google full-screen content events for a rewarded ad into report calls on a
 * GoogleRewardedAdHolder, logging each one first. A show failure becomes
 * AdapterShowError.ShowFailed carrying Google's error code. Impressions are tagged with the
 * holder's adUnitTrackingId.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

internal class GoogleRewardedFullScreenCallback(private val adapter: GoogleRewardedAdHolder) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        adapter.logger.d { "onAdShowedFullScreenContent" }
        adapter.reportAdShowSuccess(adapter.logger)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Show failures are logged as warnings; the other events are logged at debug level.
        adapter.logger.w { showErrorMessage(adError) }
        adapter.reportAdShowFailure(
            AdapterShowError.ShowFailed(adapterCode = adError.code),
            adapter.logger
        )
    }

    override fun onAdDismissedFullScreenContent() {
        adapter.logger.d { "onAdDismissedFullScreenContent" }
        adapter.reportAdDismissed(adapter.logger)
    }

    override fun onAdImpression() {
        adapter.logger.d { "onAdImpression" }
        adapter.reportAdImpression(adapter.logger, adapter.loadParams.adUnitTrackingId)
    }

    override fun onAdClicked() {
        adapter.logger.d { "onAdClicked" }
        adapter.reportAdClick(adapter.logger)
    }
}
