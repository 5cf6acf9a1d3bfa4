/*
 * Turns one ad format's JSON block into the domain AdTypeConfig. It maps eager and lazy placements
 * the same way, wraps the min/max cache and parallelism into value types, and supplies a default
 * retry policy when the block has none. toCacheConfig reads only the max cache value.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdTypeConfig
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CacheSize
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.Concurrency
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.Placement
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.RetryPolicy
import com.drabenex.xmediator.core.domain.cache.CacheConfig
import com.google.gson.annotations.SerializedName

internal data class AdTypeConfigDTO(

    @SerializedName("min")
    private var minCache: Int = 0,

    @SerializedName("max")
    private var maxCache: Int = 0,

    @SerializedName("eager_placements")
    private var eagerPlacements: List<PlacementDto>? = null,

    @SerializedName("lazy_placements")
    private var lazyPlacements: List<PlacementDto>? = null,

    @SerializedName("parallelism")
    private var parallelism: Int = 0,

    @SerializedName("retry")
    private var retryDTO: RetryDto? = null,
) {

    /** The instance cache size of this format ("sbic" block): its max. */
    fun toCacheConfig() = CacheConfig(maxCache)

    /**
     * Either placement list missing from the JSON becomes an empty list. The caller chooses the
     * format, so one DTO class serves every ad type.
     */
    fun toAdTypeConfig(adCacheType: AdFormat): AdTypeConfig {

        // fillOnClose falls back to singleLoad when absent. For example, singleLoad=true with no
        // fillOnClose gives showLoader=true and fillOnClose=true, while an explicit
        // fillOnClose=false stays false.
        val eagerPlacementList = eagerPlacements?.map {
            Placement(
                id = it.id,
                showLoader = it.singleLoad ?: false,
                fillOnClose = it.fillOnClose ?: (it.singleLoad ?: false)
            )
        } ?: emptyList()

        val lazyPlacementList = lazyPlacements?.map {
            Placement(
                id = it.id,
                showLoader = it.singleLoad ?: false,
                fillOnClose = it.fillOnClose ?: (it.singleLoad ?: false)
            )
        } ?: emptyList()

        // Min and max are passed unchecked, so nothing here stops min from being greater than max
        // or either being 0.
        val cacheSize = CacheSize(minCache, maxCache)

        val concurrency = Concurrency(parallelism)

        // A missing "retry" block falls back to the fixed RetryPolicy(3000L, 4, 2) instead of
        // failing.
        val retryPolicy = retryDTO?.toRetryPolicy() ?: RetryPolicy(3000L, 4, 2)

        return AdTypeConfig(
            eagerPlacements = eagerPlacementList,
            lazyPlacements = lazyPlacementList,
            cacheConfiguration = cacheSize,
            retry = retryPolicy,
            concurrency = concurrency,
            adCacheType = adCacheType,
        )
    }
}
