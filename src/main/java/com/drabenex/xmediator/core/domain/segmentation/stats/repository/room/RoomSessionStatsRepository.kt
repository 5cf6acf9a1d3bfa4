/*
 * Records per-session ad statistics by turning SessionInfo and AdType calls into SessionStatsDao
 * writes and reads, keyed by sessionInfo.id. Every method wraps its DAO work in a try that catches
 * Exception and logs through XMediatorLogger. Callers therefore never see a storage failure:
 * writes are dropped, and a failed report read returns null. The companion object builds each log
 * message.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room

import com.drabenex.xmediator.core.domain.initialization.session.SessionInfo
import com.drabenex.xmediator.core.domain.segmentation.stats.SessionStatsReport
import com.drabenex.xmediator.core.domain.segmentation.stats.repository.SegmentationSessionRepository
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

/**
 * The class keeps no state beyond the DAO, so each call goes straight to storage.
 */
class RoomSessionStatsRepository(
    private val sessionStatsDao: SessionStatsDao
) : SegmentationSessionRepository {

    override suspend fun trackImpression(
        sessionInfo: SessionInfo,
        adType: AdType,
        revenue: Float
    ) {
        try {
            when (adType) {
                AdType.BANNER -> sessionStatsDao.incrementBannerImpressions(
                    sessionInfo.id,
                    revenue.toDouble()
                )

                AdType.INTERSTITIAL -> sessionStatsDao.incrementInterstitialImpressions(
                    sessionInfo.id,
                    revenue.toDouble()
                )

                AdType.APP_OPEN -> sessionStatsDao.incrementAppOpenImpressions(
                    sessionInfo.id,
                    revenue.toDouble()
                )

                AdType.REWARDED -> sessionStatsDao.incrementRewardedImpressions(
                    sessionInfo.id,
                    revenue.toDouble()
                )

                else -> {
                    // Any AdType not matched above is only logged at warning level, and no counter
                    // is written.
                    XMediatorLogger.warning(Category.sessionStats) { impressionAttemptMessage(adType) }
                }
            }
        } catch (throwable: Exception) {
            // DAO exceptions stop here, so trackImpression completes normally even when nothing
            // was stored.
            XMediatorLogger.warning(Category.sessionStats) { trackImpressionErrorMessage(adType, throwable) }
        }
    }

    override suspend fun trackClose(
        sessionInfo: SessionInfo,
        adType: AdType,
        timeToClose: Long
    ) {
        try {
            // Only three ad types have close counters; BANNER, which does have an impression
            // counter, is missing from this list.
            when (adType) {
                AdType.INTERSTITIAL -> sessionStatsDao.incrementInterstitialCloses(
                    sessionInfo.id,
                    timeToClose
                )

                AdType.APP_OPEN -> sessionStatsDao.incrementAppOpenCloses(
                    sessionInfo.id,
                    timeToClose
                )

                AdType.REWARDED -> sessionStatsDao.incrementRewardedCloses(
                    sessionInfo.id,
                    timeToClose
                )

                else -> {
                    // Banner closes and any other unmatched type reach this branch and are only
                    // logged.
                    XMediatorLogger.warning(Category.sessionStats) { closeAttemptMessage(adType) }
                }
            }
        } catch (throwable: Exception) {
            XMediatorLogger.warning(Category.sessionStats) { trackCloseErrorMessage(adType, throwable) }
        }
    }

    override suspend fun addSession(sessionInfo: SessionInfo) {
        try {
            // SessionInfo fields are renamed into the entity: startDate goes to date,
            // activeDuration to activityDuration, and totalDuration to sessionDuration.
            sessionStatsDao.insertSession(
                SessionStatsEntity(
                    sessionId = sessionInfo.id,
                    date = sessionInfo.startDate,
                    activityDuration = sessionInfo.activeDuration,
                    sessionDuration = sessionInfo.totalDuration
                )
            )
        } catch (throwable: Exception) {
            // Unlike the other methods here, a failed insert is logged at error level rather than
            // as a warning.
            XMediatorLogger.error(Category.sessionStats) { addSessionErrorMessage(throwable) }
        }
    }

    /**
     * This method is not suspend, so the DAO call runs on whatever thread calls it.
     */
    override fun updateSession(sessionInfo: SessionInfo) {
        try {
            // Rows are matched by sessionInfo.id, the same key that addSession stores as
            // sessionId.
            sessionStatsDao.updateDurations(
                sessionInfo.id,
                sessionInfo.activeDuration,
                sessionInfo.totalDuration
            )
        } catch (throwable: Exception) {
            XMediatorLogger.warning(Category.sessionStats) { updateSessionErrorMessage(throwable) }
        }
    }

    override suspend fun getSessionStatsReport(since: Long, until: Long): SessionStatsReport? {
        return try {
            // The mapping call is inside the try, so a failure while converting the DAO result
            // also produces null.
            sessionStatsDao.getReport(since, until).toSessionStatsReport()
        } catch (e: Exception) {
            // Only since goes into the message; until is not logged.
            XMediatorLogger.warning(Category.sessionStats) { reportErrorMessage(since, e) }
            null
        }
    }

    companion object {
        fun impressionAttemptMessage(adType: AdType): String = "Attempted to track impression for ad type $adType"

        fun closeAttemptMessage(adType: AdType): String = "Attempted to track close for ad type $adType"

        fun trackImpressionErrorMessage(adType: AdType, throwable: Exception): String =
            "Error tracking impression for adType $adType: ${throwable.message}"

        fun trackCloseErrorMessage(adType: AdType, throwable: Exception): String =
            "Error tracking close for adType $adType: ${throwable.message}"

        fun addSessionErrorMessage(throwable: Exception): String = "Error adding new session: ${throwable.message}"

        fun updateSessionErrorMessage(throwable: Exception): String = "Error updating session: ${throwable.message}"

        /**
         * Unlike the other builders, this one has an inferred return type, which is String from
         * the template.
         */
        fun reportErrorMessage(date: Long, e: Exception) = "Error generating report for date $date: ${e.message}"
    }
}
