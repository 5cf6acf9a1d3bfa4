/*
 * Builds AppLovin banner, interstitial, rewarded and app-open adapters from a zone id and starts
 * the AppLovin SDK for the mediation core. Each create method first applies privacy settings from
 * its params map. It then reads "zone_id" and returns InvalidConfiguration when that entry is
 * absent; otherwise it wraps a new adapter in a success result. Initialization runs the
 * child-directed check, builds AppLovinParams from the configuration and hands the result to
 * AppLovinInitializer. isInitialized repeats those steps, also applies privacy settings, and
 * returns the initializer's own answer.
 */
package com.drabenex.xmediator.mediation.applovin

import android.app.Activity
import android.app.Application
import android.content.Context
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.core.domain.appopen.AppOpenAdapter
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.MediationNetwork
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.mediation.applovin.internal.AdapterLogTags
import com.drabenex.xmediator.mediation.applovin.internal.AppLovinAppOpenAdapter
import com.drabenex.xmediator.mediation.applovin.internal.AppLovinInitializer
import com.drabenex.xmediator.mediation.applovin.internal.AppLovinInterstitialAdapter
import com.drabenex.xmediator.mediation.applovin.internal.AppLovinLoadParams
import com.drabenex.xmediator.mediation.applovin.internal.AppLovinRewardedAdapter
import com.drabenex.xmediator.mediation.applovin.internal.AppLovinBannerAdapter
import java.lang.ref.WeakReference

internal class XMediatorAppLovinMediationNetwork : MediationNetwork {
    override suspend fun createBannerAdapter(
        bannerSize: BannerSize,
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, BannerAdapter> {
        // Privacy settings are applied before the zone check, so they take effect even when the
        // call then fails for a missing zone.
        AppLovinInitializer.applyPrivacySettings(params, application, AdapterLogTags.tag)
        // A missing key gives null and so InvalidConfiguration, but a present value that is not a
        // String makes this plain cast throw ClassCastException instead of returning an error.
        val zoneId = params["zone_id"] as String?
            ?: return AdapterLoadError.InvalidConfiguration.error()
        // The banner adapter reads the zone back out of AppLovinLoadParams as its ad unit id.
        val loadParams = AppLovinLoadParams(zoneId)
        // The banner gets no placement, has auto-refresh and pausable refresh off, and receives
        // the whole params map as local extras; its retry behaviour comes from the shared
        // AppLovinParams.bannerFlag.
        return AppLovinBannerAdapter(
            adUnitId = loadParams.zoneId,
            placement = null,
            bannerSize = bannerSize,
            category = AdapterLogTags.tag,
            localExtraParams = params,
            autoRefreshEnabled = false,
            pausableRefresh = false,
            disableAutoRetries = AppLovinParams.bannerFlag,
        ).success()
    }

    override suspend fun createInterstitialAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, InterstitialAdapter> {
        AppLovinInitializer.applyPrivacySettings(params, application, AdapterLogTags.tag)
        val zoneId = params["zone_id"] as String?
            ?: return AdapterLoadError.InvalidConfiguration.error()
        val loadParams = AppLovinLoadParams(zoneId)
        // Unlike the banner, the interstitial adapter receives the application as its context and
        // keeps the load params object itself.
        return AppLovinInterstitialAdapter(
            applicationContext = application,
            loadParams = loadParams
        ).success()
    }

    override suspend fun createRewardedAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, RewardedAdapter> {
        AppLovinInitializer.applyPrivacySettings(params, application, AdapterLogTags.tag)
        val zoneId = params["zone_id"] as String?
            ?: return AdapterLoadError.InvalidConfiguration.error()
        val loadParams = AppLovinLoadParams(zoneId)
        // The rewarded adapter is given only the load params, with no context.
        return AppLovinRewardedAdapter(
            loadParams = loadParams
        ).success()
    }

    // The app-open adapter that nothing created: built like the banner adapter, from the zone.
    override suspend fun createAppOpenAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, AppOpenAdapter> {
        AppLovinInitializer.applyPrivacySettings(params, application, AdapterLogTags.tag)
        val zoneId = params["zone_id"] as String?
            ?: return AdapterLoadError.InvalidConfiguration.error()
        // The app-open adapter takes the raw zone string rather than AppLovinLoadParams, together
        // with the whole params map and the app-open retry flag.
        return AppLovinAppOpenAdapter(zoneId, AdapterLogTags.tag, params, AppLovinParams.appOpenFlag).success()
    }

    override suspend fun initialize(
        params: Map<String, Any?>,
        applicationContext: Context,
        activity: WeakReference<*>?
    ): Either<Any, Unit> {
        // The child-directed check runs first, and its error is returned before any SDK parameters
        // are built or the SDK is touched.
        val childDirected = AppLovinInitializer.checkChildDirected(params)
        if (childDirected is Either.Error) return childDirected.error.error()
        // A missing key or a null value falls back to "XMediator"; a non-String value makes the
        // cast throw.
        val partnerName = params["mediation_name"] as String?
            ?: "XMediator"
        // This when both unpacks the built parameters and returns early with the error from
        // AppLovinParams.create, so initializeSuspend is only reached with a valid state.
        val adLoadState = when (
            val result = AppLovinParams.create(
                configuration = params,
                partnerVersion = "13.4.0.1",
                partnerName = partnerName,
                tag = AdapterLogTags.tag
            )
        ) {
            is Either.Error -> return result.error.error()
            is Either.Success -> result.value
        }
        // The call suspends until initialization completes and its return value is discarded, so
        // success is reported whenever the earlier checks passed.
        AppLovinInitializer.initializeSuspend(
            context = applicationContext,
            params = adLoadState
        )
        return Unit.success()
    }

    /**
     * Unlike initialize, this path also applies privacy settings, and it returns
     * AppLovinInitializer.initialize's result instead of a fixed success.
     */
    override suspend fun isInitialized(params: Map<String, Any?>, applicationContext: Context): Either<Any, Any> {
        val childDirected = AppLovinInitializer.checkChildDirected(params)
        if (childDirected is Either.Error) return childDirected.error.error()
        AppLovinInitializer.applyPrivacySettings(params, applicationContext, AdapterLogTags.tag)
        val partnerName = params["mediation_name"] as String?
            ?: "XMediator"
        val adLoadState = when (
            val result = AppLovinParams.create(
                configuration = params,
                partnerVersion = "13.4.0.1",
                partnerName = partnerName,
                tag = AdapterLogTags.tag
            )
        ) {
            is Either.Error -> return result.error.error()
            is Either.Success -> result.value
        }
        return AppLovinInitializer.initialize(
            context = applicationContext,
            params = adLoadState
        )
    }
}
