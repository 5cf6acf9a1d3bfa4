/*
 * Picks how ads of one format are obtained for a placement. If a registry built for that format
 * holds the placement, the ad comes from a repository-backed provider; otherwise it comes from a
 * manual provider that resolves each load through a placement resolver.
 */
package com.drabenex.xmediator.core.domain.adprovider

import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdRepositoryFactory
import com.drabenex.xmediator.core.domain.adprovider.adrepository.PlacementRegistry
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.manual.ManualAdProviderDependencies
import com.drabenex.xmediator.core.utils.CoroutineDispatchers

internal class AdProviderFactory(
    private val adRepositoryServiceFactory: AdRepositoryFactory,
    private val adPlacementResolverFactory: ManualAdProviderDependencies,
    private val coroutineDispatchers: CoroutineDispatchers,
) {

    fun createAdProvider(adCacheType: AdFormat, placementId: String): AdProvider {
        // A new registry is built on every call, so nothing from the placement lookup is kept
        // between calls.
        val registry = PlacementRegistry(
            adCacheType = adCacheType
        )
        return if (registry.hasPlacement(placementId)) {
            // AdRepositoryFactory caches repositories per format, so providers created for the
            // same format share one repository.
            val adRepositoryService = adRepositoryServiceFactory.getOrCreateRepository(adCacheType)
            AdRepositoryProvider(adRepositoryService, adCacheType, coroutineDispatchers)
        } else {
            val adPlacementResolver = adPlacementResolverFactory.getOrCreatePlacementResolver(adCacheType)
            ManualAdProvider(adPlacementResolver, adCacheType)
        }
    }
}
