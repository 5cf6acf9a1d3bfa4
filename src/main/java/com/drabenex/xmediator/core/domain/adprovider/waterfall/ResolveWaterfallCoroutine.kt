/*
 * Logs the waterfall start with its fast impression instances, then returns whatever runLoadFlow
 * produces for it.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall

internal suspend fun WaterfallLoader.resolveWaterfall(waterfall: Waterfall): Any? {
    logWaterfallStart(waterfall, waterfall.fastImpressionInstances)
    return runLoadFlow(waterfall)
}
