/*
 * Wires MAX client bidding into the waterfall. A bidder's getBids loads an interstitial, rewarded
 * or banner ad through a CachedAd, turns its reported eCPM into the bid, and passes the CachedAd
 * itself as the "cached_ad" local param. The winning instance's adapter then reports that
 * already-loaded ad instead of requesting a new one. Fullscreen adapters set themselves as owner
 * before showing, so the MAX callbacks reach their listeners. Each load suspends until the MAX
 * listener answers.
 */
package com.drabenex.xmediator.mediation.applovin.internal

import android.app.Activity
import android.content.Context
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.sdk.AppLovinSdk
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.map
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterLoadInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.mediation.applovin.AppLovinParams
import com.drabenex.xmediator.mediation.applovin.XMediatorMaxMediationNetwork
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter as NetworkBidderAdapter

/**
 * MAX client bidding: the bidder loads the MAX ad when the waterfall asks for bids; its eCPM is the
 * bid, and the loaded ad travels to the winning instance's adapter as the "cached_ad" local param.
 */
internal interface CachedAd {
    /** Loads the ad; the answer is its eCPM. */
    suspend fun load(): Either<AdapterLoadError, Float>
}

/** The bidder of one MAX bid slot. */
internal class BidderAdapter(
    val cachedAd: CachedAd,
    val bidSlot: BidSlot,
) : NetworkBidderAdapter {
    /**
     * A failed load passes its AdapterLoadError through unchanged. For example, an ad with
     * reportedEcpm 2.5 gives ecpm 2.5, with trackName set to the slot's bidID.
     */
    override suspend fun getBids(): Either<AdapterLoadError, BidderAdapterResponse> =
        cachedAd.load().map { ecpm ->
            BidderAdapterResponse(ecpm = ecpm, localParams = mapOf("cached_ad" to cachedAd), trackName = bidSlot.bidID)
        }
}

/**
 * One MAX fullscreen ad unit (interstitial, or rewarded when [rewarded]). Its callbacks go to the
 * adapter showing it ([owner]).
 */
