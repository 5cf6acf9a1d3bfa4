package com.drabenex.xmediator.core.domain.adprovider.adrepository

/** What the format's ad cache holds right now (the loaders of the repository filler report it). */
internal class TodayAdProvider(private val cache: AdCacheService) {
    fun cachedCount(): Int = cache.loadSummaries().size
}
