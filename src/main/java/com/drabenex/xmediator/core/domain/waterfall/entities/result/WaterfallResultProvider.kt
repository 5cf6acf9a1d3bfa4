package com.drabenex.xmediator.core.domain.waterfall.entities.result

/** Gives the load result an ad's events are reported against (LoadResultProvider, AdSessionTracker). */
internal interface WaterfallResultProvider {
    val loadResult: InternalLoadResult

    fun currentResult(): InternalLoadResult = loadResult
}
