/*
 * Chooses and starts the impression tracker for one banner, then turns the tracker's result into
 * session tracking calls and an impression callback. startTracking stores the delegate and ad unit
 * and picks a network-based tracker or a polling viewability tracker. It registers handleResult as
 * the tracker's callback. A network-reported impression arrives through onAdapterImpression, which
 * stores the adapter's info for later tracking calls and passes the event on to the tracker.
 * Success goes to notifyImpression, which records the impression and builds ImpressionData from
 * the load result. Errors are logged and, behind a toggle, tracked as a failed show.
 */
package com.drabenex.xmediator.core.domain.banner.impressiontracking

import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import com.drabenex.xmediator.core.domain.banner.BannerVisibilityView
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.tracking.AdSessionTracker
import com.drabenex.xmediator.core.domain.waterfall.entities.result.toLoadResult
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.AdTypeLogger
import com.drabenex.xmediator.core.utils.logging.Level
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

internal class ImpressionNotifier(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val coroutineScope: CoroutineScope,
    private val waterfallResultProvider: LoadResultProvider,
    private val adNotifier: AdSessionTracker,
    private val uuid: String,
    private val adTypeLogger: AdTypeLogger,
    private val appVisibilityState: AppVisibilityState = AppVisibilityState(),
) {
    /**
     * All fields are set per startTracking call; adapterImpressionInfo is set only by
     * onAdapterImpression.
     */
    private var delegate: ImpressionDelegate? = null
    private var viewabilityTracker: ImpressionTracker? = null
    private var adapterImpressionInfo: AdapterImpressionInfo? = null
    private var useViewabilityTracker = false
    private var adUnitId: String? = null

    fun startTracking(
        viewable: BannerVisibilityView,
        delegate: ImpressionDelegate,
        adUnitId: String?,
        useViewabilityTracker: Boolean
    ) {
        this.delegate = delegate
        this.adUnitId = adUnitId
        this.useViewabilityTracker = useViewabilityTracker

        // The network-based tracker needs useViewabilityTracker to be true as well; if it is
        // false, the polling tracker is used even when useNetworkCallback is true.
        viewabilityTracker = if (
            (
                waterfallResultProvider.loadResult.viewabilityConfiguration?.useNetworkCallback == true ||
                    XMediatorToggles.trackNetworkSdkBannerImpressionEnabled(waterfallResultProvider.loadResult.findFirstSuccess()?.information?.name)
                ) && this.useViewabilityTracker
        ) {
            BannerNetworkBasedImpressionTracker(
                coroutineScope,
                viewable,
                uuid
            )
        } else {
            // With no configuration in the load result, the polling tracker falls back to
            // ViewabilityConfiguration.DEFAULT.
            val config = waterfallResultProvider.loadResult.viewabilityConfiguration
                ?: ViewabilityConfiguration.DEFAULT

            BannerViewabilityImpressionTracker(
                coroutineDispatchers = coroutineDispatchers,
                coroutineScope = coroutineScope,
                viewable = viewable,
                config = config,
                uuid = uuid,
                appVisibilityState = appVisibilityState
            )
        }

        // Replaces the tracker reference without resetting the previous one, so a caller starting
        // again should reset the old tracker first.
        viewabilityTracker?.start { result -> handleResult(result) }
    }

    private fun handleResult(impressionResult: ImpressionResult) {
        when (impressionResult) {
            is ImpressionResult.Success -> notifyImpression()
            is ImpressionResult.Error -> {
                logError(impressionResult)
                // With the toggle off, an error is only logged; with it on, the impression is
                // tracked before the error carrying the result's code.
                if (XMediatorToggles.bannerImpressionErrorEnabled) {
                    adNotifier.trackImpression(adapterImpressionInfo)
                    adNotifier.trackImpressionError(ShowError.ShowFailed(impressionResult.code))
                }
            }
        }
    }

    fun onAdapterImpression(info: AdapterImpressionInfo?) {
        // Must arrive before the result to be included in the tracked impression and the
        // ImpressionData.
        adapterImpressionInfo = info
        log(level = Level.INFO) { describeNetworkImpression() }
        viewabilityTracker?.recordNetworkImpression()
    }

    /**
     * Public, so it can be called without a tracker result; the impression is tracked even when
     * ImpressionData.from yields null, but the delegate is then not notified.
     */
    fun notifyImpression() {
        val impressionId = adNotifier.trackImpression(adapterImpressionInfo)
        val impressionData = ImpressionData.from(
            impressionId,
            waterfallResultProvider.loadResult.withImpression(adapterImpressionInfo).toLoadResult(),
            waterfallResultProvider.loadResult.placementId,
            adUnitId
        )
        log(level = Level.INFO) { describeSuccess() }
        impressionData?.let {
            delegate?.notifyImpression(it)
        }
    }

    fun logError(error: ImpressionResult.Error) {
        log(level = Level.WARN) { describeErrorResult(error) }
    }

    private fun describeNetworkImpression() =
        "Network recorded impression. ${waterfallResultProvider.loadResult.describeNetwork()}"

    private fun describeSuccess() =
        "Impression result success. ${waterfallResultProvider.loadResult.describeNetwork()}"

    private fun describeErrorResult(error: ImpressionResult.Error) =
        "(lid:${waterfallResultProvider.loadResult.id}) Impression result error: " +
            "${waterfallResultProvider.loadResult.describeNetwork()} code=${error.code}, message=${error.message}"

    private fun log(level: Level, message: () -> String) {
        // Used for every level, not just errors; it only prefixes the message with the uuid.
        adTypeLogger.log(level) { describeError(message) }
    }

    private fun describeError(message: () -> String) =
        "($uuid) ImpressionNotifier: ${message.invoke()}"
}
