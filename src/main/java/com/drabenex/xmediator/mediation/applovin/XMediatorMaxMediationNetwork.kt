/*
 * Adapts AppLovin MAX to the mediation core, both as a client-side bidder and as a mediation
 * network. The bidder methods wrap a ready-to-load ad object in a BidderAdapter for the configured
 * bid slot: a FlowState holding an AppLovinBannerAdapter, or a CachedInterstitialAd or
 * CachedRewardedAd holding a MaxFullscreenAd. The create methods read an object of the matching
 * type from the "cached_ad" key of their params and wrap it in a listener or adapter. State lives
 * in the companion object, which holds the flags read from the initialization params and a weak
 * activity reference that resolveContext prefers over the given context. initialize and
 * isInitialized rewrite the flags, while initialize and the create methods overwrite the activity
 * reference.
 */
package com.drabenex.xmediator.mediation.applovin

import android.app.Activity
import android.app.Application
import android.content.Context
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.MediationNetwork
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork
import com.drabenex.xmediator.core.domain.prebid.entities.BannerBidderConfiguration
import com.drabenex.xmediator.core.domain.prebid.entities.BidderConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.mediation.applovin.internal.AdapterLogTags
import com.drabenex.xmediator.mediation.applovin.internal.AppLovinBannerAdapter
import com.drabenex.xmediator.mediation.applovin.internal.AppLovinInitializer
import com.drabenex.xmediator.mediation.applovin.internal.BannerAdListener
import com.drabenex.xmediator.mediation.applovin.internal.BannerParams
import com.drabenex.xmediator.mediation.applovin.internal.BidderAdapter
import com.drabenex.xmediator.mediation.applovin.internal.CachedInterstitialAd
import com.drabenex.xmediator.mediation.applovin.internal.CachedRewardedAd
import com.drabenex.xmediator.mediation.applovin.internal.FlowState
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.mediation.applovin.internal.InterstitialParams
import com.drabenex.xmediator.mediation.applovin.internal.MaxFullscreenAd
import com.drabenex.xmediator.mediation.applovin.internal.MaxInterstitialAdapter
import com.drabenex.xmediator.mediation.applovin.internal.MaxRewardedAdapter
import com.drabenex.xmediator.mediation.applovin.internal.RewardedParams
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter as NetworkBidderAdapter
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.mediation.applovin.internal.SdkConfigurator
import java.lang.ref.WeakReference

/**
 * The instance holds no state of its own, so every instance reads and writes the same companion
 * flags and activity reference.
 */
internal class XMediatorMaxMediationNetwork : ClientBidderNetwork, MediationNetwork {

