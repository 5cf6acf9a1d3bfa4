package com.weldedor.android.xmediator.core.api

import android.app.Activity
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.di.XMediatorDependencies
import com.drabenex.xmediator.core.di.loadBanner
import com.drabenex.xmediator.core.domain.initialization.PreInitSettingsInitializer
import com.drabenex.xmediator.core.domain.initialization.SdkInitializer2
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.banner.BannerEventNotifier
import com.weldedor.android.xmediator.core.banner.BannerWrapperFactory
import com.weldedor.android.xmediator.core.fullscreen.AppOpenFactory
import com.weldedor.android.xmediator.core.fullscreen.FullscreenAds
import com.weldedor.android.xmediator.core.fullscreen.FullscreenEventNotifier
import com.weldedor.android.xmediator.core.fullscreen.InterstitialFactory
import com.weldedor.android.xmediator.core.fullscreen.RewardedFactory

/**
 * The SDK's front door: [startWith] starts it with the app key, and the four formats are reached
 * by placement id through [Interstitial], [Rewarded], [AppOpen] and [Banner]. Loads made before the
 * start has finished fail, as the SDK's ads can only be made once it is initialized.
 */
object XMediatorAds {
    private val initializer: SdkInitializer2 = PreInitSettingsInitializer()

    private val interstitialNotifier = FullscreenEventNotifier<InterstitialAds.Listener>()
    private val rewardedNotifier = FullscreenEventNotifier<RewardedAds.Listener>()
    private val appOpenNotifier = FullscreenEventNotifier<AppOpenAds.Listener>()
    private val bannerNotifier = BannerEventNotifier()

    @JvmField
    val Interstitial: InterstitialAds = InterstitialAds(
        interstitialNotifier,
        FullscreenAds(InterstitialFactory, interstitialNotifier, Category.interstitialAds),
    )

    @JvmField
    val Rewarded: RewardedAds = RewardedAds(
        rewardedNotifier,
        FullscreenAds(RewardedFactory, rewardedNotifier, Category.RewardedAds),
    )

    @JvmField
    val AppOpen: AppOpenAds = AppOpenAds(
        appOpenNotifier,
        FullscreenAds(AppOpenFactory, appOpenNotifier, Category.appOpenAds),
    )

    @JvmField
    val Banner: BannerAds = BannerAds(
        bannerNotifier,
        BannerWrapperFactory(bannerNotifier) { banner -> XMediatorDependencies.loadBanner(banner) },
    )

    /**
     * Starts the SDK: settings, consent, the init request and the mediated networks. [initCallback]
     * gets the outcome of the start; the networks' own results are logged.
     */
    @JvmStatic
    @JvmOverloads
    fun startWith(
        activity: Activity,
        seedAppKey: String,
        settings: InitSettings = InitSettings(),
        initCallback: (InitResult) -> Unit = {},
    ) {
        initializer.start(activity, seedAppKey, settings, initCallback) { mediationResult ->
            XMediatorLogger.info(Category.InitializationLogger) { "Mediation initialized: $mediationResult" }
        }
    }
}
