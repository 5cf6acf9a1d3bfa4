/*
 * Creates one waterfall instance's adapter by calling the single MediationAdapterFactory method
 * for the placement's format. Each loader passes the instance params, the application and the weak
 * activity reference through unchanged. orUnsupported then turns a null adapter into
 * UnsupportedType and passes a factory error along as is. Only the banner loader carries extra
 * state: a size fixed when it is built.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.flatMap
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.MediationAdapterFactory
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import java.lang.ref.WeakReference

/**
 * Creates the adapter of one waterfall instance through the network's MediationAdapters, for the
 * placement's format (Banner/Interstitial/Rewarded/AppOpenFormatLoader).
 */
internal interface AdapterLoaderStrategy {
    /**
     * The activity is held weakly so a load does not keep it alive; it may already be cleared when
     * the factory reads it.
     */
    suspend fun create(
        network: MediationAdapterFactory,
        adConfig: WaterfallAdapterConfiguration,
        application: Application,
        activityReference: WeakReference<Activity?>,
    ): Either<AdapterLoadError, Loadable>
}

/**
 * flatMap acts only on Success: Success(null), from a network with, say, no app-open adapter,
 * becomes Error(UnsupportedType), and an existing Error is returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
/** A network without an adapter of the format answers null: UnsupportedType. */
private fun <T : Loadable> Either<AdapterLoadError, T?>.orUnsupported(): Either<AdapterLoadError, Loadable> =
    flatMap { it?.success() ?: error(AdapterLoadError.UnsupportedType) }

/**
 * The size is set once per loader, so every instance loaded through it gets the same banner size.
 */
internal class BannerFormatLoader(private val size: Banner.Size) : AdapterLoaderStrategy {
    override suspend fun create(
        network: MediationAdapterFactory, adConfig: WaterfallAdapterConfiguration,
        application: Application, activityReference: WeakReference<Activity?>,
    ) = network.createBannerAdapter(size, adConfig.params, application, activityReference).orUnsupported()
}

internal class InterstitialFormatLoader : AdapterLoaderStrategy {
    override suspend fun create(
        network: MediationAdapterFactory, adConfig: WaterfallAdapterConfiguration,
        application: Application, activityReference: WeakReference<Activity?>,
    ) = network.createInterstitialAdapter(adConfig.params, application, activityReference).orUnsupported()
}

internal class RewardedFormatLoader : AdapterLoaderStrategy {
    override suspend fun create(
        network: MediationAdapterFactory, adConfig: WaterfallAdapterConfiguration,
        application: Application, activityReference: WeakReference<Activity?>,
    ) = network.createRewardedAdapter(adConfig.params, application, activityReference).orUnsupported()
}

internal class AppOpenFormatLoader : AdapterLoaderStrategy {
    override suspend fun create(
        network: MediationAdapterFactory, adConfig: WaterfallAdapterConfiguration,
        application: Application, activityReference: WeakReference<Activity?>,
    ) = network.createAppOpenAdapter(adConfig.params, application, activityReference).orUnsupported()
}
