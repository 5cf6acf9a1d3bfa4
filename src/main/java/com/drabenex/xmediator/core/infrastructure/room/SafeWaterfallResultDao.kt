/*
 * Wraps a WaterfallResultDao and forwards every call to it, turning any failure into logged output
 * instead of a thrown error. Each method runs the delegate inside a try/catch on Throwable, writes
 * a warning log and a debug log, and then returns a fallback: nothing for writes, 0 for the count,
 * an empty list for list queries and null for the nullable ones. Write operations log through
 * warningLog/debugLog, while reads use the OnGet variants. Callers never see database errors, but
 * they also cannot tell a failed query from an empty result.
 */
package com.drabenex.xmediator.core.infrastructure.room

import com.drabenex.xmediator.core.utils.debugLog
import com.drabenex.xmediator.core.utils.debugLogOnGet
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.core.utils.warningLog
import com.drabenex.xmediator.core.utils.warningLogOnGet

internal class SafeWaterfallResultDao(@JvmField val waterfallResultsDao: WaterfallResultDao) :
    WaterfallResultDao {

    /**
     * A failed delete is swallowed, so outdated rows may remain and the caller is not told.
     */
    override suspend fun deleteOutdatedImpression(emittersCount: Int, emittersOutdated: Long) {
        try {
            waterfallResultsDao.deleteOutdatedImpression(emittersCount, emittersOutdated)
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(warningLog(throwable))
            XMediatorLogger.debug(debugLog(throwable))
        }
    }

    override suspend fun getLifecycleCount(emitters: Long, placementId: String): Long {
        // Starts at 0, so a failed lookup returns the same value as a genuine zero count.
        var result = 0L
        try {
            result = waterfallResultsDao.getLifecycleCount(emitters, placementId)
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(warningLogOnGet(throwable))
            XMediatorLogger.debug(debugLogOnGet(throwable))
        }
        return result
    }

    override suspend fun addResult(result: WaterfallResultEntity) {
        try {
            waterfallResultsDao.addResult(result)
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(warningLog(throwable))
            XMediatorLogger.debug(debugLog(throwable))
        }
    }

    override suspend fun getLastResults(placementId: String, page: Int): List<WaterfallResult> {
        // Empty on failure, so a caller paging through results sees a failure exactly like
        // reaching the end of the data.
        var result = emptyList<WaterfallResult>()
        try {
            result = waterfallResultsDao.getLastResults(placementId, page)
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(warningLogOnGet(throwable))
            XMediatorLogger.debug(debugLogOnGet(throwable))
        }
        return result
    }

    override suspend fun getEcpmsById(
        placementId: String,
        ecpmInitial: Long
    ): List<Float> {
        // A failed query yields no eCPM values rather than an error.
        var result = emptyList<Float>()
        try {
            result = waterfallResultsDao.getEcpmsById(placementId, ecpmInitial)
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(warningLogOnGet(throwable))
            XMediatorLogger.debug(debugLogOnGet(throwable))
        }

        return result
    }

    override suspend fun getResultsCurrentSessions(
        placementId: String,
        initialTimestamp: Long,
        page: Int,
    ): List<WaterfallResult> {
        var result = emptyList<WaterfallResult>()
        try {
            result =
                waterfallResultsDao.getResultsCurrentSessions(placementId, initialTimestamp, page)
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(warningLogOnGet(throwable))
            XMediatorLogger.debug(debugLogOnGet(throwable))
        }

        return result
    }

    override suspend fun getResultsPreviousSessions(
        placementId: String,
        initialTimestamp: Long,
        page: Int,
    ): List<WaterfallResult> {
        var result = emptyList<WaterfallResult>()
        try {
            result =
                waterfallResultsDao.getResultsPreviousSessions(placementId, initialTimestamp, page)
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(warningLogOnGet(throwable))
            XMediatorLogger.debug(debugLogOnGet(throwable))
        }

        return result
    }

    override suspend fun getTimestampLastCall(placementId: String): Long? {
        // Stays null if the delegate throws, so a null here may mean a failure rather than an
        // absent timestamp.
        var result: Long? = null
        try {
            result = waterfallResultsDao.getTimestampLastCall(placementId)
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(warningLogOnGet(throwable))
            XMediatorLogger.debug(debugLogOnGet(throwable))
        }
        return result
    }

    override suspend fun getLastSessionCount(): Long? {
        // Uses the same null fallback as getTimestampLastCall.
        var result: Long? = null
        try {
            result = waterfallResultsDao.getLastSessionCount()
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(warningLogOnGet(throwable))
            XMediatorLogger.debug(debugLogOnGet(throwable))
        }
        return result
    }

    /**
     * Errors are logged with the write-side helpers, as in deleteOutdatedImpression, and are not
     * rethrown.
     */
    override suspend fun deleteOutdatedResults(emittersCount: Int, emittersOutdated: Long) {
        try {
            waterfallResultsDao.deleteOutdatedResults(emittersCount, emittersOutdated)
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(warningLog(throwable))
            XMediatorLogger.debug(debugLog(throwable))
        }
    }
}
