package com.drabenex.xmediator.mediation.google_ads.internal

import android.content.Context
import com.drabenex.xmediator.core.domain.consent.EconomicArea
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.utils.logging.Category
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** What the Google SDK is started with: the user's consent and the test device. */
internal data class GoogleAdsInitParams(
    val consent: ConsentInfo,
    val testDeviceId: String?,
)

/**
 * The network's settings, read from the params the SDK initialises it with (the consent keys are
 * the ones injectConsentInSettings adds). Flags the params leave out are off, except the
 * exhaustive eCPM search ("exhaustive_ecpm"), which is on unless the params turn it off.
 */
internal class GoogleAdsConfig(
    val context: Context,
    val initParams: GoogleAdsInitParams,
    val testDeviceEnabled: Boolean,
    val appName: String,
    val maxVideoLength: Boolean,
    val standaloneFullscreenEnabled: Boolean,
    val exhaustiveEnabled: Boolean,
    val longFieldEnabled: Boolean,
    val rewardedAdSizeEnabled: Boolean,
    val interstitialAdSizeEnabled: Boolean,
    val bannerAdSizeEnabled: Boolean,
) {
    val testDeviceId: String? get() = initParams.testDeviceId

    companion object {
        fun create(context: Context, args: Map<String, Any?>): GoogleAdsConfig {
            fun flag(key: String, default: Boolean = false) = args[key] as? Boolean ?: default
            val hasUserConsent = args["com_drabenex_xmediator_has_user_consent"] as? Boolean
            val doNotSell = args["com_drabenex_xmediator_do_not_sell"] as? Boolean
            val childDirected = args["com_weldedor_xmediator_is_child_directed"] as? Boolean
            val consent = ConsentInfo(
                hasUserConsent = hasUserConsent,
                doNotSell = doNotSell,
                tagForChildDirectedTreatment = childDirected,
                economicArea = (args["com_drabenex_xmediator_economic_area"] as? String)?.let { EconomicArea(it) },
                isPersonalizedAdvertisingEnabled = hasUserConsent != false && doNotSell != true && childDirected != true,
            )
            return GoogleAdsConfig(
                context = context.applicationContext ?: context,
                initParams = GoogleAdsInitParams(consent, args["test_device_id"] as? String),
                testDeviceEnabled = flag("test_mode"),
                appName = args["mediation_name"] as? String ?: "XMediator",
                maxVideoLength = flag("max_video_length"),
                standaloneFullscreenEnabled = flag("standalone_fullscreen"),
                exhaustiveEnabled = flag("exhaustive_ecpm", default = true),
                longFieldEnabled = flag("long_field"),
                rewardedAdSizeEnabled = flag("rewarded_bid_cache"),
                interstitialAdSizeEnabled = flag("interstitial_bid_cache"),
                bannerAdSizeEnabled = flag("banner_bid_cache"),
            )
        }
    }
}

/** The log category of the Google adapters. */
internal object GoogleAdsLogCategory {
    val category = Category("GOOGLE_ADS")
}

/** Settings of the Google SDK that every request carries. */
internal object GoogleAdsSdk {
    /** Child-directed treatment of the following requests (unspecified when the user gave no answer). */
    fun configure(tagForChildDirectedTreatment: Boolean?) {
        val tag = when (tagForChildDirectedTreatment) {
            true -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE
            false -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE
            null -> RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED
        }
        MobileAds.setRequestConfiguration(
            MobileAds.getRequestConfiguration().toBuilder().setTagForChildDirectedTreatment(tag).build()
        )
    }
}

/** Starts the Google SDK once per process. */
internal object AdManager {
    @Volatile
    var initializedResult: Boolean = false
        private set

    /** Registers the test device, starts the SDK and waits for it to report back. */
    suspend fun initialize(context: Context, initParams: GoogleAdsInitParams): Either<Any, Unit> {
        initParams.testDeviceId?.let { id ->
            MobileAds.setRequestConfiguration(
                MobileAds.getRequestConfiguration().toBuilder().setTestDeviceIds(listOf(id)).build()
            )
        }
        if (!initializedResult) {
            suspendCancellableCoroutine { continuation ->
                MobileAds.initialize(context) { if (continuation.isActive) continuation.resume(Unit) }
            }
            initializedResult = true
        }
        return Unit.success()
    }
}
