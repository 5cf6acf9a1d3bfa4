/*
 * Bundles the application, waterfall factories and dispatchers that AdRepositoryFillerServiceCache
 * copies field by field into each AdPlacementResolver it builds.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import android.app.Application
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRequestFactory
import com.drabenex.xmediator.core.utils.CoroutineDispatchers

internal class AdRepositoryPlacementResolverFactory(
    val application: Application,
    val adRepositoryResolveWaterfallFactory: AdWaterfallFactory,
    val adLifecycleFactory: WaterfallRequestFactory,
    val coroutineDispatchers: CoroutineDispatchers
)
