/*
 * Declares the storage side of the session statistics; each tracking call takes the SessionInfo of
 * the session it records against, and reports are read back over a since/until range.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository

import com.drabenex.xmediator.core.domain.initialization.session.SessionInfo
import com.drabenex.xmediator.core.domain.segmentation.stats.SessionStatsReport
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

/** Stores the session statistics (RoomSessionStatsRepository). */
interface SegmentationSessionRepository {
    suspend fun trackImpression(sessionInfo: SessionInfo, adType: AdType, revenue: Float)

    suspend fun trackClose(sessionInfo: SessionInfo, adType: AdType, timeToClose: Long)

    suspend fun addSession(sessionInfo: SessionInfo)

    /**
     * updateSession is the only call here that does not suspend, so it can be made outside a
     * coroutine.
     */
    fun updateSession(sessionInfo: SessionInfo)

    suspend fun getSessionStatsReport(since: Long, until: Long): SessionStatsReport?
}
