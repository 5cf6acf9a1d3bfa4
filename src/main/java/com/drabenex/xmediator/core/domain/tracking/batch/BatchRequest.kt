/*
 * Carries one upload: the id-sorted events, the send time, app details and behavioral stats
 * reports, which may be null.
 */
package com.drabenex.xmediator.core.domain.tracking.batch

import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.segmentation.stats.TimeframeReports

internal data class BatchRequest(
    val events: List<BatchEvent>,
    val timestamp: Long,
    val appDetails: AppDetails,
    val behavioralStatsReportTimeSeries : TimeframeReports?
)
