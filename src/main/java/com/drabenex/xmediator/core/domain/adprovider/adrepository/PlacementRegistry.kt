/*
 * Answers whether a placement id is configured for one ad format. It looks the id up in the
 * defaults' repository configuration, not in any registered state, and falls back to an empty
 * config when no entry matches the format.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdTypeConfig
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CacheSize
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.Concurrency
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.Placement
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.RetryPolicy
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal class PlacementRegistry(val adCacheType: AdFormat) {
    /**
     * With the simplified-workaround toggle on, the answer is always false.
     */
    fun hasPlacement(placementId: String): Boolean =
        if (XMediatorToggles.isSimplifiedAdRepoWorkaroundEnabled) {
            false
        } else {
            // Formats are matched by their string form, so any two formats that print the same
            // count as equal. The fallback has no placements, so an unmatched format yields false.
            val adTypeConfig =
                InitializationDefaults.adRepositoryConfig.adTypeConfigs.find { config ->
                    config.adCacheType.toString() == adCacheType.toString()
                } ?: AdTypeConfig(listOf(), listOf(),
                    CacheSize(2, 4),
                    retry = RetryPolicy(3000L, 4, 2),
                    Concurrency(2),
                    adCacheType = adCacheType
                )

            val placementMap =
                (adTypeConfig.eagerPlacements + adTypeConfig.lazyPlacements)
            // Membership is decided by Placement equality against a probe built with both flags
            // set to false.
            placementMap.contains(Placement(placementId, false, false))
        }
}
