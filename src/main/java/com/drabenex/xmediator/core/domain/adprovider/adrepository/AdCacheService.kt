package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.cache.SortedCache
import com.drabenex.xmediator.core.domain.waterfall.entities.result.RankedLoadResult
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The loaded ads of one format, best first (AdCaches hands out one per format). Observers hear of
 * every ad added and of every ad that leaves the cache.
 */
interface AdCacheService {
    /** Adds a loaded ad; ads beyond the cache's size are dropped from the tail. */
    fun add(result: RankedLoadResult): Boolean

    /** Takes the best ad out of the cache, or null when it is empty. */
    fun poll(): RankedLoadResult?

    /** The ads now cached, best first, without their adapters. */
    fun loadSummaries(): List<RankedLoadResult.RankedLoadSummary>

    fun registerObserver(observer: AdCacheObserver)

    fun unregisterObserver(observer: AdCacheObserver)

    interface AdCacheObserver {
        fun onAdded(added: RankedLoadResult.RankedLoadSummary) {}

        fun onRemoved(removed: RankedLoadResult.RankedLoadSummary) {}
    }
}

fun RankedLoadResult.toSummary(): RankedLoadResult.RankedLoadSummary =
    RankedLoadResult.RankedLoadSummary(internalLoadResult, successResult)

internal class AdCacheServiceImpl(
    private val cache: SortedCache<RankedLoadResult>,
    private val maxSize: Int,
    private val adCacheType: AdFormat,
) : AdCacheService {

    private val observers = CopyOnWriteArrayList<AdCacheService.AdCacheObserver>()

    override fun add(result: RankedLoadResult): Boolean {
        val added = cache.add(result)
        val evicted = cache.trimTo(maxSize)
        if (added && result !in evicted) {
            observers.forEach { it.onAdded(result.toSummary()) }
        }
        evicted.forEach { removed -> observers.forEach { it.onRemoved(removed.toSummary()) } }
        return added
    }

    override fun poll(): RankedLoadResult? =
        cache.poll()?.also { polled -> observers.forEach { it.onRemoved(polled.toSummary()) } }

    override fun loadSummaries(): List<RankedLoadResult.RankedLoadSummary> =
        cache.snapshot().map { it.toSummary() }

    override fun registerObserver(observer: AdCacheService.AdCacheObserver) {
        observers.add(observer)
    }

    override fun unregisterObserver(observer: AdCacheService.AdCacheObserver) {
        observers.remove(observer)
    }

    override fun toString(): String = "AdCacheService($adCacheType, ${cache.size()}/$maxSize)"
}
