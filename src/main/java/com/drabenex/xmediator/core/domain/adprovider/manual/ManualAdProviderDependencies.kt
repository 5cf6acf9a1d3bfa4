/*
 * Bundles what manual ad loading needs and hands out one AdPlacementResolver per ad format. Each
 * resolver is created the first time its format is asked for and reused for every later call with
 * that format.
 */
package com.drabenex.xmediator.core.domain.adprovider.manual

import android.app.Application
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.waterfall.AdPlacementResolver
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRequestFactory
import java.util.concurrent.ConcurrentHashMap
import com.drabenex.xmediator.core.utils.CoroutineDispatchers

@Suppress("LongParameterList")
internal class ManualAdProviderDependencies(
    val application: Application,
    val adManualResolveWaterfallFactory: ManualAdResolveWaterfallFactory,
    val adLifecycleFactory: WaterfallRequestFactory,
    val coroutineDispatchers: CoroutineDispatchers
) {
    /**
     * Keyed by AdFormat.toString(), so two formats with equal string forms share one resolver. On
     * a concurrent map, getOrPut may build a resolver twice during a race but keeps only one.
     */
    private val resolvers = ConcurrentHashMap<String, AdPlacementResolver>()

    /** One resolver per format (keyed by its string form), resolving a waterfall on each load. */
    fun getOrCreatePlacementResolver(adCacheType: AdFormat): AdPlacementResolver =
        resolvers.getOrPut(adCacheType.toString()) {
            AdPlacementResolver(application, adManualResolveWaterfallFactory, adCacheType, adLifecycleFactory, coroutineDispatchers)
        }
}
