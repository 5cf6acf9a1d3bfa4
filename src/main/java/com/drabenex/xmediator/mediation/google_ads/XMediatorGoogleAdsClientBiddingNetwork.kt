/*
 * Bridges a mediation core's client-side bidding to the Google ads layer by turning bid requests
 * and placement arguments into ad objects and adapters. The shared `config` field is set by
 * `initialize` or `isInitialized`, and every later call reads it. The three bidder-adapter methods
 * run first: each builds load params from the bid configuration, makes a request resolver and
 * logger, and wraps them in a biddable ad. The placement-adapter methods come after: they take
 * that biddable ad back out of the `args` map under "google-ad" and wrap it with the placement id.
 * If `config` is still null, the bidder methods fail with an initialization error and the optional
 * size caches stay off.
 */
package com.drabenex.xmediator.mediation.google_ads

import kotlinx.coroutines.Dispatchers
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
import com.drabenex.xmediator.mediation.google_ads.internal.AdFormat
import com.drabenex.xmediator.mediation.google_ads.internal.AdLoadParams
import com.drabenex.xmediator.mediation.google_ads.internal.AdLogger
import com.drabenex.xmediator.mediation.google_ads.internal.AdManager
import com.drabenex.xmediator.mediation.google_ads.internal.AdOptions
import com.drabenex.xmediator.mediation.google_ads.internal.AdRequestResolver
import com.drabenex.xmediator.mediation.google_ads.internal.BannerAdSize
import com.drabenex.xmediator.mediation.google_ads.internal.BannerAdapter2
import com.drabenex.xmediator.mediation.google_ads.internal.ConsentInfo
import com.drabenex.xmediator.mediation.google_ads.internal.GoogleAdsBannerBiddableAd
import com.drabenex.xmediator.mediation.google_ads.internal.GoogleAdsConfig
import com.drabenex.xmediator.mediation.google_ads.internal.GoogleAdsLogCategory
import com.drabenex.xmediator.mediation.google_ads.internal.GoogleAdsSdk
import com.drabenex.xmediator.mediation.google_ads.internal.GoogleRewardedBiddableAd
import com.drabenex.xmediator.mediation.google_ads.internal.InterstitialAd2
import com.drabenex.xmediator.mediation.google_ads.internal.InterstitialAdSize
import com.drabenex.xmediator.mediation.google_ads.internal.InterstitialAdapter2
import com.drabenex.xmediator.mediation.google_ads.internal.RewardedAdSize
import com.drabenex.xmediator.mediation.google_ads.internal.RewardedAdapter2
import java.lang.ref.WeakReference

/**
 * Acts as both the bidder network and the mediation network, so the same instance and its `config`
 * serve bidding and placement loading.
 */
internal class XMediatorGoogleAdsClientBiddingNetwork : ClientBidderNetwork, MediationNetwork {

    /**
     * Stays null until `initialize` or `isInitialized` runs. Both of them replace it rather than
     * merge into it.
     */
    @JvmField
    var config: GoogleAdsConfig? = null

    /**
     * Maps a bid request to load params, with the bid id taken from the slot. Consent comes from
     * the stored config when one exists, and the request's consent is used only when there is
     * none. With no config and request consent hasUserConsent=true, doNotSell=false, the result
     * carries those two values, personalized advertising off, test device off, a null test device
     * id, app name "XMediator" and maxVideoLength false. Arguments are positional, so any change
     * to `AdLoadParams` parameter order must be matched here.
     */
    fun buildBidParams(configuration: BidderConfiguration): AdLoadParams {
        val config = this.config
        // Without a stored configuration, consent comes from the bid request
        val consent = if (config != null) {
            config.initParams.consent
        } else {
            ConsentInfo(
                hasUserConsent = configuration.consent.hasUserConsent,
                doNotSell = configuration.consent.doNotSell,
                tagForChildDirectedTreatment = configuration.consent.isChildDirected,
                economicArea = configuration.consent.economicArea,
                isPersonalizedAdvertisingEnabled = false
            )
        }
        return AdLoadParams(
            configuration.bidSlot.bidID,
            config?.testDeviceEnabled ?: false,
            null,
            null,
            config?.testDeviceId,
            null,
            null,
            null,
            null,
            consent,
            config?.appName ?: "XMediator",
            config?.maxVideoLength ?: false,
            null,
            true,
            false,
            false,
            false,
            false,
            false,
            false
        )
    }

    /** The banner bid's params: as any bid's, from its slot and consent. */
    fun buildBidParams(configuration: BannerBidderConfiguration): AdLoadParams =
        buildBidParams(BidderConfiguration(configuration.bidSlot, configuration.consent))

