/*
 * Declares the session-level ad statistics calls: impressions are tracked with their price, closes
 * with the seconds until close, and getSessionReport gives the report for a time range, or null.
 */
package com.drabenex.xmediator.core.domain.segmentation.session

import com.drabenex.xmediator.core.domain.segmentation.stats.SegmentationSessionConfiguration
import com.drabenex.xmediator.core.domain.segmentation.stats.SessionStatsReport
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

/** Keeps per-session ad statistics (DefaultSegmentationSessionService). */
interface SegmentationSessionService {
    suspend fun trackImpression(adType: AdType, price: Float)

    suspend fun trackClose(adType: AdType, closeTimeSeconds: Long)

    /**
     * start is the only call here that does not suspend.
     */
    fun start()

    suspend fun saveConfiguration(config: SegmentationSessionConfiguration)

    suspend fun getSessionReport(since: Long, until: Long): SessionStatsReport?
}