internal class MaxFullscreenAd(
    val adUnitId: String,
    val tag: Category,
    val componentFlags: Map<String, Any?>,
    val disableAutoRetries: Boolean,
    private val rewarded: Boolean = false,
) : MaxRewardedAdListener, MaxAdRevenueListener {

    /**
     * Exactly one of ad and rewardedAd is non-null, chosen by rewarded. The calls below go through
     * both with ?., so only the existing one acts. The rewarded one comes from the MAX SDK's
     * getInstance for the ad unit.
     */
    private val ad: MaxInterstitialAd? = if (rewarded) null else MaxInterstitialAd(adUnitId)
    private val rewardedAd: MaxRewardedAd? = if (rewarded) MaxRewardedAd.getInstance(adUnitId) else null
    /**
     * load sets this before loadAd, and the first load callback clears it. A callback that arrives
     * with no load waiting is only logged, and on success it is stored in loadedAd.
     */
    private var pendingLoad: ((Either<AdapterLoadError, MaxAd>) -> Unit)? = null
    var loadedAd: MaxAd? = null
        private set
    /**
     * The instance adapter sets this just before show. While it is null, the display, click,
     * revenue and reward callbacks reach no listener.
     */
    var owner: InterstitialAdapter? = null

    init {
        ad?.setListener(this)
        rewardedAd?.setListener(this)
        ad?.setRevenueListener(this)
        rewardedAd?.setRevenueListener(this)
        if (disableAutoRetries) {
            ad?.setExtraParameter("disable_auto_retries", "true")
            rewardedAd?.setExtraParameter("disable_auto_retries", "true")
        }
    }

    /**
     * Falls through to rewardedAd when ad is null. The result is false when neither exists.
     */
    val isReady: Boolean get() = ad?.isReady ?: rewardedAd?.isReady ?: false

    suspend fun load(): Either<AdapterLoadError, Float> {
        // Component flags are re-applied as local extra parameters on every load, before loadAd
        // runs.
        componentFlags.forEach { (key, value) ->
            ad?.setLocalExtraParameter(key, value)
            rewardedAd?.setLocalExtraParameter(key, value)
        }
        // Suspends until onAdLoaded or onAdLoadFailed invokes pendingLoad. The isActive check
        // skips resuming a coroutine that was already cancelled or resumed.
        val result = suspendCancellableCoroutine<Either<AdapterLoadError, MaxAd>> { continuation ->
            pendingLoad = { if (continuation.isActive) continuation.resume(it) }
            ad?.loadAd()
            rewardedAd?.loadAd()
        }
        return result.map { it.reportedEcpm }
    }

    /**
     * A non-null adSpace is passed to showAd as the placement.
     */
    fun show(activity: Activity, adSpace: String?) {
        if (adSpace != null) {
            ad?.showAd(adSpace)
            rewardedAd?.showAd(adSpace)
        } else {
            ad?.showAd()
            rewardedAd?.showAd()
        }
    }

    fun destroy() {
        // Destroys the MAX object only when the network-wide adapterMaxDestroyFullscreen is true;
        // otherwise the object is kept.
        if (XMediatorMaxMediationNetwork.adapterMaxDestroyFullscreen) {
            ad?.destroy()
            rewardedAd?.destroy()
        }
    }

    override fun onAdLoaded(ad: MaxAd) {
        XMediatorLogger.info(tag) { "$adUnitId - Loaded with bidInfo: ${ad.bidInfo()}" }
        // loadedAd is kept for reportCachedLoad, even when no load is waiting.
        loadedAd = ad
        pendingLoad?.invoke(success(ad))
        pendingLoad = null
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        XMediatorLogger.info(tag) { "$adUnitId onAdLoadFailed with error: ${error.errorInfo()}" }
        // Copies the MaxError code, message and mediated network message into RequestFailed.
        pendingLoad?.invoke(error(AdapterLoadError.RequestFailed(code = error.code, message = error.message, rawError = error.mediatedNetworkErrorMessage)))
        pendingLoad = null
    }

    override fun onAdDisplayed(ad: MaxAd) {
        owner?.showListener?.onShowed()
    }

    override fun onAdHidden(ad: MaxAd) {
        owner?.showListener?.onDismissed()
    }

    override fun onAdClicked(ad: MaxAd) {
        owner?.showListener?.onClicked()
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        XMediatorLogger.error(tag) { "$adUnitId onAdDisplayFailed with error: ${error.errorInfo()}" }
        owner?.showListener?.onFailedToShow(AdapterShowError.ShowFailed(adapterCode = error.code, errorName = error.message))
    }

    /**
     * Each revenue callback is reported as a network impression, carrying the eCPM and the
     * sub-network name.
     */
    override fun onAdRevenuePaid(ad: MaxAd) {
        owner?.showListener?.onNetworkImpression(
            AdapterImpressionInfo(ecpm = ad.reportedEcpm, extras = mapOf("reported_sub_network" to ad.networkName))
        )
    }

    /**
     * The reward reaches the owner only when it is a RewardedAdapter; interstitial owners get
     * nothing.
     */
    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        (owner as? RewardedAdapter)?.rewardListener?.onEarnReward()
    }
}

/** A MAX interstitial loaded at bid time. */
internal class CachedInterstitialAd(val adManager: MaxFullscreenAd) : CachedAd {
    override suspend fun load() = adManager.load()
}

/** A MAX rewarded ad loaded at bid time. */
internal class CachedRewardedAd(val params: MaxFullscreenAd) : CachedAd {
    override suspend fun load() = params.load()
}

/** A MAX banner loaded at bid time. */
internal class FlowState(val value: AppLovinBannerAdapter) : CachedAd {
    var loadedAd: MaxAd? = null
        private set

