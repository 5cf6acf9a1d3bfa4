package com.drabenex.xmediator.mediation.google_ads.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterLoadInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.adapters.awaitLoad
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.core.utils.SafeContinuation
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Bidder of one interstitial slot: loads the slot's interstitial through a GoogleInterstitialAdapter
 * (the bid id is the ad unit) and bids its estimated eCPM. The loaded ad travels to the winning
 * instance's InterstitialAdapter2 as the "google-ad" local param.
 */
internal class InterstitialAd2(
    private val context: Context,
    private val bidSlot: BidSlot,
    private val adRequestResolver: AdRequestResolver,
    internal val logger: AdLogger,
    private val ecpmCalculator: AdOptions,
    private val mainCoroutineDispatcher: MainCoroutineDispatcher,
    private val bidResponseCache: HoldTimer?,
) : BidderAdapter {

    /** Loads the bid's interstitial and later shows it. */
    internal val adapter = GoogleInterstitialAdapter(
        adRequestResolver.loadParams,
        context.applicationContext as Application,
        logger,
        adRequestResolver.activityWeakReference,
    )

    // A bid held for this placement is served before a new ad is requested.
    override suspend fun getBids(): Either<AdapterLoadError, BidderAdapterResponse> =
        (bidResponseCache?.get(bidSlot.bidID) as BidderAdapterResponse?)?.success()
            ?: requestNewAd()

    private suspend fun requestNewAd(): Either<AdapterLoadError, BidderAdapterResponse> {
        logger.debug { "Adapter getBids() called" }
        val loaded = withContext(mainCoroutineDispatcher) { adapter.awaitLoad() }
        if (loaded is Either.Error) return loaded.error.error()
        val interstitialAd = adapter.interstitialAd ?: return AdapterLoadError.Unexpected.error()
        val ecpm = withContext(Dispatchers.Default) { ecpmCalculator.estimateEcpm(interstitialAd) }
            ?: return AdapterLoadError.RequestFailed(100002, message = "Could not estimate ecpm for ad.").error()
        val localParams = mutableMapOf<String, Any>(
            "google-placement-id" to bidSlot.bidID,
            "google-ad" to this,
        )
        interstitialAd.responseInfo.subNetworkName()?.let { localParams["sub-network-name"] = it }
        return BidderAdapterResponse(ecpm = ecpm.value, localParams = localParams, trackName = bidSlot.bidID)
            .also { bidResponseCache?.put(bidSlot.bidID, it) }
            .success()
    }
}

/** A bid's ad that is gone (shown or destroyed) can't be taken by an instance. */
private fun noLongerAvailable() = AdapterLoadError.RequestFailed(reason = "NO_LONGER_AVAILABLE")

/**
 * The waterfall instance of an interstitial won at bid time: it takes the ad the bidder loaded
 * (removing the bid from [bidCache]) and shows it through the bidder's
 * GoogleInterstitialAdapter, whose events reach this instance's listeners.
 */
internal class InterstitialAdapter2(
    private val placementId: String,
    private val interstitialAd: InterstitialAd2,
    private val subNetworkName: String?,
    private val bidCache: HoldTimer?,
) : InterstitialAdapter() {
    private val google get() = interstitialAd.adapter

    override fun isReady() = google.isReady()

    override fun onLoad() {
        bidCache?.remove(placementId)
        if (!google.isReady()) return AdEventReporter.notifyLoadFailed(this, noLongerAvailable(), google.logger)
        val responseInfo = google.interstitialAd?.responseInfo
        loadListener?.onLoaded(
            AdapterLoadInfo(networkName = responseInfo?.mediationAdapterClassName, subNetwork = subNetworkName ?: responseInfo.subNetworkName())
        ) ?: AdEventReporter.logMissingListener(google.logger, "onLoaded")
    }

    override fun onShowed(activity: Activity) {
        google.showListener = showListener
        google.show(activity)
    }

    override fun onDestroy() = google.destroy()
}

/**
 * The waterfall instance of a rewarded ad won at bid time: shows the ad the bidder loaded through
 * a GoogleRewardedAdapter2 and passes the reward on.
 */
