package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.segmentation.stats.SegmentationSessionConfiguration
import com.google.gson.annotations.SerializedName

/** The segmentation session block ("ssc") of the settings and init responses. */
internal class SegmentationSessionDto(
    @SerializedName("max_records") private val maxRecords: Int,
    @SerializedName("max_retention_time") private val maxRetentionTimeSeconds: Int,
    @SerializedName("report_timeframes") private val reportTimeframesSeconds: List<Long>?,
    @SerializedName("interval_update_time") private val intervalUpdateTimeMs: Long,
) {
    /**
     * A missing report_timeframes list becomes an empty list, so the domain configuration never
     * holds null timeframes. The other values are copied unchanged.
     */
    fun toDomain() = SegmentationSessionConfiguration(
        maxRecords = maxRecords,
        maxRetentionTimeSeconds = maxRetentionTimeSeconds,
        reportTimeframesSeconds = reportTimeframesSeconds.orEmpty(),
        intervalUpdateTimeMs = intervalUpdateTimeMs,
    )
}