    override suspend fun createBannerAdapter(
        size: BannerSize,
        map: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, BannerAdapter> {
        // The shared reference is replaced before resolveContext runs, so both this call and later
        // callers see this call's activity.
        activityReference = activityWeakReference
        // Privacy settings use the live activity when the reference still holds one, and the
        // application otherwise.
        AppLovinInitializer.applyPrivacySettings(map, resolveContext(application), logTag)
        // This safe cast turns both a missing entry and an entry of another type into
        // InvalidConfiguration.
        val flow = map["cached_ad"] as? FlowState
            ?: return AdapterLoadError.InvalidConfiguration.error()
        // The listener built around the cached flow state is itself the returned banner adapter.
        val listener = BannerAdListener(BannerParams(flow))
        return listener.success()
    }

    override suspend fun createBannerBidderAdapter(configuration: BannerBidderConfiguration): Either<AdapterLoadError, NetworkBidderAdapter> {
        // Flag configured for the ad type of this adapter
        val flag = when (AdType.BANNER) {
            // The subject is the constant AdType.BANNER, so only this branch is taken and the flag
            // is always AppLovinParams.bannerFlag; the other branches only keep the when
            // exhaustive.
            AdType.INTERSTITIAL -> AppLovinParams.interstitialFlag
            AdType.REWARDED -> AppLovinParams.rewardedFlag
            AdType.BANNER -> AppLovinParams.bannerFlag
            AdType.APP_OPEN -> AppLovinParams.appOpenFlag
        }
        // The banner uses the bid slot's bidID as ad unit id and converts the configured size with
        // BannerSize.from. It passes no local extras and keeps auto-refresh off with refresh
        // pausable, which differs from the zone-based banner's pausableRefresh = false.
        return BidderAdapter(
            cachedAd = FlowState(
                value = AppLovinBannerAdapter(
                    adUnitId = configuration.bidSlot.bidID,
                    placement = null,
                    bannerSize = BannerSize.from(configuration.bannerSize),
                    category = logTag,
                    localExtraParams = mapOf(),
                    autoRefreshEnabled = false,
                    pausableRefresh = true,
                    disableAutoRetries = flag
                )
            ),
            bidSlot = configuration.bidSlot
        ).success()
    }

    override suspend fun createInterstitialAdapter(
        map: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, InterstitialAdapter> {
        // Each create call replaces the shared activity reference, so the most recent caller's
        // activity wins for every later resolveContext.
        activityReference = activityWeakReference
        AppLovinInitializer.applyPrivacySettings(map, resolveContext(application), logTag)
        val cachedAd = map["cached_ad"] as? CachedInterstitialAd
            ?: return AdapterLoadError.InvalidConfiguration.error()
        return MaxInterstitialAdapter(
            InterstitialParams(cachedAd)
        ).success()
    }

    override suspend fun createInterstitialBidderAdapter(configuration: BidderConfiguration): Either<AdapterLoadError, NetworkBidderAdapter> {
        // Flag configured for the ad type of this adapter
        val flag = when (AdType.INTERSTITIAL) {
            // The subject is fixed at AdType.INTERSTITIAL, so the flag resolves to
            // AppLovinParams.interstitialFlag.
            AdType.INTERSTITIAL -> AppLovinParams.interstitialFlag
            AdType.REWARDED -> AppLovinParams.rewardedFlag
            AdType.BANNER -> AppLovinParams.bannerFlag
            AdType.APP_OPEN -> AppLovinParams.appOpenFlag
        }
        // CachedInterstitialAd is the type createInterstitialAdapter casts "cached_ad" to, and the
        // MaxFullscreenAd inside gets no component flags.
        return BidderAdapter(
            cachedAd = CachedInterstitialAd(
                adManager = MaxFullscreenAd(
                    adUnitId = configuration.bidSlot.bidID,
                    tag = logTag,
                    componentFlags = mapOf(),
                    disableAutoRetries = flag
                )
            ),
            bidSlot = configuration.bidSlot
        ).success()
    }

    override suspend fun createRewardedAdapter(
        map: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, RewardedAdapter> {
        activityReference = activityWeakReference
        AppLovinInitializer.applyPrivacySettings(map, resolveContext(application), logTag)
        // A missing entry or one of another type both give InvalidConfiguration.
        val cachedAd = map["cached_ad"] as? CachedRewardedAd
            ?: return AdapterLoadError.InvalidConfiguration.error()
        return MaxRewardedAdapter(
            params = RewardedParams(cachedAd)
        ).success()
    }

    override suspend fun createVideoBidderAdapter(configuration: BidderConfiguration): Either<AdapterLoadError, NetworkBidderAdapter> {
        // Flag configured for the ad type of this adapter
        val flag = when (AdType.REWARDED) {
            // The subject is fixed at AdType.REWARDED, so the flag resolves to
            // AppLovinParams.rewardedFlag.
            AdType.INTERSTITIAL -> AppLovinParams.interstitialFlag
            AdType.REWARDED -> AppLovinParams.rewardedFlag
            AdType.BANNER -> AppLovinParams.bannerFlag
            AdType.APP_OPEN -> AppLovinParams.appOpenFlag
        }
        // This is built like the interstitial bidder except for rewarded = true and the
        // CachedRewardedAd wrapper that createRewardedAdapter expects.
        return BidderAdapter(
            cachedAd = CachedRewardedAd(
                params = MaxFullscreenAd(
                    adUnitId = configuration.bidSlot.bidID,
                    tag = logTag,
                    componentFlags = mapOf(),
                    disableAutoRetries = flag,
                    rewarded = true
                )
            ),
            bidSlot = configuration.bidSlot
        ).success()
    }

    override suspend fun initialize(
        map: Map<String, Any?>,
        context: Context,
        activityWeakReference: WeakReference<*>?
    ): Either<Any, Unit> {
        // Parameters are built before the child-directed check, so SdkConfigurator still runs on a
        // successful build even when that check then fails.
        val adLoadState = AppLovinParams.create(
            configuration = map,
            partnerVersion = null,
            partnerName = "max",
            tag = logTag
        )
        if (adLoadState is Either.Success) {
            SdkConfigurator.configure(context, adLoadState.value)
        }

        val childDirected = AppLovinInitializer.checkChildDirected(map)
        if (childDirected is Either.Error) return childDirected.error.error()
        activityReference = activityWeakReference
        // Only key presence counts, so a key mapped to false or null still sets the flag to true,
        // and a missing key resets it to false.
        adapterMaxDestroyBanner = map.containsKey("adapter_max_destroy_banner")
        adapterMaxDestroyFullscreen = map.containsKey("adapter_max_destroy_fullscreen")
        adapterMaxAcceptNoEcpm = map.containsKey("adapter_max_accept_no_ecpm")
        // A failed load state is reported only after the child-directed check and the flags
        val loadState = when (adLoadState) {
            is Either.Error -> return adLoadState.error.error()
            is Either.Success -> adLoadState.value
        }
        // The just-stored reference is resolved here, so initialization gets the activity while it
        // is alive and the given context otherwise.
        AppLovinInitializer.initializeSuspend(
            context = resolveContext(context),
            params = loadState
        )
        return Unit.success()
    }

    /**
     * This path skips SdkConfigurator and leaves the activity reference alone, but refreshes the
     * flags on every call; it passes the unresolved context to AppLovinInitializer.initialize.
     */
    override suspend fun isInitialized(map: Map<String, Any?>, context: Context): Either<Any, Any> {
        val childDirected = AppLovinInitializer.checkChildDirected(map)
        if (childDirected is Either.Error) return childDirected.error.error()
        adapterMaxDestroyBanner = map.containsKey("adapter_max_destroy_banner")
        adapterMaxDestroyFullscreen = map.containsKey("adapter_max_destroy_fullscreen")
        adapterMaxAcceptNoEcpm = map.containsKey("adapter_max_accept_no_ecpm")
        AppLovinInitializer.applyPrivacySettings(map, resolveContext(context), logTag)
        val adLoadState = when (
            val result = AppLovinParams.create(
                configuration = map,
                partnerVersion = null,
                partnerName = "max",
                tag = logTag
            )
        ) {
            is Either.Error -> return result.error.error()
            is Either.Success -> result.value
        }
        return AppLovinInitializer.initialize(context, adLoadState)
    }

    /**
     * These members live for the whole process and are shared by all instances, and each write
     * replaces the previous value.
     */
    companion object {
        /**
         * MAX uses its own log tag, distinct from the zone-based network's AdapterLogTags.tag.
         */
        val logTag = AdapterLogTags.maxTag

        /**
         * Set when the initialization params contain "adapter_max_destroy_banner".
         */
        var adapterMaxDestroyBanner: Boolean = false

        /**
         * Set when the initialization params contain "adapter_max_destroy_fullscreen".
         */
        var adapterMaxDestroyFullscreen: Boolean = false

        /**
         * Set when the initialization params contain "adapter_max_accept_no_ecpm".
         */
        var adapterMaxAcceptNoEcpm: Boolean = false

        /**
         * Static activity reference.
         */
        var activityReference: WeakReference<*>? = null

        /**
         * Resolve applicationContext in Activity if possible.
         */
        fun resolveContext(applicationContext: Context): Context {
            // A missing or cleared reference falls back to the given context; a referent that is
            // not an Activity makes the unsafe cast throw.
            return activityReference?.get() as Activity?
                ?: applicationContext
        }
    }
}
