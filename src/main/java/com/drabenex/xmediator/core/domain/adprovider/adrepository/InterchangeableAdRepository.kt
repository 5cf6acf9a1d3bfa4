package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdLoadData
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdTypeConfig
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult
import com.drabenex.xmediator.core.utils.CoroutineDispatchers

/** Picks the cache a rewarded request is served from: its own while it holds an ad, else the swap one. */
class InterchangeableCacheSelector(
    private val cache: AdCacheService,
    private val swapCache: AdCacheService,
) {
    fun useSwap(): Boolean = cache.loadSummaries().isEmpty() && swapCache.loadSummaries().isNotEmpty()
}

/**
 * A rewarded repository that hands out an interstitial from the interstitial cache when no
 * rewarded ad is cached (AdRepositoryFactory, with swapRewarded on). Its own format is filled by
 * its own filler; the swap cache is filled by the interstitial repository.
 */
class InterchangeableAdRepository(
    coroutineDispatchers: CoroutineDispatchers,
    cache: AdCacheService,
    swapAdCache: AdCacheService,
    filler: AdRepositoryFillerService,
    swapAdFiller: AdRepositoryFillerService,
    private val selector: InterchangeableCacheSelector,
    cacheType: AdFormat,
) : AdRepository {

    private val repository = AdRepositoryImpl(coroutineDispatchers, cache, filler, PromiseSelector(cache, cacheType), cacheType)
    private val swapRepository = AdRepositoryImpl(
        coroutineDispatchers, swapAdCache, swapAdFiller, PromiseSelector(swapAdCache, AdFormat.interstitial), AdFormat.interstitial
    )

    override suspend fun register(adTypeConfig: AdTypeConfig) = repository.register(adTypeConfig)

    override suspend fun getAd(adLoadData: AdLoadData): Either<WaterfallResult, AdLoaded> =
        if (selector.useSwap()) swapRepository.getAd(adLoadData) else repository.getAd(adLoadData)

    override suspend fun closeAd(adId: String) = repository.closeAd(adId)
}
