/*
 * Describes how one ad format is kept in the repository: the placements filled eagerly and lazily,
 * the cache size, the retry policy, the concurrency and the format itself. All six fields take
 * part in equals and hashCode.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities

class AdTypeConfig(
    val eagerPlacements: List<Placement>,
    val lazyPlacements: List<Placement>,
    val cacheConfiguration: CacheSize,
    val retry: RetryPolicy,
    val concurrency: Concurrency,
    val adCacheType: AdFormat
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdTypeConfig) return false
        // Placement equality checks ids only, so these lists match when they hold the same ids in
        // the same order, whatever the flags.
        if (eagerPlacements != other.eagerPlacements) return false
        if (lazyPlacements != other.lazyPlacements) return false
        if (cacheConfiguration != other.cacheConfiguration) return false
        if (retry != other.retry) return false
        if (concurrency != other.concurrency) return false
        // AdFormat variants compare by reference, so this check only passes when both configs hold
        // the same AdFormat object.
        if (adCacheType != other.adCacheType) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = eagerPlacements.hashCode()
        hash = hash * 31 + lazyPlacements.hashCode()
        hash = hash * 31 + cacheConfiguration.hashCode()
        hash = hash * 31 + retry.hashCode()
        hash = hash * 31 + concurrency.hashCode()
        hash = hash * 31 + adCacheType.hashCode()
        return hash
    }

    override fun toString(): String {
        return "ad_type=$adCacheType, eagerPlacements=$eagerPlacements, lazyPlacements=$lazyPlacements, " +
                "$cacheConfiguration, $retry, $concurrency)"
    }
}
