/*
 * Starts a waterfall request for one instance, passing this resolver to the loader together with
 * two timers: one for the request and one for initialization.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.core.Timer
import com.drabenex.xmediator.core.domain.waterfall.actions.InstanceLoader
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstanceResolutionInfo
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults

private suspend fun WaterfallInstanceResolver.loadInstance(
    instanceLoader: InstanceLoader,
    resolutionInfo: WaterfallInstanceResolutionInfo
) {
    // The init limit comes from shared HTTP timeout defaults, unlike the request timer, which uses
    // the adapter configuration's own timeout.
    val initTimeout = ElapsedTime(InitializationDefaults.httpTimeouts.initTimeout)
    instanceLoader.executeWaterfallRequest(
        resolutionInfo,
        this,
        requestTimer = Timer(resolutionInfo.adapterConfiguration.timeout),
        initTimeout = Timer(initTimeout),
        customProperties = customProperties
    )
}
