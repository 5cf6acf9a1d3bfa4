/*
 * Turns a Google ad's load, show, click, dismiss, impression and paid-value callbacks into calls
 * on the adapter's load or show listener, read at the moment of each call. When that listener is
 * null, the event is dropped and a debug line naming the callback is logged instead. The
 * impression and paid-event methods first check their configuration flag and do nothing when it is
 * off. The message builders format Google errors and response info for the adapters' logs.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterLoadInfo
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.adapters.Showable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.ResponseInfo

/** Passes a Google ad's callbacks on to the adapter's listeners, logging a missing listener. */
internal object AdEventReporter {

    /**
     * The network name is the mediation adapter's class name and the sub-network is the loaded ad
     * source; both are null when responseInfo is null.
     */
    fun notifyLoaded(adapter: Loadable, responseInfo: ResponseInfo?, logger: AdLogger, creativeId: String?) {
        val listener = adapter.loadListener ?: return logMissingListener(logger, "onLoaded")
        listener.onLoaded(
            AdapterLoadInfo(
                creativeId = creativeId,
                networkName = responseInfo?.mediationAdapterClassName,
                subNetwork = responseInfo?.loadedAdSourceName,
            )
        )
    }

    fun notifyLoadFailed(adapter: Loadable, error: AdapterLoadError, logger: AdLogger) {
        val listener = adapter.loadListener ?: return logMissingListener(logger, "onFailedToLoad")
        listener.onFailedToLoad(error)
    }

    fun notifyShowed(adapter: Showable, logger: AdLogger) {
        (adapter.showListener ?: return logMissingListener(logger, "onShowed")).onShowed()
    }

    fun notifyShowFailed(adapter: Showable, error: AdapterShowError, logger: AdLogger) {
        (adapter.showListener ?: return logMissingListener(logger, "onFailedToShow")).onFailedToShow(error)
    }

    fun notifyClicked(adapter: Showable, logger: AdLogger) {
        (adapter.showListener ?: return logMissingListener(logger, "onClicked")).onClicked()
    }

    fun notifyDismissed(adapter: Showable, logger: AdLogger) {
        (adapter.showListener ?: return logMissingListener(logger, "onDismissed")).onDismissed()
    }

    /** The network's impression reaches the listener only when the configuration asks for it. */
    fun notifyImpression(adapter: Showable, logger: AdLogger, notifyNetworkImpression: Boolean) {
        // This check comes before the listener is read, so a disabled impression logs nothing even
        // when there is no listener.
        if (!notifyNetworkImpression) return
        (adapter.showListener ?: return logMissingListener(logger, "onNetworkImpression")).onNetworkImpression()
    }

    /** A paid event becomes a network impression with its eCPM, when revenue reporting is on. */
    fun reportPaidEvent(adapter: Showable, logger: AdLogger, revenueReporting: Boolean, adValue: AdValue) {
        if (!revenueReporting) return
        val listener = adapter.showListener ?: return logMissingListener(logger, "onPaidEvent")
        // The value becomes valueMicros divided by 1000 as a Float, so 2,500,000 micros gives
        // 2500f; the extras map is always empty here.
        listener.onNetworkImpression(AdapterImpressionInfo(adValue.valueMicros / 1000f, emptyMap()))
    }

    /**
     * Returns Unit, so callers can write `listener ?: return logMissingListener(...)` and leave
     * the method in one expression.
     */
    fun logMissingListener(logger: AdLogger, callback: String) {
        logger.debug { "No listener for $callback" }
    }

    fun warnMissingListener(logger: AdLogger, callback: String) {
        logger.warn { "No listener for $callback" }
    }

    /**
     * loadParams is printed through its toString, and a null shows as "null".
     */
    fun loadErrorMessage(error: LoadAdError, loadParams: Any?) =
        "onAdFailedToLoad: code=${error.code}, message=${error.message}, domain=${error.domain} ($loadParams)"

    fun showErrorMessage(error: AdError) =
        "onAdFailedToShowFullScreenContent: code=${error.code}, message=${error.message}"

    fun responseInfoMessage(responseInfo: ResponseInfo?) = "onAdLoaded: ${responseInfoText(responseInfo)}"

    /**
     * A null response info gives a fixed placeholder text instead of "null".
     */
    fun responseInfoText(responseInfo: ResponseInfo?) = responseInfo?.toString() ?: "no response info"
}