internal class RewardedAdapter2(
    private val placementId: String,
    private val subNetworkName: String?,
    private val rewardedBiddableAd: GoogleRewardedBiddableAd,
    private val logger: AdLogger,
    private val bidCache: HoldTimer?,
) : RewardedAdapter() {
    private val google = rewardedBiddableAd.showAdapter()

    override fun isReady() = google.isReady()

    override fun onLoad() {
        bidCache?.remove(placementId)
        if (!google.isReady()) return AdEventReporter.notifyLoadFailed(this, noLongerAvailable(), logger)
        val responseInfo = google.rewardedAd?.responseInfo
        loadListener?.onLoaded(
            AdapterLoadInfo(networkName = responseInfo?.mediationAdapterClassName, subNetwork = subNetworkName ?: responseInfo.subNetworkName())
        ) ?: AdEventReporter.logMissingListener(logger, "onLoaded")
    }

    override fun onShowed(activity: Activity) {
        google.showListener = showListener
        google.rewardListener = rewardListener
        google.show(activity)
    }

    override fun onDestroy() = google.destroy()
}

/**
 * The waterfall instance of a banner won at bid time: its view and events are the bidder's loaded
 * banner.
 */
internal class BannerAdapter2(
    private val placementId: String,
    private val subNetworkName: String?,
    private val bannerBiddableAd: GoogleAdsBannerBiddableAd,
    private val bidCache: BannerAdSize?,
) : BannerAdapter {
    override var loadListener: LoadableListener? = null

    override var view: View?
        get() = bannerBiddableAd.view
        set(value) {
            bannerBiddableAd.view = value
        }

    override var showListener: AdapterShowListener?
        get() = bannerBiddableAd.showListener
        set(value) {
            bannerBiddableAd.showListener = value
        }

    override var networkImpressionAware: Boolean
        get() = bannerBiddableAd.networkImpressionAware
        set(value) {
            bannerBiddableAd.networkImpressionAware = value
        }

    override fun load() {
        bidCache?.cache?.remove(placementId)
        val adView = bannerBiddableAd.view as? BaseAdView
        val listener = loadListener ?: return
        if (adView == null) return listener.onFailedToLoad(noLongerAvailable())
        val responseInfo = adView.responseInfo
        listener.onLoaded(
            AdapterLoadInfo(networkName = responseInfo?.mediationAdapterClassName, subNetwork = subNetworkName ?: responseInfo.subNetworkName())
        )
    }

    override fun destroy() = bannerBiddableAd.destroy()
}

/**
 * Events of a bid's banner view: the load ends the bidder's wait ([continuation]; none for a view
 * taken from the bid cache), clicks and impressions go to the bidder's show listener.
 */
internal class AdViewListener(
    private val bannerBiddableAd: GoogleAdsBannerBiddableAd,
    private val continuation: SafeContinuation<Pair<AdView?, AdapterLoadError?>>?,
) : AdListener() {
    override fun onAdLoaded() {
        continuation?.resume((bannerBiddableAd.view as? AdView) to null)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        continuation?.resume(null to AdapterLoadError.RequestFailed(error.code, message = error.message))
    }

    override fun onAdImpression() {
        if (bannerBiddableAd.networkImpressionAware) bannerBiddableAd.showListener?.onNetworkImpression()
    }

    override fun onAdClicked() {
        bannerBiddableAd.showListener?.onClicked()
    }
}

/** Events of a GoogleBannerAdapter's view, passed on to the adapter's listeners. */
internal class BannerAdListener(private val adapter: GoogleBannerAdapter) : AdListener() {
    override fun onAdLoaded() {
        val responseInfo = (adapter.view as? BaseAdView)?.responseInfo
        adapter.logger.info { AdEventReporter.responseInfoMessage(responseInfo) }
        AdEventReporter.notifyLoaded(adapter, responseInfo, adapter.logger, null)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        adapter.logger.info { AdEventReporter.loadErrorMessage(error, null) }
        AdEventReporter.notifyLoadFailed(adapter, AdapterLoadError.RequestFailed(error.code, message = error.message), adapter.logger)
    }

    // The banner's impression reaches the listener with its value, through the paid event.
    override fun onAdImpression() {
        adapter.logger.debug { "onAdImpression" }
    }

    override fun onAdClicked() {
        adapter.logger.debug { "onAdClicked" }
        adapter.showListener?.onClicked() ?: AdEventReporter.logMissingListener(adapter.logger, "onClicked")
    }
}
