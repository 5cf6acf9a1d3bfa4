/*
 * Picks the instance cache for an ad type and banner size. The format's caching configuration
 * comes from the initialization defaults, and without one a no-op cache is returned. Otherwise a
 * new WaterfallInstanceCache is built over one of six sorted caches held in the companion object.
 * Every registry instance, and every cache it returns for the same format, therefore shares the
 * same stored configurations.
 */
package com.drabenex.xmediator.core.domain.cache

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.di.getDiscardedInstancesRepository
import com.drabenex.xmediator.core.di.noOpInstanceCache
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.CacheableConfiguration
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.InstanceCache
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults

internal class ConfigCacheRegistry(
    private val instanceCachingConfigurationProvider: InitializationDefaults = InitializationDefaults.INSTANCE
) {
    /**
     * These are shared by all registry instances, and each name prefixes the log lines of the
     * caches built over it.
     */
    companion object {
        private val interstitialConfigs = SortedCache<CacheableConfiguration>("Interstitial_Config")
        private val rewardedConfigs = SortedCache<CacheableConfiguration>("Rewarded_Config")
        private val appOpenConfigs = SortedCache<CacheableConfiguration>("AppOpen_Config")
        private val bannerPhoneConfigs = SortedCache<CacheableConfiguration>("BannerPhone_Config")
        private val bannerTabletConfigs = SortedCache<CacheableConfiguration>("BannerTablet_Config")
        private val bannerMrecConfigs = SortedCache<CacheableConfiguration>("BannerMrec_Config")
    }

    fun resolveInstanceCache(adType: AdType, size: Banner.Size?): InstanceCache {
        val config = instanceCachingConfigurationProvider.cache
        // A null cache config and a format missing from the map both give null here, and both end
        // in the no-op cache.
        val instanceCacheConfig = config?.configurations?.get(
            when (adType) {
                AdType.INTERSTITIAL -> AdFormat.interstitial
                AdType.REWARDED -> AdFormat.rewarded
                AdType.APP_OPEN -> AdFormat.appOpen
                // A null size, like any size other than Mrec or Tablet, maps to the phone format.
                AdType.BANNER -> when (size) {
                    Banner.Size.Mrec -> AdFormat.mrec
                    Banner.Size.Tablet -> AdFormat.tablet
                    else -> AdFormat.phone
                }
            }
        )

        if (instanceCacheConfig == null) {
            return XMediatorServiceLocator.noOpInstanceCache
        }

        val cacheableConfig = when (adType) {
            AdType.INTERSTITIAL -> interstitialConfigs
            AdType.REWARDED -> rewardedConfigs
            AdType.APP_OPEN -> appOpenConfigs
            AdType.BANNER -> when (size) {
                Banner.Size.Mrec -> bannerMrecConfigs
                Banner.Size.Tablet -> bannerTabletConfigs
                else -> bannerPhoneConfigs
            }
        }

        val discardedInstancesRepository = XMediatorServiceLocator.getDiscardedInstancesRepository()
        // The wrapper is new on each call, so its discarded queue is not shared, while the sorted
        // store under it is.
        return WaterfallInstanceCache(
            cacheableConfig,
            discardedInstancesRepository,
            cacheLimit = instanceCacheConfig.cacheLimit
        )
    }
}
