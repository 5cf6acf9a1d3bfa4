/*
 * Shows a Google Ad Manager banner for the mediation layer. load builds a fresh AdManagerAdView
 * with the configured size, ad unit and request, attaches a BannerAdListener and a paid-event
 * listener, and publishes the view. When loadParams asks for it, paid events become network
 * impressions for showListener. Each load destroys and replaces the previous view.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import java.lang.ref.WeakReference

internal class GoogleBannerAdapter(
    private val bannerSize: BannerSize,
    loadParams: AdLoadParams,
    private val applicationContext: Application,
    internal val logger: AdLogger,
    activityWeakReference: WeakReference<Activity>
) : BannerAdapter {
    private val loadParams = loadParams

    private val activityRef: WeakReference<Activity> = activityWeakReference

    private var adView: AdManagerAdView? = null

    override var view: View? = null
    override var loadListener: LoadableListener? = null
    override var showListener: AdapterShowListener? = null

    override var networkImpressionAware: Boolean = true

    private val adListener: BannerAdListener = BannerAdListener(this)
    private val paidEventListener: OnPaidEventListener = OnPaidEventListener { onPaidEvent(this, it) }

    override fun load() {
        logger.debug { "Adapter load() called" }
        // ActivityContextResolver decides from loadParams and the weak activity reference whether
        // the context is an activity or the application.
        val context = ActivityContextResolver.resolveContext(loadParams, activityRef, applicationContext)
        val newAdView = AdManagerAdView(context)
        // Releases the previous view before the reference to it is overwritten.
        adView?.destroy()
        adView = newAdView
        newAdView.setAdSizes(
            when (bannerSize) {
                BannerSize.Phone -> AdSize.BANNER
                BannerSize.Tablet -> AdSize.LEADERBOARD
                BannerSize.Mrec -> AdSize.MEDIUM_RECTANGLE
            }
        )
        newAdView.adUnitId = loadParams.adUnitId
        newAdView.adListener = newAdView.adListener

        if (loadParams.blockDescendantFocus) {
            newAdView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
        // adView already points to newAdView here, so both listeners are attached to the new view.
        adView?.setAdListener(adListener)
        adView?.setOnPaidEventListener(paidEventListener)

        val builder = AdManagerAdRequest.Builder().applyRequestParams(loadParams.requestParams).setRequestAgent(loadParams.requestAgent)
        // Consent is applied before build so that it is part of the request that is sent.
        builder.setConsent(activityRef, loadParams.consent)
        val request = builder.build()
        adView?.loadAd(request)

        view = adView
    }

    override fun destroy() {
        logger.debug { "Adapter destroy() called" }
        adView?.destroy()
    }

    companion object {
        /**
         * Converts valueMicros to the reported value, so 2,500 micros becomes 2.5. The event is
         * logged even when notifyNetworkImpression is off, and a missing showListener is reported
         * rather than ignored.
         */
        private fun onPaidEvent(t: GoogleBannerAdapter, it: AdValue) {
            t.logger.debug {
                "onPaidEvent: currencyCode=${it.currencyCode}," +
                    " precisionType=${it.precisionType}," +
                    " valueMicros=${it.valueMicros}"
            }
            if (!t.loadParams.notifyNetworkImpression) return
            val showListener = t.showListener
            if (showListener != null) {
                showListener.onNetworkImpression(
                    AdapterImpressionInfo(
                        it.valueMicros / 1000f,
                        mapOf()
                    )
                )
                return
            }
            AdEventReporter.logMissingListener(t.logger, "onPaidEvent")
        }
    }
}
