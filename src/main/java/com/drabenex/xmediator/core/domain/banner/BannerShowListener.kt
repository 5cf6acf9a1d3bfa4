/*
 * Relays show-time callbacks from an ad network adapter for one loaded banner to the public Banner
 * listener, logging each event and tracking clicks and impressions through the BannerAd's
 * notifier. A toggle picks one of two paths for network impressions. The first hands them to the
 * BannerAd's impression notifier. The second reports them to the listener and, when the
 * viewability configuration asks for the network callback, also reports a full impression.
 */
package com.drabenex.xmediator.core.domain.banner

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.toLoadResult
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.AdTypeLogger
import com.drabenex.xmediator.core.utils.logging.Level
import com.weldedor.android.xmediator.core.banner.BannerAd

internal class BannerShowListener(
    private val banner: Banner,
    private val bannerAd: BannerAd,
    private val loadResult: InternalLoadResult,
    private val adTypeLogger: AdTypeLogger
) : AdapterShowListener {

    override fun onClicked() {
        adTypeLogger.log(Level.INFO) { clickedMessage(this) }
        bannerAd.adNotifier.trackClick()
        banner.listener?.onClicked()
    }

    override fun onDismissed() {
        adTypeLogger.log(Level.DEBUG) { dismissedMessage() }
        banner.listener?.onDismissed()
    }

    /**
     * Show failures are dropped here: nothing is logged or forwarded to the banner listener.
     */
    @Suppress("EmptyFunctionBlock")
    override fun onFailedToShow(adapterShowError: AdapterShowError) = Unit

    override fun onNetworkImpression() = reportNetworkImpression(null)

    override fun onNetworkImpression(info: AdapterImpressionInfo) = reportNetworkImpression(info)

    override fun onShowed() {
        adTypeLogger.log(Level.DEBUG) { showedMessage() }
        banner.listener?.onShowed()
    }

    private fun reportImpression(result: LoadResult, info: AdapterImpressionInfo?) {
        adTypeLogger.log(Level.INFO) { impressionMessage(result, this) }
        // When ImpressionData.from returns null for these totals, the listener's onImpression is
        // not called.
        val totalImpression = bannerAd.adNotifier.trackImpression(info)
        ImpressionData.from(totalImpression, result, loadResult.placementId, banner.adSpace)
            ?.let { banner.listener?.onImpression(it) }
    }

    private fun reportNetworkImpression(info: AdapterImpressionInfo?) {
        when {
            // With this toggle on, the impression only goes to impressionNotifier, and nothing
            // happens when that is null. Neither onNetworkImpression nor onImpression is called
            // from this path.
            XMediatorToggles.bannerNetworkMissingImpression -> bannerAd.impressionNotifier?.onAdapterImpression(info)
            else -> {
                adTypeLogger.log(Level.INFO) { networkImpressionMessage(this) }
                // The adapter's impression info is merged into the load result before conversion,
                // so the listener and any impression report receive the same result.
                val result = loadResult.withImpression(info).toLoadResult()
                banner.listener?.onNetworkImpression(result)
                // Only useNetworkCallback set to true triggers a full impression here; a null
                // configuration or false skips it.
                if (loadResult.viewabilityConfiguration?.useNetworkCallback == true) reportImpression(result, info)
            }
        }
    }

    private companion object {

        fun clickedMessage(bannerListener: BannerShowListener) =
            "(lid:${bannerListener.loadResult.adLifecycle.lifecycleId}) " +
                "Received showListener#onClicked"

        fun dismissedMessage() =
            "Received showListener#onDismissed"

        fun impressionMessage(result: LoadResult, showListener: BannerShowListener): String {
            // Without a success entry the network part is empty, and the message keeps both dashes
            // with nothing between them.
            val networkPrefix = result.success?.let {
                "Mediation: ${it.mapping} - Network: ${it.network}"
            } ?: ""
            return "(lid:${result.lifecycleId}) " +
                "Banner Impression - " +
                networkPrefix +
                " - AdSpace: ${showListener.banner.adSpace}"
        }

        fun networkImpressionMessage(bannerListener: BannerShowListener) =
            "(lid:${bannerListener.loadResult.adLifecycle.lifecycleId}) " +
                "Received showListener#onNetworkImpression - " +
                bannerListener.loadResult.describeNetwork()

        fun showedMessage() =
            "Received showListener#onShowed"
    }
}
