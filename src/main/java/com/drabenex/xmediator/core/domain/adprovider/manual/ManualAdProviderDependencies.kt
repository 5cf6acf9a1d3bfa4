package com.drabenex.xmediator.core.domain.adprovider.manual

import android.app.Application
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRequestFactory
import com.drabenex.xmediator.core.utils.CoroutineDispatchers

/**
 * Holds the manual provider's collaborators. adLifecycleFactory is a WaterfallRequestFactory, so
 * it creates per-placement waterfall requests.
 */
@Suppress("LongParameterList")
class ManualAdProviderDependencies(
    val application: Application,
    val adManualResolveWaterfallFactory: ManualAdResolveWaterfallFactory,
    val adLifecycleFactory: WaterfallRequestFactory,
    val coroutineDispatchers: CoroutineDispatchers
)
