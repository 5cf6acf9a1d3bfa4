package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room

import com.drabenex.xmediator.core.domain.segmentation.stats.SessionStatsReport
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

/**
 * The row SessionStatsDao.getReport selects (column aliases = property names). With no session in
 * the range COUNT gives 0 and every SUM gives NULL, hence the nullable sums.
 */
data class SessionStatsQueryResult(
    val sessionCount: Int,
    val activeTime: Long?,
    val totalTime: Long?,
    val bannerImpressions: Int?,
    val interstitialImpressions: Int?,
    val rewardedImpressions: Int?,
    val appOpenImpressions: Int?,
    val sumBannerEcpm: Double?,
    val sumInterstitialEcpm: Double?,
    val sumRewardedEcpm: Double?,
    val sumAppOpenEcpm: Double?,
    val interstitialCloses: Int?,
    val rewardedCloses: Int?,
    val appOpenCloses: Int?,
    val sumInterstitialDuration: Long?,
    val sumRewardedDuration: Long?,
    val sumAppOpenDuration: Long?,
)

/**
 * No session gives the all-zero report with an empty map; banners have no closes. The DAO's
 * (Java) result is a platform type, so a missing row gives null.
 */
fun SessionStatsQueryResult?.toSessionStatsReport(): SessionStatsReport? =
    if (this == null) null
    else if (sessionCount == 0) SessionStatsReport(0, 0, 0, emptyMap())
    else SessionStatsReport(
        sessionCount = sessionCount,
        activeTime = activeTime ?: 0,
        totalTime = totalTime ?: 0,
        adTypeStats = mapOf(
            AdType.BANNER to SessionStatsReport.AdTypeStats(bannerImpressions ?: 0, sumBannerEcpm ?: 0.0, null, null),
            AdType.INTERSTITIAL to SessionStatsReport.AdTypeStats(interstitialImpressions ?: 0, sumInterstitialEcpm ?: 0.0, interstitialCloses ?: 0, sumInterstitialDuration ?: 0),
            AdType.REWARDED to SessionStatsReport.AdTypeStats(rewardedImpressions ?: 0, sumRewardedEcpm ?: 0.0, rewardedCloses ?: 0, sumRewardedDuration ?: 0),
            AdType.APP_OPEN to SessionStatsReport.AdTypeStats(appOpenImpressions ?: 0, sumAppOpenEcpm ?: 0.0, appOpenCloses ?: 0, sumAppOpenDuration ?: 0),
        )
    )