    /**
     * Stores the new config before configuring the SDK, so bidder calls that start afterwards see
     * it. The child-directed flag is applied to the SDK before `AdManager` is initialized with the
     * same init params.
     */
    override suspend fun initialize(
        args: Map<String, Any?>,
        context: Context,
        activity: WeakReference<*>?
    ) = GoogleAdsConfig.create(context, args).let { config ->
        this.config = config

        GoogleAdsSdk.configure(config.initParams.consent.tagForChildDirectedTreatment)

        AdManager.initialize(context, config.initParams)
    }

    /**
     * Rebuilds and stores the config from `args` on every call, overwriting any earlier one, and
     * does not initialize the SDK. It then reports whatever `AdManager.initializedResult`
     * currently holds, always wrapped as a success.
     */
    override suspend fun isInitialized(
        args: Map<String, Any?>,
        context: Context
    ) = run {
        this.config = GoogleAdsConfig.create(context, args)
        success(AdManager.initializedResult)
    }

    /**
     * Needs a stored config and returns `AdapterLoadError.Initialization` without it. The
     * child-directed flag is applied to the SDK again before each bid, so a later config change
     * takes effect.
     */
    override suspend fun createVideoBidderAdapter(configuration: BidderConfiguration): Either<AdapterLoadError, GoogleRewardedBiddableAd> {
        val config = this.config ?: return error(AdapterLoadError.Initialization)

        GoogleAdsSdk.configure(config.initParams.consent.tagForChildDirectedTreatment)

        val buildBidParams = buildBidParams(configuration)

        // The logger is shared with the eCPM calculator below and later reused by
        // `createRewardedAdapter`.
        val logger = AdLogger(GoogleAdsLogCategory.category, null, buildBidParams.testDeviceId, null)

        // No activity is known at bid time, so the resolver holds an empty weak reference.
        val adRequestResolver = AdRequestResolver(
            adFormat = AdFormat("REW"),
            buildBidParams,
            activityWeakReference = WeakReference(null)
        )

        return success(
            GoogleRewardedBiddableAd(
                context = config.context,
                bidSlot = configuration.bidSlot,
                adRequestResolver = adRequestResolver,
                logger = logger,
                ecpmCalculator = AdOptions(
                    logger = logger,
                    zeroEcpmFloor = buildBidParams.testDeviceEnabled,
                    fullScreenEnabled = config.standaloneFullscreenEnabled,
                    exhaustiveEnabled = config.exhaustiveEnabled,
                    longFieldEnabled = config.longFieldEnabled
                ),
                mainCoroutineDispatcher = Dispatchers.Main,
                bidResponseCache = if (config.rewardedAdSizeEnabled) RewardedAdSize.Rectangle else null
            )
        )
    }

    /**
     * Follows the same steps as the rewarded bidder but with the interstitial format tag and size
     * flag. It fails with `Initialization` when no config is stored.
     */
    override suspend fun createInterstitialBidderAdapter(configuration: BidderConfiguration): Either<AdapterLoadError, InterstitialAd2> {
        val config = this.config ?: return error(AdapterLoadError.Initialization)

        GoogleAdsSdk.configure(config.initParams.consent.tagForChildDirectedTreatment)

        val buildBidParams = buildBidParams(configuration)

        val logger = AdLogger(GoogleAdsLogCategory.category, null, buildBidParams.testDeviceId, null)

        val adRequestResolver = AdRequestResolver(
            adFormat = AdFormat("ITT"),
            buildBidParams,
            activityWeakReference = WeakReference(null)
        )

        return success(
            InterstitialAd2(
                context = config.context,
                bidSlot = configuration.bidSlot,
                adRequestResolver = adRequestResolver,
                logger = logger,
                ecpmCalculator = AdOptions(
                    logger = logger,
                    zeroEcpmFloor = buildBidParams.testDeviceEnabled,
                    fullScreenEnabled = config.standaloneFullscreenEnabled,
                    exhaustiveEnabled = config.exhaustiveEnabled,
                    longFieldEnabled = config.longFieldEnabled
                ),
                mainCoroutineDispatcher = Dispatchers.Main,
                bidResponseCache = if (config.interstitialAdSizeEnabled) InterstitialAdSize.Rectangle else null
            )
        )
    }

