/*
 * Builds one AdRepositoryFillerServiceDefault per ad format and reuses it afterwards. On a miss,
 * it takes the format's ad cache from AdCaches and builds an AdPlacementResolver from the fields
 * of AdRepositoryPlacementResolverFactory. It wraps the same cache in an AdPromiseFactory, then
 * stores the new service before returning it.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.waterfall.AdPlacementResolver
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.ConcurrentHashMap

internal class AdRepositoryFillerServiceCache(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val adCacheServiceFactory: AdCaches,
    private val adRepositoryPlacementResolverFactory: AdRepositoryPlacementResolverFactory,
) {
    companion object {
        /**
         * Held in the companion object, so every instance of this class shares it. A service built
         * by one instance, with that instance's dependencies, is returned to any instance later
         * asking for the same format.
         */
        private val serviceCache = ConcurrentHashMap<String, AdRepositoryFillerService>()
    }

    fun getOrCreateService(adCacheType: AdFormat): AdRepositoryFillerService {
        // Keyed by the format's string form, so formats with equal toString output share one
        // entry.
        val adRepositoryServiceKey = adCacheType.toString()
        return serviceCache[adRepositoryServiceKey]?.also {
            XMediatorLogger.debug(Category.adCache) { "Returning cached AdRepositoryFillerService for $adCacheType ${it.hashCode()}" }
        } ?: run {
            val adCache = adCacheServiceFactory.cacheFor(adCacheType)

            val placementResolver = AdPlacementResolver(
                application = adRepositoryPlacementResolverFactory.application,
                resolveWaterfallFactory = adRepositoryPlacementResolverFactory.adRepositoryResolveWaterfallFactory,
                adCacheType = adCacheType,
                adLifecycleFactory = adRepositoryPlacementResolverFactory.adLifecycleFactory,
                dispatchers = adRepositoryPlacementResolverFactory.coroutineDispatchers
            )
            val promiseFactory = AdPromiseFactory(adCache, adCacheType)

            AdRepositoryFillerServiceDefault(
                adCacheType = adCacheType,
                adPlacementResolver = placementResolver,
                adPlacementProviderFactory = promiseFactory,
                coroutineDispatchers = coroutineDispatchers,
                adCacheService = adCache
            ).also {
                XMediatorLogger.debug(Category.adCache) { "Create new  AdRepositoryFillerService for $adCacheType ${it.hashCode()}" }
                serviceCache[adRepositoryServiceKey] = it
            }
        }
    }
}
