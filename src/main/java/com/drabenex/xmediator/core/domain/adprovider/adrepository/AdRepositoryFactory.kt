/*
 * Builds and keeps one ad repository per ad format, keyed by the format's string form. A rewarded
 * format can get an interchangeable repository, which pairs the rewarded cache and filler with the
 * interstitial ones and chooses between them through a selector. Every other case gets a standard
 * repository with a promise selector over its own cache. A cached repository is returned before
 * any config or toggle is read.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.toAdType
import com.drabenex.xmediator.core.domain.initialization.InitializationConfigProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import java.util.concurrent.ConcurrentHashMap

internal class AdRepositoryFactory(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val adInstanceCacheServiceFactory: AdCaches,
    private val adRepositoryFillerServiceFactory: AdRepositoryFillerServiceCache
) {
    private val sessionParamsRepository: InitializationConfigProvider = InitializationDefaults.INSTANCE
    /**
     * Keyed by adCacheType.toString(), so the key depends on how AdFormat renders itself as a
     * string.
     */
    private val repositoriesByType = ConcurrentHashMap<String, AdRepository>()

    fun getOrCreateRepository(adCacheType: AdFormat): AdRepository =
        repositoriesByType[adCacheType.toString()] ?: sessionParamsRepository.adRepositoryConfig.config.let {
            // && binds tighter than ||, so the format must be rewarded on both sides, plus either
            // config swapRewarded with the interchangeable toggle or the forced toggle. Example:
            // rewarded, swapRewarded false, forced toggle on gives an interchangeable repository.
            // Interstitial with both toggles on gives a standard one. A null config fails only the
            // first side.
            if (it?.swapRewarded == true && adCacheType.toAdType() == AdType.REWARDED && XMediatorToggles.interchangeableFullscreenEnabled || adCacheType.toAdType() == AdType.REWARDED && XMediatorToggles.interchangeableFullscreenForcedEnabled) {
                val cache = adInstanceCacheServiceFactory.cacheFor(adCacheType)
                val filler = adRepositoryFillerServiceFactory.getOrCreateService(adCacheType)
                // In this branch the swap side is always the interstitial format, so its cache and
                // filler are the ones interstitial placements use.
                val interstitialAdFormat = AdFormat.AdTypeFormat(AdFormat.AdTypeKind.InterstitialKind.instance)
                val swapAdCache = adInstanceCacheServiceFactory.cacheFor(interstitialAdFormat)
                val swapAdFiller = adRepositoryFillerServiceFactory.getOrCreateService(interstitialAdFormat)
                InterchangeableAdRepository(
                    coroutineDispatchers,
                    cache,
                    swapAdCache,
                    filler,
                    swapAdFiller,
                    InterchangeableCacheSelector(cache, swapAdCache),
                    cacheType = adCacheType,
                ).also { repository ->
                    repositoriesByType[adCacheType.toString()] = repository
                }
            } else {
                val cache = adInstanceCacheServiceFactory.cacheFor(adCacheType)
                val filler = adRepositoryFillerServiceFactory.getOrCreateService(adCacheType)
                AdRepositoryImpl(
                    coroutineDispatchers,
                    cache,
                    filler,
                    PromiseSelector(cache, adCacheType),
                    adCacheType,
                ).also { repository ->
                    repositoriesByType[adCacheType.toString()] = repository
                }
            }
        }
}
