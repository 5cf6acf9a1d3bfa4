/*
 * Holds the ad repository's settings: a list of AdTypeConfig, plus optional parallelism, cache
 * report settings and a generic flag set. Equality and hashing cover all four fields, so two
 * configs match only when each part matches.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities

class AdRepositoryConfig(
    val adTypeConfigs: List<AdTypeConfig>,
    val parallelism: Int?,
    val cacheReportConfig: CacheReportConfig?,
    val config: GenericConfig?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdRepositoryConfig) return false
        // List equality is order-sensitive, so the same configs in a different order make the
        // configs unequal.
        if (adTypeConfigs != other.adTypeConfigs) return false
        if (parallelism != other.parallelism) return false
        if (cacheReportConfig != other.cacheReportConfig) return false
        if (config != other.config) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = adTypeConfigs.hashCode()
        // A null field adds 0 before the next multiply by 31, matching equals, where two nulls
        // count as equal.
        hash = hash * 31 + (parallelism?.hashCode() ?: 0)
        hash = hash * 31 + (cacheReportConfig?.hashCode() ?: 0)
        hash = hash * 31 + (config?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "AdRepositoryConfig(" +
                "adTypeConfigs=" + adTypeConfigs +
                ", parallelism=" + parallelism +
                ", cacheReportConfig=" + cacheReportConfig +
                ", config=" + config +
                ')'
    }

    /**
     * Wraps the single swapRewarded flag with value equality, so instances with the same flag are
     * interchangeable as keys.
     */
    class GenericConfig(val swapRewarded: Boolean) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GenericConfig) return false
            if (swapRewarded != other.swapRewarded) return false
            return true
        }

        override fun hashCode(): Int {
            var hash = swapRewarded.hashCode()
            return hash
        }

        override fun toString(): String {
            return "GenericConfig(" +
                    "swapRewarded=" + swapRewarded +
                    ')'
        }
    }
}
