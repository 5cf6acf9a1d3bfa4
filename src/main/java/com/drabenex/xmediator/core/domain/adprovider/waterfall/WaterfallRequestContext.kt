/*
 * Groups four collaborators with an id string, an ad type and an optional banner size into one
 * read-only holder that is passed around as a unit. It holds no logic of its own, and the size may
 * be null.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.adprovider.adrepository.PlacementRegistry
import com.drabenex.xmediator.core.domain.cache.ConfigCacheRegistry
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.waterfall.actions.LoaderRequestContext
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

internal class WaterfallRequestContext(
    val adapterLoaderFactory: LoaderRequestContext,
    val adInstanceCacheServiceFactory: ConfigCacheRegistry,
    val timeMeasurementTimeProvider: Clock,
    val adRepositoryValidator: PlacementRegistry,
    val uuid: String,
    val adType: AdType,
    val size: Banner.Size?,
)
