/*
 * Describes a mediation network that can be initialized and can build one adapter for each ad
 * format: banner, interstitial, rewarded and app open. Every factory is a suspend function. It
 * takes the network's params map, the Application and a weak reference to an Activity that may be
 * absent, and returns either an AdapterLoadError or the adapter. Each default body throws
 * UnsupportedOperationException, so an implementation overrides only the formats it serves. A
 * caller asking for any other format gets an exception, not an Either error.
 */
package com.drabenex.xmediator.core.domain.mediation

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.domain.appopen.AppOpenAdapter
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import java.lang.ref.WeakReference

// Networks override the ad formats they support.
internal interface MediationNetwork :
    InitializableNetwork {

    /**
     * Unlike the other factories, it also takes the BannerSize that the adapter must produce.
     */
    suspend fun createBannerAdapter(
        bannerSize: BannerSize,
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, BannerAdapter> =
        throw UnsupportedOperationException("Banner ads are not supported by this network")

    suspend fun createInterstitialAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, InterstitialAdapter> =
        throw UnsupportedOperationException("Interstitial ads are not supported by this network")

    suspend fun createRewardedAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, RewardedAdapter> =
        throw UnsupportedOperationException("Rewarded ads are not supported by this network")

    suspend fun createAppOpenAdapter(
        params: Map<String, Any>,
        application: Application,
        activityWeakReference: WeakReference<Activity?>
    ): Either<AdapterLoadError, AppOpenAdapter> =
        throw UnsupportedOperationException("App open ads are not supported by this network")
}
