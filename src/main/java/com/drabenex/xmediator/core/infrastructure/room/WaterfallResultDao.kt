package com.drabenex.xmediator.core.infrastructure.room

/**
 * The stats queries over the stored waterfall results (and the impressions table they are pruned
 * with). Its implementation is WaterfallResultDao_Impl.
 */
interface WaterfallResultDao {
    /** Deletes impressions older than [emittersOutdated] and all but the newest [emittersCount]. */
    suspend fun deleteOutdatedImpression(emittersCount: Int, emittersOutdated: Long)

    /** How many results of [placementId] the session [emitters] has. */
    suspend fun getLifecycleCount(emitters: Long, placementId: String): Long

    suspend fun addResult(result: WaterfallResultEntity)

    /** The newest [page] results of [placementId], newest first. */
    suspend fun getLastResults(placementId: String, page: Int): List<WaterfallResult>

    /** The eCPMs of [placementId] stored at or after [ecpmInitial] (milliseconds). */
    suspend fun getEcpmsById(placementId: String, ecpmInitial: Long): List<Float>

    /** Up to [page] results of [placementId] in the session [initialTimestamp], oldest first. */
    suspend fun getResultsCurrentSessions(placementId: String, initialTimestamp: Long, page: Int): List<WaterfallResult>

    /** Up to [page] results of [placementId] from sessions before [initialTimestamp], newest session first. */
    suspend fun getResultsPreviousSessions(placementId: String, initialTimestamp: Long, page: Int): List<WaterfallResult>

    /** When [placementId] last got a result, or null. */
    suspend fun getTimestampLastCall(placementId: String): Long?

    /** The highest stored session counter, or null when nothing is stored. */
    suspend fun getLastSessionCount(): Long?

    /** Deletes results older than [emittersOutdated] and all but the newest [emittersCount]. */
    suspend fun deleteOutdatedResults(emittersCount: Int, emittersOutdated: Long)
}
