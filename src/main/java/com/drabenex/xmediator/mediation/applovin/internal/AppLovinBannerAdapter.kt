/*
 * Wraps an AppLovin MAX banner view as an XMediator banner adapter. load() builds the view on
 * first use through initBanner, which then calls load() again to request an ad. initBanner picks
 * the MAX format from the banner size, attaches one listener for ad and revenue events, sets up
 * auto-refresh and exposes the view. Load results go through bannerListener, and click,
 * display-failure and revenue events through showListener. Once owner is set, the custom view
 * reports attach, detach and visibility changes back to updateAutoRefresh. With pausableRefresh
 * on, refresh then follows whether the banner is on screen.
 */
package com.drabenex.xmediator.mediation.applovin.internal

import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterLoadInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.applovin.XMediatorMaxMediationNetwork

/**
 * placement is optional and is set on the view only when non-null. autoRefreshEnabled and
 * pausableRefresh together decide the refresh policy in initBanner and updateAutoRefresh.
 */
internal class AppLovinBannerAdapter(
    private val adUnitId: String,
    private val placement: String?,
    private val bannerSize: BannerSize,
    private val category: Category,
    private val localExtraParams: Map<String, Any?>,
    private val autoRefreshEnabled: Boolean,
    private val pausableRefresh: Boolean,
    private val disableAutoRetries: Boolean,
) : Loadable, BannerAdapter {

    override var loadListener: LoadableListener? = null

    /**
     * Holds the same object as adView once initBanner runs, so the host can place it in its
     * layout.
     */
    override var view: View? = null

    override var showListener: AdapterShowListener? = null

    /**
     * Receives load outcomes. initBanner sets it before the view exists, so every load callback
     * has a target.
     */
    private var bannerListener: BannerLoadListener? = null

    /**
     * Null until the first load(). load() checks whether it is null to decide if the view must be
     * built first.
     */
    private var adView: AppLovinBannerView? = null

    override var networkImpressionAware: Boolean = true

    fun describe() = "bid id:  $adUnitId ad type: Banner"

    fun initBanner(listener: BannerLoadListener) {
        this.bannerListener = listener
        // Sizes not listed fall back to the standard banner format. For example, Tablet maps to
        // LEADER and Phone to BANNER.
        val size = when (bannerSize) {
            BannerSize.Mrec -> MaxAdFormat.MREC
            BannerSize.Tablet -> MaxAdFormat.LEADER
            BannerSize.Phone -> MaxAdFormat.BANNER
            else -> MaxAdFormat.BANNER
        }
        this.adView = AppLovinBannerView(adUnitId, size).also { adView ->
            val bannerAdListener = BannerAdListener()
            adView.setListener(bannerAdListener)
            adView.setRevenueListener(bannerAdListener)

            placement?.let {
                adView.placement = it
            }
        }
        if (disableAutoRetries) {
            XMediatorLogger.debug(category) { disableAutoRetryLogMessage(this) }
            adView?.setExtraParameter("disable_auto_retries", "true")
        }

        // With pausableRefresh, the banner starts stopped and resumes only when the view reports
        // that it is attached or visible. If refresh is disabled and the banner is not pausable,
        // refresh stops for good, because updateAutoRefresh ignores non-pausable banners. If
        // refresh is enabled and the banner is not pausable, nothing is changed and the MAX
        // default applies.
        adView?.let {
            when {
                // if UI implementation supports pause refresh, handle it by stopping or starting according to autoRefreshEnabled
                pausableRefresh -> {
                    it.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                    updateAutoRefresh(false)
                }
                // if no pause refresh is implemented, and autoRefreshEnabled is set to false, the only option is to stop refresh
                !autoRefreshEnabled -> {
                    it.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
                    stopRefresh()
                }
            }
            // Set after the refresh setup, so attach or visibility callbacks that fire before this
            // point do not reach updateAutoRefresh.
            it.owner = this
        }
        this.view = adView

        load()
    }

    /**
     * Acts only when pausableRefresh is true. Enabled plus a true request starts refresh. Disabled
     * plus a true request does nothing, so the banner stays stopped. Any false request stops
     * refresh, for example when the view becomes GONE.
     */
    private fun updateAutoRefresh(autoRefresh: Boolean) {
        when {
            pausableRefresh -> {
                when {
                    autoRefreshEnabled && autoRefresh -> startRefresh()
                    autoRefresh -> Unit // ignore since auto refresh is disabled
                    else -> stopRefresh()
                }
            }
        }
    }

    override fun destroy() {
        // A network-wide switch guards this call. When adapterMaxDestroyBanner is false, the view
        // is left intact and nothing is logged.
        if (!XMediatorMaxMediationNetwork.adapterMaxDestroyBanner) return
        XMediatorLogger.debug(category) { destroyLogMessage(this) }
        adView?.destroy()
    }

    private fun startRefresh() {
        XMediatorLogger.debug(category) { startRefreshLogMessage(this) }
        adView?.startAutoRefresh()
    }

    private fun stopRefresh() {
        XMediatorLogger.debug(category) { stopRefreshLogMessage(this) }
        adView?.stopAutoRefresh()
    }

    override fun load() {
        // A waterfall instance (not loaded at bid time) has no view yet: it is made here, and its
        // results go to loadListener.
        if (adView == null) return initBanner(object : BannerLoadListener {
            // Turns the raw MaxAd into AdapterLoadInfo, putting the reported eCPM in extras under
            // reported_ecpm.
            override fun onLoaded(ad: MaxAd) {
                loadListener?.onLoaded(AdapterLoadInfo(creativeId = ad.creativeId, networkName = ad.networkName, extras = mapOf("reported_ecpm" to ad.reportedEcpm)))
            }

            override fun onLoadFailed(error: AdapterLoadError.RequestFailed) {
                loadListener?.onFailedToLoad(error)
            }
        })
        // Reapplied on every load, including the load that initBanner triggers.
        localExtraParams.forEach { (key, value) ->
            adView?.setLocalExtraParameter(key, value)
        }
        adView?.loadAd()
    }

    /**
     * One instance serves as both the view listener and the revenue listener. Expand and collapse
     * are only logged, and display and hide are ignored.
     */
    private inner class BannerAdListener : MaxAdViewAdListener, MaxAdRevenueListener {
        override fun onAdClicked(ad: MaxAd) {
            XMediatorLogger.debug(category) { clickedLogMessage(this@AppLovinBannerAdapter) }
            showListener?.onClicked()
        }

        override fun onAdCollapsed(ad: MaxAd) {
            XMediatorLogger.debug(category) { collapsedLogMessage(this@AppLovinBannerAdapter) }
        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            XMediatorLogger.error(category) { displayFailedLogMessage(this@AppLovinBannerAdapter, error) }
            showListener?.onFailedToShow(
                AdapterShowError.ShowFailed(
                    adapterCode = error.code,
                    errorName = error.message
                )
            )
        }

        /**
         * No show callback is sent here; for banners, the network impression comes from
         * onAdRevenuePaid.
         */
        override fun onAdDisplayed(ad: MaxAd) {}

        override fun onAdExpanded(ad: MaxAd) {
            XMediatorLogger.debug(category) { expandedLogMessage(this@AppLovinBannerAdapter) }
        }

        override fun onAdHidden(ad: MaxAd) {}

        override fun onAdLoadFailed(ad: String, error: MaxError) {
            XMediatorLogger.info(category) { loadFailedLogMessage(this@AppLovinBannerAdapter, error) }
            XMediatorLogger.info(Category.logTag) { failedLogMessage(error) }
            // The MAX error is converted here, so the BannerLoadListener receives a ready
            // RequestFailed with the mediated network's raw message.
            bannerListener?.onLoadFailed(
                AdapterLoadError.RequestFailed(
                    code = error.code,
                    message = error.message,
                    rawError = error.mediatedNetworkErrorMessage
                )
            )
        }

        override fun onAdLoaded(ad: MaxAd) {
            XMediatorLogger.info(category) { loadedWithBidLogMessage(this@AppLovinBannerAdapter, ad) }
            XMediatorLogger.info(Category.logTag) { loadLogMessage(ad) }
            // Passes the raw MaxAd on and leaves conversion to the BannerLoadListener.
            bannerListener?.onLoaded(ad)
        }

        override fun onAdRevenuePaid(ad: MaxAd) {
            XMediatorLogger.info(category) { revenuePaidLogMessage(this@AppLovinBannerAdapter, ad) }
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

        private fun clickedLogMessage(adapter: AppLovinBannerAdapter) =
            "${adapter.describe()} onAdClicked"

        private fun loadedWithBidLogMessage(adapter: AppLovinBannerAdapter, ad: MaxAd) =
            "${adapter.describe()} - Loaded  with bidInfo: ${ad.bidInfo()}"

        private fun displayFailedLogMessage(adapter: AppLovinBannerAdapter, error: MaxError) =
            "${adapter.describe()} onAdDisplayFailed with error: ${error.errorInfo()}"

        private fun collapsedLogMessage(adapter: AppLovinBannerAdapter) =
            "${adapter.describe()} onAdCollapsed"

        private fun revenuePaidLogMessage(adapter: AppLovinBannerAdapter, ad: MaxAd) =
            "${adapter.describe()} - onAdRevenuePaid  with bidInfo: ${ad.bidInfo()}"

        private fun loadFailedLogMessage(adapter: AppLovinBannerAdapter, error: MaxError) =
            "${adapter.describe()} onAdLoadFailed with error: ${error.errorInfo()}"

        private fun expandedLogMessage(adapter: AppLovinBannerAdapter) =
            "${adapter.describe()} onAdExpanded"
    }

    /**
     * it is important to use object overriding to read changes in the visibility of the view
     */
    internal class AppLovinBannerView(adUnit: String, maxAdFormat: MaxAdFormat) :
        MaxAdView(adUnit, maxAdFormat) {
        /**
         * Null until initBanner assigns it. While it is null, lifecycle callbacks change nothing.
         */
        var owner: AppLovinBannerAdapter? = null

        /**
         * Attaching asks for refresh to start. updateAutoRefresh allows this only when refresh is
         * both enabled and pausable.
         */
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            owner?.updateAutoRefresh(true)
        }

        /**
         * Detaching stops refresh for pausable banners.
         */
        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            owner?.updateAutoRefresh(false)
        }

        /**
         * The visibility given belongs to changedView, which may be this view or an ancestor. Any
         * value other than VISIBLE, such as INVISIBLE or GONE, counts as hidden and stops refresh.
         */
        override fun onVisibilityChanged(
            changedView: View,
            visibility: Int
        ) {
            super.onVisibilityChanged(changedView, visibility)
            owner?.updateAutoRefresh(visibility == View.VISIBLE)
        }
    }

    /**
     * Receives the load outcomes for one initBanner call: success with the raw MaxAd, or failure
     * already mapped to RequestFailed.
     */
    interface BannerLoadListener {
        fun onLoaded(ad: MaxAd)
        fun onLoadFailed(error: AdapterLoadError.RequestFailed)
    }

    /**
     * Log message builders used by destroy, by the refresh toggles and by initBanner.
     */
    companion object {
        fun destroyLogMessage(adapter: AppLovinBannerAdapter) =
            "${adapter.describe()} destroy"

        fun startRefreshLogMessage(adapter: AppLovinBannerAdapter) =
            "${adapter.describe()} - start autorefresh"

        fun stopRefreshLogMessage(adapter: AppLovinBannerAdapter) =
            "${adapter.describe()} - stop autorefresh"

        fun disableAutoRetryLogMessage(adapter: AppLovinBannerAdapter) =
            "${adapter.describe()} - disable auto retry"
    }
}
