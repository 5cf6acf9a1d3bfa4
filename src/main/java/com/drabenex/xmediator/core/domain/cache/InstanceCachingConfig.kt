/*
 * Holds the instance caching settings from initialization: an optional report configuration and
 * one cache configuration per ad format, compared by value over both fields.
 */
package com.drabenex.xmediator.core.domain.cache

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CacheReportConfig

class InstanceCachingConfig(
    val cacheReportConfig: CacheReportConfig?,
    val configurations: Map<AdFormat, CacheConfig>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstanceCachingConfig) return false

        if (cacheReportConfig != other.cacheReportConfig) return false
        if (configurations != other.configurations) return false

        return true
    }

    /**
     * A null report configuration counts as 0 and is combined by 31, so configs that are equal
     * under equals hash alike.
     */
    override fun hashCode(): Int {
        var result = cacheReportConfig?.hashCode() ?: 0
        result = 31 * result + configurations.hashCode()
        return result
    }

    override fun toString(): String {
        return "InstanceCachingConfig(" +
                "cacheReportConfig=$cacheReportConfig, " +
                "configurations=$configurations" +
                ")"
    }
}

/** Instance caching settings of one ad format: how many configurations its cache keeps. */
data class CacheConfig(val cacheLimit: Int)
