package com.drabenex.xmediator.core.domain.stats

/** Records the per-placement stats sent with waterfall requests and events (StatsCollector). */
internal interface StatsRecorder {
    suspend fun recordWaterfallResult(result: StatsWaterfallResult)

    suspend fun processPlacement(placementId: String): Map<String, Any>

    fun recordLatency(latency: Long)

    fun incrementRequestCount(placementId: String)
}
