/*
 * Snapshot of one cache, made of a size and the cached instances, compared by value.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities

class CacheState(val size: Int, val instances: List<CacheInstance>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheState) return false
        // size is passed in, not derived from instances, so both are compared, and equal lists
        // with different sizes are unequal.
        if (size != other.size) return false
        if (instances != other.instances) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = size.hashCode()
        hash = hash * 31 + instances.hashCode()
        return hash
    }

    override fun toString(): String {
        return "CacheState(" +
                "size=" + size +
                ", instances=" + instances +
                ')'
    }
}
