package com.drabenex.xmediator.core.domain.segmentation.stats

/** Builds the behavioral stats reports (sessions + purchases per timeframe) once per init. */
interface BehavioralStatsService {
    fun getReports(): TimeframeReports?

    suspend fun generateReports()
}