    /**
     * Works like the other bidders, but the banner ad also gets the load params and a `BannerSize`
     * converted from the request.
     */
    override suspend fun createBannerBidderAdapter(configuration: BannerBidderConfiguration): Either<AdapterLoadError, GoogleAdsBannerBiddableAd> {
        val config = this.config ?: return error(AdapterLoadError.Initialization)

        GoogleAdsSdk.configure(config.initParams.consent.tagForChildDirectedTreatment)

        val buildBidParams = buildBidParams(configuration)

        val logger = AdLogger(GoogleAdsLogCategory.category, null, buildBidParams.testDeviceId, null)

        val adRequestResolver = AdRequestResolver(
            adFormat = AdFormat("BAN"),
            buildBidParams,
            activityWeakReference = WeakReference(null)
        )

        return success(
            GoogleAdsBannerBiddableAd(
                context = config.context,
                bidSlot = configuration.bidSlot,
                adRequestResolver = adRequestResolver,
                bannerSize = BannerSize.from(configuration.bannerSize),
                loadParams = buildBidParams,
                logger = logger,
                ecpmCalculator = AdOptions(
                    logger = logger,
                    zeroEcpmFloor = buildBidParams.testDeviceEnabled,
                    fullScreenEnabled = config.standaloneFullscreenEnabled,
                    exhaustiveEnabled = config.exhaustiveEnabled,
                    longFieldEnabled = config.longFieldEnabled
                ),
                mainCoroutineDispatcher = Dispatchers.Main,
                bidCache = if (this.config?.bannerAdSizeEnabled == true) BannerAdSize.AdaptiveSize else null
            )
        )
    }

    /**
     * Expects the ad made earlier by `createVideoBidderAdapter` under "google-ad".
     */
    override suspend fun createRewardedAdapter(
        args: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, RewardedAdapter2> {
        // `as?` turns a missing key or a value of the wrong type into null, so both cases reach
        // the same error below.
        val googleAdsPlacementId = args["google-placement-id"] as? String
        val rewardedAd = args["google-ad"] as? GoogleRewardedBiddableAd

        if (googleAdsPlacementId == null || rewardedAd == null) {
            // Fails with code 100_001 when either the placement id or the ad is absent. The
            // sub-network name is optional and may stay null.
            return error(AdapterLoadError.RequestFailed(100_001))
        }

        val subNetworkName = args["sub-network-name"] as? String

        // Reuses the bid's logger so placement logs carry the same test device id.
        val logger = rewardedAd.logger

        return success(
            RewardedAdapter2(
                placementId = googleAdsPlacementId,
                subNetworkName = subNetworkName,
                rewardedBiddableAd = rewardedAd,
                logger = logger,
                bidCache = if (config?.rewardedAdSizeEnabled == true) RewardedAdSize.Rectangle else null
            )
        )
    }

    /**
     * Wraps the ad from `createInterstitialBidderAdapter`. A missing or mistyped id or ad falls
     * through to the 100_001 error.
     */
    override suspend fun createInterstitialAdapter(
        args: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, InterstitialAdapter2> {
        val googleAdsPlacementId = args["google-placement-id"] as? String
        val nativeAd = args["google-ad"] as? InterstitialAd2
        if (googleAdsPlacementId != null && nativeAd != null) {

            val subNetworkName = args["sub-network-name"] as? String

            return success(
                InterstitialAdapter2(
                    placementId = googleAdsPlacementId,
                    interstitialAd = nativeAd,
                    subNetworkName = subNetworkName,
                    bidCache = if (config?.interstitialAdSizeEnabled == true) InterstitialAdSize.Rectangle else null
                )
            )
        }

        return error(AdapterLoadError.RequestFailed(100_001))
    }

    /**
     * Wraps the ad from `createBannerBidderAdapter`. The `bannerSize` parameter is not used here,
     * since the ad already carries its own size from bid time.
     */
    override suspend fun createBannerAdapter(
        bannerSize: BannerSize,
        args: Map<String, Any>,
        application: Application,
        activity: WeakReference<Activity?>
    ): Either<AdapterLoadError, BannerAdapter2> {
        val googleAdsPlacementId = args["google-placement-id"] as? String
        val nativeAd = args["google-ad"] as? GoogleAdsBannerBiddableAd

        if (googleAdsPlacementId != null && nativeAd != null) {

            val subNetworkName = args["sub-network-name"] as? String

            return success(
                BannerAdapter2(
                    placementId = googleAdsPlacementId,
                    subNetworkName = subNetworkName,
                    bannerBiddableAd = nativeAd,
                    bidCache = if (config?.bannerAdSizeEnabled == true) BannerAdSize.AdaptiveSize else null
                )
            )
        }

        // Reached when the placement id or the banner ad is missing or has the wrong type.
        return error(AdapterLoadError.RequestFailed(100_001))
    }

}