    /**
     * The banner listener is registered through initBanner before value.load() starts the request.
     * On success the ad is kept in loadedAd and its eCPM resumes the caller.
     */
    override suspend fun load(): Either<AdapterLoadError, Float> =
        suspendCancellableCoroutine { continuation ->
            value.initBanner(object : AppLovinBannerAdapter.BannerLoadListener {
                override fun onLoaded(ad: MaxAd) {
                    loadedAd = ad
                    if (continuation.isActive) continuation.resume(success(ad.reportedEcpm))
                }

                override fun onLoadFailed(error: AdapterLoadError.RequestFailed) {
                    if (continuation.isActive) continuation.resume(error(error))
                }
            })
            value.load()
        }
}

/** Reports the MAX ad loaded at bid time; fails when it is gone. */
private fun reportCachedLoad(listener: LoadableListener?, ad: MaxAd?, ready: Boolean) {
    // Ready means loaded and still reported ready by MAX. A bid-time ad that fails this check is
    // reported to the listener as NO_LONGER_AVAILABLE.
    if (ad != null && ready) {
        listener?.onLoaded(AdapterLoadInfo(creativeId = ad.creativeId, networkName = ad.networkName, extras = mapOf("reported_ecpm" to ad.reportedEcpm)))
    } else {
        listener?.onFailedToLoad(AdapterLoadError.RequestFailed(reason = "NO_LONGER_AVAILABLE"))
    }
}

/** The waterfall instance's adapter of a MAX interstitial won at bid time. */
internal class MaxInterstitialAdapter(private val params: InterstitialParams) : InterstitialAdapter() {
    private val fullscreen get() = params.interstitial.adManager

    override fun isReady() = fullscreen.isReady

    /**
     * Makes no MAX request; it only reports the ad loaded at bid time.
     */
    override fun onLoad() = reportCachedLoad(loadListener, fullscreen.loadedAd, fullscreen.isReady)

    /**
     * Owner is set before show so that onAdDisplayed, onAdHidden and the other callbacks are
     * routed to this adapter's listeners.
     */
    override fun onShowed(activity: Activity) {
        fullscreen.owner = this
        fullscreen.show(activity, null)
    }

    override fun onDestroy() = fullscreen.destroy()
}

/** What the rewarded adapter is built from. */
internal data class RewardedParams(val rewarded: CachedRewardedAd)

/** The waterfall instance's adapter of a MAX rewarded ad won at bid time. */
internal class MaxRewardedAdapter(private val params: RewardedParams) : RewardedAdapter() {
    private val fullscreen get() = params.rewarded.params

    override fun isReady() = fullscreen.isReady

    override fun onLoad() = reportCachedLoad(loadListener, fullscreen.loadedAd, fullscreen.isReady)

    override fun onShowed(activity: Activity) {
        // Setting the owner to this rewarded adapter also lets onUserRewarded reach its
        // rewardListener.
        fullscreen.owner = this
        fullscreen.show(activity, null)
    }

    override fun onDestroy() = fullscreen.destroy()
}

/** The waterfall instance's adapter of a MAX banner won at bid time: the banner's view and events. */
internal class BannerAdListener(private val params: BannerParams) : BannerAdapter {
    private val banner get() = params.banner.value

    override var loadListener: LoadableListener? = null

    /**
     * The view, showListener and networkImpressionAware properties delegate to the
     * AppLovinBannerAdapter held in FlowState, so setting them here changes that banner.
     */
    override var view: View?
        get() = banner.view
        set(value) {
            banner.view = value
        }

    override var showListener: AdapterShowListener?
        get() = banner.showListener
        set(value) {
            banner.showListener = value
        }

    override var networkImpressionAware: Boolean
        get() = banner.networkImpressionAware
        set(value) {
            banner.networkImpressionAware = value
        }

    /**
     * For banners, readiness is only whether loadedAd is non-null; MAX is not asked.
     */
    override fun load() = reportCachedLoad(loadListener, params.banner.loadedAd, params.banner.loadedAd != null)

    override fun destroy() = banner.destroy()
}

/** Applies a configuration's SDK settings (before the SDK starts). */
internal object SdkConfigurator {
    /**
     * Applies the settings to the SDK instance that AppLovinSdk.getInstance returns for this
     * context.
     */
    fun configure(context: Context, params: AppLovinParams) {
        AppLovinInitializer.applySettings(AppLovinSdk.getInstance(context), params)
    }
}
