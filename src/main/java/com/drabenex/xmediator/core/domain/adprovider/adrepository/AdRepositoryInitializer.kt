/*
 * Registers every ad type from a repository configuration into repositories obtained from the
 * factory, sending phone-sized banner configs through a screen-size check. When the configuration
 * is null, initialize logs and returns without registering anything. Otherwise it settles the
 * device banner size once, then loops over the ad type configs and hands each one to the
 * repository for its format. A phone banner config is instead registered unchanged under the
 * detected size and, with every placement made lazy, under the other size. The detected size is
 * stored in the shared context, so later runs reuse it unless the toggle forces phone.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.api.Banner.Size
import com.drabenex.xmediator.core.api.Banner.Size.Phone
import com.drabenex.xmediator.core.api.Banner.Size.Tablet
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdRepositoryConfig
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdTypeConfig
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.AdCacheLog
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.AdRepositoryContext
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlin.math.sqrt

internal class AdRepositoryInitializer(
    private val adRepositoryServiceFactory: AdRepositoryFactory,
    private val detectBannerSize: AdRepositoryContext,
) {
    suspend fun initialize(config: AdRepositoryConfig?) {
        if (config == null) {
            XMediatorLogger.info(Category.AdCacheLog) { noRepositoryConfigurationMessage() }
            return
        }
        XMediatorLogger.info(Category.AdCacheLog) { initializingMessage(config) }
        // The size is resolved before the loop, even when no config is a banner, so the screen
        // check and caching run at most once per call.
        val bannerSize = detectedBannerSize()

        config.adTypeConfigs.forEach { adTypeConfig ->
            when (val adCacheType = adTypeConfig.adCacheType) {
                is AdFormat.BannerFormat -> {
                    // Only phone-sized banner configs are split; a tablet banner config goes
                    // straight to its own repository. For example, on a tablet a phone config
                    // preloads into the Tablet repository and is only lazy in the Phone one.
                    if (adCacheType.size == Phone) {
                        registerPlacement(adTypeConfig, bannerSize)
                    } else {
                        adRepositoryServiceFactory.getOrCreateRepository(adCacheType).register(adTypeConfig)
                    }
                }
                else -> adRepositoryServiceFactory.getOrCreateRepository(adCacheType).register(adTypeConfig)
            }
        }
    }

    /**
     * Order of precedence: the force-phone toggle, then a size already cached in the context, then
     * a size computed from display metrics, which is written back so the next call skips the
     * computation.
     */
    private fun detectedBannerSize(): Size {
        val bannerSize: Size
        if (XMediatorToggles.isAdRepositoryForceBannerSizePhoneEnabled) {
            bannerSize = Phone
        } else {
            bannerSize = detectBannerSize.size
                ?: run {
                    // Screens with a diagonal of 7 inches or more get tablet banners.
                    val metrics = detectBannerSize.application.resources.displayMetrics
                    // Pixels divided by dots per inch give inches per axis; for example, 1080 px
                    // at 420 dpi is about 2.57 in and 2340 px at 420 dpi is about 5.57 in, a
                    // diagonal of about 6.14 in, so Phone.
                    val x = metrics.widthPixels / metrics.xdpi
                    val y = metrics.heightPixels / metrics.ydpi
                    val screenInches = sqrt((x * x + y * y).toDouble())
                    (if (screenInches >= 7.0) Tablet else Phone)
                        .also { detectBannerSize.size = it }
                }
        }
        return bannerSize
    }

    private suspend fun registerPlacement(
        adTypeConfig: AdTypeConfig,
        size: Size
    ) {
        // The detected size gets the config unchanged, so its eager placements load there.
        adRepositoryServiceFactory.getOrCreateRepository(AdFormat.BannerFormat(size))
            .register(adTypeConfig)

        // The other banner size gets every placement, all of them loaded lazily.
        val oppositeSize = if (size == Tablet) Phone else Tablet
        // Only the two placement lists change in this copy; the cache, retry, concurrency settings
        // and adCacheType are carried over as they are.
        adRepositoryServiceFactory.getOrCreateRepository(AdFormat.BannerFormat(oppositeSize))
            .register(
                AdTypeConfig(
                    eagerPlacements = listOf(),
                    lazyPlacements = adTypeConfig.lazyPlacements + adTypeConfig.eagerPlacements,
                    cacheConfiguration = adTypeConfig.cacheConfiguration,
                    retry = adTypeConfig.retry,
                    concurrency = adTypeConfig.concurrency,
                    adCacheType = adTypeConfig.adCacheType
                )
            )
    }

    /**
     * Message builders passed inside the logging lambdas in initialize.
     */
    private companion object {
        fun noRepositoryConfigurationMessage() = "No Ad Repository Configurations found."
        fun initializingMessage(config: AdRepositoryConfig) =
            "Initializing Ad Repository with configuration: $config"
    }
}
