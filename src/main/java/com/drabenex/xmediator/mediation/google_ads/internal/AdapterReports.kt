package com.drabenex.xmediator.mediation.google_ads.internal

import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.adapters.Showable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd

// The adapters' short forms of AdEventReporter's calls.

internal fun Loadable.reportAdLoadSuccess(responseInfo: ResponseInfo?, logger: AdLogger, creativeId: String?) =
    AdEventReporter.notifyLoaded(this, responseInfo, logger, creativeId)

internal fun Loadable.reportAdLoadFailure(error: AdapterLoadError, logger: AdLogger) =
    AdEventReporter.notifyLoadFailed(this, error, logger)

internal fun Showable.reportAdShowSuccess(logger: AdLogger) = AdEventReporter.notifyShowed(this, logger)

internal fun Showable.reportAdShowFailure(error: AdapterShowError, logger: AdLogger) =
    AdEventReporter.notifyShowFailed(this, error, logger)

internal fun Showable.reportAdDismissed(logger: AdLogger) = AdEventReporter.notifyDismissed(this, logger)

internal fun Showable.reportAdClick(logger: AdLogger) = AdEventReporter.notifyClicked(this, logger)

/** The network's impression, tagged with the ad unit's tracking id when there is one. */
internal fun Showable.reportAdImpression(logger: AdLogger, adUnitTrackingId: String?) {
    val listener = showListener ?: return AdEventReporter.logMissingListener(logger, "onNetworkImpression")
    listener.onNetworkImpression(AdapterImpressionInfo(null, trackingExtras(adUnitTrackingId)))
}

/** A paid event becomes a network impression with its eCPM (micros / 1000), tagged with the tracking id. */
internal fun Showable.reportPaidEvent(logger: AdLogger, adUnitTrackingId: String?, adValue: AdValue) {
    val listener = showListener ?: return AdEventReporter.logMissingListener(logger, "onPaidEvent")
    listener.onNetworkImpression(AdapterImpressionInfo(adValue.valueMicros / 1000f, trackingExtras(adUnitTrackingId)))
}

private fun trackingExtras(adUnitTrackingId: String?): Map<String, Any?> =
    adUnitTrackingId?.let { mapOf("ad_unit_tracking_id" to it) } ?: emptyMap()

internal fun logMissingListener(logger: AdLogger, callback: String) = AdEventReporter.logMissingListener(logger, callback)

internal fun loadSuccessMessage(responseInfo: ResponseInfo?) = AdEventReporter.responseInfoMessage(responseInfo)

internal fun loadErrorMessage(error: LoadAdError, loadParams: Any?) = AdEventReporter.loadErrorMessage(error, loadParams)

internal fun showErrorMessage(error: AdError) = AdEventReporter.showErrorMessage(error)

/** The ad source that filled the request (the sub-network of the bid). */
internal fun ResponseInfo?.subNetworkName(): String? = this?.loadedAdSourceName

internal fun ResponseInfo?.toLogString(): String = AdEventReporter.responseInfoText(this)

internal object ResponseInfoFormatter {
    fun networkName(responseInfo: ResponseInfo): String? = responseInfo.subNetworkName()
}

/**
 * The eCPM of a loaded ad: the format's own reading first, then the two response paths, then the
 * exhaustive search. A reflective walk that fails (a field the runtime won't open) gives null.
 */
internal fun AdOptions.estimateEcpm(rewardedAd: RewardedAd): EcpmResult? =
    estimateRewarded(rewardedAd) ?: estimateFromResponse(rewardedAd.responseInfo)

internal fun AdOptions.estimateEcpm(interstitialAd: InterstitialAd): EcpmResult? =
    estimateInterstitial(interstitialAd) ?: estimateFromResponse(interstitialAd.responseInfo)

internal fun AdView.estimateEcpm(adOptions: AdOptions): EcpmResult? = adOptions.estimateFromResponse(responseInfo)

private fun AdOptions.estimateFromResponse(responseInfo: ResponseInfo?): EcpmResult? {
    if (responseInfo == null) return null
    return estimateStrategy1(responseInfo)
        ?: estimateStrategy2(responseInfo)
        ?: runCatching { estimateExhaustive(responseInfo) }.getOrNull()
}
