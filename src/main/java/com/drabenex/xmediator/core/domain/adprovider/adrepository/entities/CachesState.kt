/*
 * Pairs the states of the ad cache and the instance cache, either of which may be null, into one
 * value that is compared and hashed field by field.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities

class CachesState(adCacheState: CacheState?, instanceCacheState: CacheState?) {

    /**
     * The constructor parameters are stored unchanged in these properties.
     */
    val adCacheState: CacheState? = adCacheState
    val instanceCacheState: CacheState? = instanceCacheState

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachesState) return false
        if (adCacheState != other.adCacheState) return false
        if (instanceCacheState != other.instanceCacheState) return false
        return true
    }

    override fun hashCode(): Int {
        // A null state hashes as 0, so a pair with only an instance cache state hashes to that
        // state's hash alone.
        var hash = adCacheState?.hashCode() ?: 0
        hash = hash * 31 + (instanceCacheState?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "CachesState(adCacheState=$adCacheState, instanceCacheState=$instanceCacheState)"
    }
}
