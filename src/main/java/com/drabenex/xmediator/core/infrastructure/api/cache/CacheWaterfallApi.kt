/*
 * Wraps a WaterfallApi with a per-placement cache for the initial waterfall call, while
 * next-waterfall calls always go straight to the wrapped API. On a cache miss, the response's
 * x3m-cache-ttl header sets or clears the TTL, and the body is stored keeping only MEDIATION-mode
 * instances. The class registers itself with the session manager, so a session change empties the
 * waterfall cache.
 */
package com.drabenex.xmediator.core.infrastructure.api.cache

import com.drabenex.xmediator.core.domain.initialization.SessionChangeObserver
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.infrastructure.api.WaterfallApi
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallRequestDto
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResponseDto
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResultRequestDTO
import retrofit2.Response

internal class CacheWaterfallApi(
    private val originalApi: WaterfallApi,
    private val cacheWaterfallRepository: PlacementWaterfallCache,
    private val cacheTtlWaterfallRepository: PlacementWaterfallCache,
    sessionManager: SessionManager,
) : WaterfallApi, SessionChangeObserver {

    init {
        sessionManager.sessionChangeObservers.add(this)
    }

    override suspend fun fetchWaterfall(
        waterfallRequestDTO: WaterfallRequestDto,
        placementId: String,
        adtype: String,
    ): Response<WaterfallResponseDto> {
        val cachedWaterfall = cacheWaterfallRepository.getWaterfall(placementId)

        return if (cachedWaterfall != null) {
            Response.success(cachedWaterfall)
        } else {
            val response = originalApi.fetchWaterfall(waterfallRequestDTO, placementId, adtype)

            if (response.isSuccessful) {
                // A missing header gives null, and putTtl then drops any stored entry and TTL for
                // the placement; a non-numeric value makes toLong throw.
                val cacheTtlHeader = response.headers()["x3m-cache-ttl"]?.toLong()
                cacheTtlWaterfallRepository.putTtl(placementId, cacheTtlHeader)

                response.body()?.let { body ->
                    // Only mediation instances are kept in the cached waterfall
                    val ordinaryInstances = body.instances.filter {
                        "MEDIATION".equals(it.mode, ignoreCase = true)
                    }
                    // putWaterfall stores the entry only when its own repository already holds a
                    // TTL for the placement, and getWaterfall returns it only until that TTL has
                    // elapsed.
                    cacheWaterfallRepository.putWaterfall(
                        placementId,
                        WaterfallResponseDto.withCachingInstances(body, ArrayList(ordinaryInstances))
                    )
                }
            }
            response
        }
    }

    override suspend fun fetchNextWaterfall(
        waterfallResultRequestDTO: WaterfallResultRequestDTO,
        placementId: String,
        adtype: String,
    ): Response<WaterfallResponseDto> = originalApi.fetchNextWaterfall(waterfallResultRequestDTO, placementId, adtype)

    override fun onSessionChanged() = clear()

    /**
     * This empties both maps of cacheWaterfallRepository; cacheTtlWaterfallRepository is not
     * touched here.
     */
    fun clear() {
        cacheWaterfallRepository.clear()
    }
}
