/*
 * Keeps one SortedCache of ranked load results per ad format and hands out an AdCacheService that
 * wraps it. cacheFor picks the cache from the format, reads the size cap from the loaded ad
 * repository configuration, and memoizes the service under the format's string form. Later calls
 * for an equal format then get the same service instance.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.cache.SortedCache
import com.drabenex.xmediator.core.domain.waterfall.entities.result.RankedLoadResult
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import java.util.concurrent.ConcurrentHashMap

object AdCaches {

    private val interstitialCache = SortedCache<RankedLoadResult>("Interstitial")
    private val rewardedCache = SortedCache<RankedLoadResult>("Rewarded")
    private val appOpenCache = SortedCache<RankedLoadResult>("AppOpen")
    private val bannerPhoneCache = SortedCache<RankedLoadResult>("BannerPhone")
    private val bannerTabletCache = SortedCache<RankedLoadResult>("BannerTablet")
    private val bannerMrecCache = SortedCache<RankedLoadResult>("BannerMrec")
    /**
     * Keyed by AdFormat.toString(), so any two formats with the same string form share one
     * service.
     */
    private val cacheByType = ConcurrentHashMap<String, AdCacheService>()

    fun cacheFor(adCacheType: AdFormat): AdCacheService =
        cacheByType[adCacheType.toString()] ?: run {
            val cache = when (adCacheType) {
                is AdFormat.BannerFormat -> when (adCacheType.size) {
                    Banner.Size.Tablet -> bannerTabletCache
                    Banner.Size.Mrec -> bannerMrecCache
                    else -> bannerPhoneCache
                }

                is AdFormat.AdTypeFormat -> when (adCacheType.subtype) {
                    // Any other fullscreen subtype reaches the throwing branch, so a new kind
                    // needs its own cache added here.
                    AdFormat.AdTypeKind.InterstitialKind.instance -> interstitialCache
                    AdFormat.AdTypeKind.RewardedKind.instance -> rewardedCache
                    AdFormat.AdTypeKind.AppOpenKind.instance -> appOpenCache
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            // The cap is the max of the config entry whose format string matches, falling back to
            // 10 when there is no such entry or cache configuration. Formats with different string
            // forms that fall into the same branch get separate services over one shared
            // SortedCache.
            AdCacheServiceImpl(
                cache = cache,
                maxSize = InitializationDefaults.adRepositoryConfig.adTypeConfigs.find { typeConfig ->
                    typeConfig.adCacheType.toString() == adCacheType.toString()
                }?.cacheConfiguration?.max ?: 10,
                adCacheType = adCacheType,
            ).also { cache ->
                cacheByType[adCacheType.toString()] = cache
            }
        }
}
