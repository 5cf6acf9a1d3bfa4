/*
 * Holds one waterfall response per placement id, along with a per-placement time-to-live, in
 * concurrent maps. putTtl must store a TTL before putWaterfall will save anything, and each saved
 * entry is stamped with the clock's time, which comes from UptimeClock by default. Reads compare
 * the elapsed time with the TTL and evict expired entries, and a null TTL removes both the entry
 * and its TTL.
 */
package com.drabenex.xmediator.core.infrastructure.api.cache

import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.UptimeClock
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResponseDto
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.ConcurrentHashMap

internal class PlacementWaterfallCache(private val timeProvider: Clock = UptimeClock()) {

    private val cachedWaterfalls = ConcurrentHashMap<String, WaterfallResponseDTOCacheable>()
    private val ttlsByPlacement = ConcurrentHashMap<String, Long>()

    /**
     * Pairs a response with the clock time at which it was saved, so its age can be measured.
     */
    data class WaterfallResponseDTOCacheable(val waterfall: WaterfallResponseDto, val timestamp: Long)

    fun getWaterfall(placementId: String): WaterfallResponseDto? {
        return ttlsByPlacement[placementId]?.let {
            val cachedWaterfall = cachedWaterfalls[placementId] ?: run {
                XMediatorLogger.debug(Category.cache) { "Cache empty for placement $placementId" }
                return null
            }
            // With a TTL of 30000 and an entry saved at 10000, a read at 40000 gives an elapsed
            // time of 30000; that equals the TTL, so the entry counts as expired.
            val elapsed = timeProvider.currentMillis() - cachedWaterfall.timestamp
            if (elapsed >= it) {
                XMediatorLogger.debug(Category.cache) { "Cache expired for placement $placementId $elapsed >= $it" }
                cachedWaterfalls.remove(placementId)
                return null
            }

            XMediatorLogger.debug(Category.cache) { "Returning cached response for placement $placementId" }

            // The entry is looked up again rather than reusing cachedWaterfall, so if another
            // thread removes it between the two steps, this returns null.
            return cachedWaterfalls[placementId]?.waterfall
        } ?: run {
            XMediatorLogger.debug(Category.cache) { "Cache empty for placement $placementId" }
            null
        }
    }

    fun clear() {
        XMediatorLogger.debug(Category.cache) { "Clearing cache repository" }
        cachedWaterfalls.clear()
        ttlsByPlacement.clear()
    }

    fun putWaterfall(placementId: String, waterfall: WaterfallResponseDto) {
        if (ttlsByPlacement[placementId] != null) {
            XMediatorLogger.debug(Category.cache) { "Saving response for placement $placementId" }
            cachedWaterfalls[placementId] = WaterfallResponseDTOCacheable(waterfall, timeProvider.currentMillis())
        }
    }

    fun putTtl(placementId: String, ttl: Long?) {
        if (ttl != null) {
            XMediatorLogger.debug(Category.cache) { "Saving ttl $ttl for placement $placementId" }
            ttlsByPlacement[placementId] = ttl
        } else {
            if (ttlsByPlacement.containsKey(placementId)) {
                XMediatorLogger.debug(Category.cache) { "Removing cache for placement $placementId because ttl is null" }
                cachedWaterfalls.remove(placementId)
                ttlsByPlacement.remove(placementId)
            }
        }
    }
}
