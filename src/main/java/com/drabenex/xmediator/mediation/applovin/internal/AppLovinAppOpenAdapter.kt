/*
 * Wraps an AppLovin MAX app-open ad behind the mediation adapter interfaces. load() builds the
 * MaxAppOpenAd on first use through initAd, which attaches one inner listener for both ad and
 * revenue events and then calls load() again to request the ad. Load outcomes go to the
 * loadListener of the adapter held in loadListenerHolder. Display, click, dismiss, display-failure
 * and revenue events go to showListener. Both listeners are read only when each event fires, so
 * they can be assigned after construction.
 */
package com.drabenex.xmediator.mediation.applovin.internal

import android.app.Activity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.drabenex.xmediator.core.domain.appopen.AppOpenAdapter
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterLoadInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.adapters.Showable
import com.drabenex.xmediator.core.domain.mediation.adapters.ShowableFromAdSpace
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.applovin.XMediatorMaxMediationNetwork

/**
 * adUnitId picks the MAX ad unit and appears in every log line through describe().
 * localExtraParams are reapplied before every load. disableAutoRetries is applied once, when the
 * ad object is built.
 */
internal class AppLovinAppOpenAdapter(
    private val adUnitId: String,
    private val category: Category,
    private val localExtraParams: Map<String, Any?>,
    private val disableAutoRetries: Boolean,
) : Showable, Loadable, ShowableFromAdSpace, AppOpenAdapter {

    override var showListener: AdapterShowListener? = null
    override var loadListener: LoadableListener? = null

    /**
     * Set in initAd before the ad object exists, so it is non-null by the time any load callback
     * can fire. While it is null, load results reach no listener.
     */
    private var loadListenerHolder: LoadListenerHolder? = null

    /**
     * Null until the first load(). load() checks whether it is null to tell a first call from a
     * reload.
     */
    private var appOpenAd: MaxAppOpenAd? = null

    fun describe() = "bid id:  $adUnitId ad type: App Open"

    /**
     * Called from load() with a holder wrapping this adapter. It ends by calling load() again,
     * which now finds appOpenAd set and makes the actual request.
     */
    fun initAd(listener: LoadListenerHolder) {
        loadListenerHolder = listener

        appOpenAd = MaxAppOpenAd(adUnitId).also { ad ->
            AppOpenAdListener().let { listener ->
                ad.setListener(listener)
                ad.setRevenueListener(listener)
            }
        }
        // Set before the load() below, so the very first request already carries the flag.
        if (disableAutoRetries) {
            XMediatorLogger.debug(category) { disableAutoRetryLogMessage(this) }
            appOpenAd?.setExtraParameter("disable_auto_retries", "true")
        }
        load()
    }

    override fun destroy() {
        // A network-wide switch guards this call. When adapterMaxDestroyFullscreen is false, it
        // returns without logging or releasing the MAX ad.
        if (!XMediatorMaxMediationNetwork.adapterMaxDestroyFullscreen) return
        XMediatorLogger.debug(category) { destroyLogMessage(this) }
        appOpenAd?.destroy()
    }

    /**
     * Returns false when no ad object exists yet, because the null-safe read gives null, not true.
     */
    override fun isReady() = appOpenAd?.isReady == true

    override fun load() {
        // The first load builds the ad (initAd), which then loads it.
        if (appOpenAd == null) return initAd(LoadListenerHolder(this))
        // Applied on every load, so a reload sends the same values again. Null values are passed
        // to MAX as given.
        localExtraParams.forEach { (key, value) ->
            appOpenAd?.setLocalExtraParameter(key, value)
        }
        appOpenAd?.loadAd()
    }

    /**
     * Passes adSpace to MAX as the placement for this showing. show() below shows the ad without
     * one.
     */
    override fun onShowed(activity: Activity, adSpace: String) {
        appOpenAd?.showAd(adSpace)
    }

    override fun show(activity: Activity) {
        appOpenAd?.showAd()
    }

    /**
     * One instance serves as both the ad listener and the revenue listener. Each callback is
     * logged and then turned into an XMediator listener call.
     */
    private inner class AppOpenAdListener : MaxAdListener, MaxAdRevenueListener {

        override fun onAdClicked(ad: MaxAd) {
            XMediatorLogger.debug(category) { clickedLogMessage(this@AppLovinAppOpenAdapter) }
            showListener?.onClicked()
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            XMediatorLogger.error(category) { displayFailedLogMessage(this@AppLovinAppOpenAdapter, error) }
            showListener?.onFailedToShow(
                AdapterShowError.ShowFailed(
                    adapterCode = error.code,
                    errorName = error.message
                )
            )
        }

        override fun onAdDisplayed(ad: MaxAd) {
            XMediatorLogger.debug(category) { displayedLogMessage(this@AppLovinAppOpenAdapter) }
            showListener?.onShowed()
        }

        override fun onAdHidden(ad: MaxAd) {
            XMediatorLogger.debug(category) { hiddenLogMessage(this@AppLovinAppOpenAdapter) }
            showListener?.onDismissed()
        }

        /**
         * Each load failure is logged twice: once under the adapter category, and once under the
         * shared tag with the waterfall. It is then mapped to RequestFailed, carrying the mediated
         * network's raw message.
         */
        override fun onAdLoadFailed(ad: String, error: MaxError) {
            XMediatorLogger.info(category) { loadFailedLogMessage(this@AppLovinAppOpenAdapter, error) }
            XMediatorLogger.info(Category.logTag) { failedLogMessage(error) }
            loadListenerHolder?.let { listenerHolder ->
                listenerHolder.adapter.loadListener?.onFailedToLoad(
                    AdapterLoadError.RequestFailed(
                        code = error.code,
                        message = error.message,
                        rawError = error.mediatedNetworkErrorMessage
                    )
                )
            }
        }

        /**
         * The reported eCPM goes in extras under reported_ecpm, alongside the creative id and the
         * network name.
         */
        override fun onAdLoaded(ad: MaxAd) {
            XMediatorLogger.info(category) { loadedWithBidLogMessage(this@AppLovinAppOpenAdapter, ad) }
            XMediatorLogger.info(Category.logTag) { loadLogMessage(ad) }
            loadListenerHolder?.let { listenerHolder ->
                listenerHolder.adapter.loadListener?.onLoaded(
                    AdapterLoadInfo(
                        creativeId = ad.creativeId,
                        networkName = ad.networkName,
                        extras = mapOf("reported_ecpm" to ad.reportedEcpm)
                    )
                )
            }
        }

        /**
         * Revenue events, not onAdDisplayed, produce the network impression. It carries the eCPM
         * and the serving network under reported_sub_network.
         */
        override fun onAdRevenuePaid(ad: MaxAd) {
            XMediatorLogger.info(category) { revenuePaidLogMessage(this@AppLovinAppOpenAdapter, ad) }
            showListener?.onNetworkImpression(
                AdapterImpressionInfo(
                    ecpm = ad.reportedEcpm,
                    extras = mapOf("reported_sub_network" to ad.networkName)
                )
            )
        }

        private fun loadLogMessage(ad: MaxAd) =
            "Load: ${ad.waterfall}"

        private fun failedLogMessage(error: MaxError) =
            "Failed: ${error.waterfall}"

        private fun clickedLogMessage(adapter: AppLovinAppOpenAdapter) =
            "${adapter.describe()} onAdClicked"

        private fun loadedWithBidLogMessage(adapter: AppLovinAppOpenAdapter, ad: MaxAd) =
            "${adapter.describe()} - Loaded  with bidInfo: ${ad.bidInfo()}"

        private fun displayFailedLogMessage(adapter: AppLovinAppOpenAdapter, error: MaxError) =
            "${adapter.describe()} onAdDisplayFailed with error: ${error.errorInfo()}"

        private fun displayedLogMessage(adapter: AppLovinAppOpenAdapter) =
            "${adapter.describe()} onAdDisplayed"

        private fun revenuePaidLogMessage(adapter: AppLovinAppOpenAdapter, ad: MaxAd) =
            "${adapter.describe()} - onAdRevenuePaid  with bidInfo: ${ad.bidInfo()}"

        private fun loadFailedLogMessage(adapter: AppLovinAppOpenAdapter, error: MaxError) =
            "${adapter.describe()} onAdLoadFailed with error: ${error.errorInfo()}"

        private fun hiddenLogMessage(adapter: AppLovinAppOpenAdapter) =
            "${adapter.describe()} onAdHidden"
    }

    companion object {

        fun destroyLogMessage(adapter: AppLovinAppOpenAdapter) =
            "${adapter.describe()} destroy"

        fun disableAutoRetryLogMessage(adapter: AppLovinAppOpenAdapter) =
            "${adapter.describe()} - disable auto retry"
    }
}
