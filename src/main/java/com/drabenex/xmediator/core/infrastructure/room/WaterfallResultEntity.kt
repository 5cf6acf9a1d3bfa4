package com.drabenex.xmediator.core.infrastructure.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One stored waterfall result: the winning adapter of a placement, its eCPM and latency, in which
 * SDK session (a counter) and when (milliseconds) it was got.
 */
@Entity(tableName = "waterfall_results", indices = [Index(value = ["placement", "timestamp"])])
data class WaterfallResultEntity(
    @ColumnInfo(name = "placement") val placement: String,
    @ColumnInfo(name = "ad_type") val adType: String,
    @ColumnInfo(name = "adapter_name") val adapterName: String,
    @ColumnInfo(name = "session_count") val sessionCount: Long,
    @ColumnInfo(name = "ecpm") val eCpm: Float,
    @ColumnInfo(name = "latency") val latency: Long,
    @ColumnInfo(name = "timestamp") val timestamp: Long,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long = 0,
)

/** The stored result as read back (same row). */
typealias WaterfallResult = WaterfallResultEntity
