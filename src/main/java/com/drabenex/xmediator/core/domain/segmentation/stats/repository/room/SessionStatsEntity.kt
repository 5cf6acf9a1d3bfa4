package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of segmentation_session_stats per session: its start, durations, and per ad type the
 * impression count with the eCPM sum and (fullscreen types) the close count with the time-to-close
 * sum, which SessionStatsDao's UPDATE statements increment. A new session starts with zero counters.
 */
@Entity(tableName = "segmentation_session_stats")
data class SessionStatsEntity(
    @PrimaryKey @ColumnInfo(name = "session_id") val sessionId: String,
    @ColumnInfo(name = "started_at") val date: Long,
    @ColumnInfo(name = "active_duration") val activityDuration: Long,
    @ColumnInfo(name = "total_duration") val sessionDuration: Long,
    @ColumnInfo(name = "ban_imps") val bannerImpressions: Int = 0,
    @ColumnInfo(name = "itt_imps") val interstitialImpressions: Int = 0,
    @ColumnInfo(name = "rew_imps") val rewardedImpressions: Int = 0,
    @ColumnInfo(name = "apo_imps") val appOpenImpressions: Int = 0,
    @ColumnInfo(name = "sum_ban_ecpm") val sumBannerEcpm: Double = 0.0,
    @ColumnInfo(name = "sum_itt_ecpm") val sumInterstitialEcpm: Double = 0.0,
    @ColumnInfo(name = "sum_rew_ecpm") val sumRewardedEcpm: Double = 0.0,
    @ColumnInfo(name = "sum_apo_ecpm") val sumAppOpenEcpm: Double = 0.0,
    @ColumnInfo(name = "itt_closes") val interstitialCloses: Int = 0,
    @ColumnInfo(name = "rew_closes") val rewardedCloses: Int = 0,
    @ColumnInfo(name = "apo_closes") val appOpenCloses: Int = 0,
    @ColumnInfo(name = "sum_itt_duration") val sumInterstitialDuration: Long = 0,
    @ColumnInfo(name = "sum_rew_duration") val sumRewardedDuration: Long = 0,
    @ColumnInfo(name = "sum_apo_duration") val sumAppOpenDuration: Long = 0,
)
