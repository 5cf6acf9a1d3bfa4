/*
 * Builds a snapshot of how many ads each format's cache holds, wrapped in a SessionScope. Each
 * read of report calls loadSummaries on the cache of each of six formats, in a fixed order.
 * Formats whose cache is empty are left out, so the map holds only non-empty caches, in insertion
 * order.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdCaches
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat

internal class AdRepositoryReporter(private val adCacheServiceFactory: AdCaches) {

    val report: SessionScope
        get() {
            val cacheStatus = LinkedHashMap<String, CacheStatus>()
            addCacheStatus(AdFormat.interstitial, cacheStatus)
            addCacheStatus(AdFormat.rewarded, cacheStatus)
            addCacheStatus(AdFormat.phone, cacheStatus)
            addCacheStatus(AdFormat.tablet, cacheStatus)
            addCacheStatus(AdFormat.mrec, cacheStatus)
            addCacheStatus(AdFormat.appOpen, cacheStatus)
            return SessionScope(AdRepositoryReport(cacheStatus))
        }

    fun addCacheStatus(
        adFormat: AdFormat,
        cacheStatus: LinkedHashMap<String, CacheStatus>,
    ) {
        val size = adCacheServiceFactory.cacheFor(adFormat).loadSummaries().size

        // A size of zero adds no entry; a size of 3 adds CacheStatus(3).
        size.takeIf { it > 0 }?.let {
            // Keyed by the format's string form, so a repeated format would overwrite its earlier
            // entry.
            cacheStatus[adFormat.toString()] = CacheStatus(it)
        }
    }
}
