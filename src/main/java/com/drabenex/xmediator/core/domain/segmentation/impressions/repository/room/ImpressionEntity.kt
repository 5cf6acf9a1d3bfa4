/*
 * Room table row for one impression, keyed by id, with the date column indexed.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * adType holds the short codes written by ImpressionRepository, date carries the impression's
 * timestampMillis, and duration stays null until updateDuration sets it.
 */
@Entity(tableName = "impressions", indices = [Index(value = ["date"], name = "index_impressions_date")])
internal data class ImpressionEntity(
    @ColumnInfo(name = "id")
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "session_id", defaultValue = "''")
    val sessionId: String,
    @ColumnInfo(name = "date")
    val date: Long,
    @ColumnInfo(name = "placement_id")
    val placementId: String,
    @ColumnInfo(name = "ad_type")
    val adType: String,
    @ColumnInfo(name = "ecpm")
    val ecpm: Float,
    @ColumnInfo(name = "ad_space")
    val appAdSpace: String?,
    @ColumnInfo(name = "duration")
    val duration: Long?
)
