/*
 * Holds segmentation limits and timing: a record cap, retention, report timeframes in seconds, and
 * an update interval in milliseconds.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats

data class SegmentationSessionConfiguration(
    val maxRecords: Int,
    val maxRetentionTimeSeconds: Int,
    val reportTimeframesSeconds: List<Long>,
    val intervalUpdateTimeMs: Long
) {
    companion object {
        /**
         * Its empty timeframe list makes generateReports store an empty map.
         */
        val DEFAULT = SegmentationSessionConfiguration(
            maxRecords = 3240,
            maxRetentionTimeSeconds = 24 * 60 * 60 * 90,
            reportTimeframesSeconds = emptyList<Long>(),
            intervalUpdateTimeMs = 5000
        )
    }
}
