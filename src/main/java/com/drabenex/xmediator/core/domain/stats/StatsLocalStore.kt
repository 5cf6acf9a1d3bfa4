/*
 * Stores waterfall results per placement and answers statistics queries over them: recent eCPMs,
 * current and previous session results, a small histogram map and seconds since a placement was
 * last seen. Each stored row is tagged with a session counter, which is the highest stored session
 * count plus one. That counter is refreshed asynchronously at construction and again whenever the
 * session manager reports a session change. A per-placement histogram cache is rebuilt after every
 * write and otherwise filled lazily on first read, while start() prunes old rows.
 */
package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.initialization.SessionChangeObserver
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.infrastructure.room.SafeWaterfallResultDao
import com.drabenex.xmediator.core.infrastructure.room.WaterfallResult
import com.drabenex.xmediator.core.infrastructure.room.WaterfallResultEntity
import com.drabenex.xmediator.core.infrastructure.room.XMediatorDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlin.math.min

internal class StatsLocalStore(
    database: XMediatorDatabase,
    sessionManager: SessionManager,
    private val scope: CoroutineContext,
    private val configProvider: (Int) -> Long
) : SessionChangeObserver {

    /** The context the store's work runs on. */
    val context: CoroutineContext get() = scope

    private val clock: Clock = XMediatorServiceLocator.clock.value
    /**
     * Stays at 0 until the first launched updateCurrentSession completes, so results added before
     * then are tagged with session 0.
     */
    private val currentSession: AtomicLong = AtomicLong(0)
    private val statsDao = SafeWaterfallResultDao(database.waterfallResultDao())
    /**
     * Keyed by placement id; holds the map built by getCpmHistogram, either empty or with the last
     * eCPM and the count.
     */
    private val historicCache = ConcurrentHashMap<String, Map<String, Any>>()

    init {
        // Registering before the launch below means a session change during construction still
        // triggers another refresh of the counter.
        sessionManager.addGlobalSessionChangeListener(this)
        // Not awaited, so the constructor returns before the session counter is loaded.
        CoroutineScope(scope).launch {
            updateCurrentSession()
        }
    }

    override fun onSessionChanged() {
        CoroutineScope(scope).launch {
            updateCurrentSession()
        }
    }

    suspend fun start() = withContext(scope) {
        pruneStaleRecords()
    }

    suspend fun addWaterfallResult(inputResult: StatsWaterfallResult) = withContext(scope) {
        val sessionTime = clock.currentMillis()
        val sessionCount = currentSession.get()
        // Lowercasing with a fixed locale keeps adapter names identical whatever the device locale
        // is.
        val adapterName = inputResult.network.lowercase(Locale.US)

        statsDao.addResult(
            WaterfallResultEntity(
                placement = inputResult.placementId,
                adType = inputResult.adType,
                adapterName = adapterName,
                sessionCount = sessionCount,
                eCpm = inputResult.ecpm,
                latency = inputResult.latency,
                timestamp = sessionTime
            )
        )
        // Recomputed after the insert so the cached histogram already counts the row just written.
        withContext(scope) {
            historicCache[inputResult.placementId] = getCpmHistogram(inputResult.placementId)
        }
    }

    suspend fun getLastCpms(key: String): List<StatsWaterfallResult> = withContext(scope) {
        statsDao
            .getLastResults(key, CPM_COUNT_LIMIT_THRESHOLD)
            .map { it.toStatsWaterfallResult() }
    }

    suspend fun getPreviousSessionCpm(key: String, limit: Int): List<Map<String, StatsWaterfallResult>> =
        withContext(scope) {
            val previousSessionsResults = statsDao
                .getResultsPreviousSessions(key, currentSession.get(), limit)

            // groupBy keeps sessions in the order the DAO returned them, and first and last follow
            // that row order; rows from sessions 5, 5, 4 give [{first, last}, {first}].
            val lastPreviousSessions = previousSessionsResults.groupBy { it.sessionCount }.values.map { list ->
                if (list.size > 1) {
                    mapOf(
                        "first" to list.first().toStatsWaterfallResult(),
                        "last" to list.last().toStatsWaterfallResult()
                    )
                } else {
                    mapOf("first" to list.first().toStatsWaterfallResult())
                }
            }

            if (lastPreviousSessions.isNotEmpty()) {
                // Caps the result at limit sessions even when grouping yields more.
                lastPreviousSessions.subList(0, min(limit, lastPreviousSessions.size))
            } else {
                emptyList()
            }
        }

    suspend fun getSessionCpm(key: String, limit: Int): List<StatsWaterfallResult> = withContext(scope) {
        val sessionResultsCount = statsDao.getLifecycleCount(currentSession.get(), key)

        // When the current session has no rows for this key, the result query is skipped and an
        // empty list is returned.
        if (sessionResultsCount < 1) {
            emptyList()
        } else {
            statsDao
                .getResultsCurrentSessions(key, currentSession.get(), limit)
                .map { it.toStatsWaterfallResult() }
        }
    }

    suspend fun getHistoricMap(key: String): Map<String, Any> {
        // On a cache miss the histogram is computed and stored; concurrent misses may each compute
        // it, and the last write wins.
        return historicCache[key] ?: getCpmHistogram(key).also { historicCache[key] = it }
    }

    suspend fun getSecondsSinceLastSeen(key: String): Long? =
        statsDao.getTimestampLastCall(key)?.let { timestamp -> (clock.currentMillis() - timestamp) / 1000 }

    private suspend fun getCpmHistogram(key: String): Map<String, Any> {
        val cachePolicy = InitializationDefaults.cachePolicy
        // The value returned by configProvider for the window is passed to the DAO as the minimum
        // timestamp.
        val minTimestamp = configProvider(cachePolicy.histogramWindowMillis)
        val ecpmList = statsDao.getEcpmsById(key, minTimestamp)
            .map { it.toFloat() }
        return if (ecpmList.isEmpty()) {
            mapOf()
        } else {
            mapOf(
                "hist_cpm_last" to ecpmList.last(),
                "hist_impression_count" to ecpmList.count()
            )
        }
    }

    /**
     * The same cutoff and the 3000-record cap are applied to both the results and the impressions.
     */
    private suspend fun pruneStaleRecords() {
        val cachePolicy = InitializationDefaults.cachePolicy
        val maxTimestamp = configProvider(cachePolicy.staleAfterMillis)
        statsDao.deleteOutdatedResults(MAX_SAVED_RECORDS, maxTimestamp)
        statsDao.deleteOutdatedImpression(MAX_SAVED_RECORDS, maxTimestamp)
    }

    private suspend fun updateCurrentSession() {
        // An empty table yields null, so the counter becomes -1 + 1 = 0; a stored maximum of 7
        // gives 8.
        currentSession.set((statsDao.getLastSessionCount() ?: -1) + 1)
    }

    companion object {
        private const val MAX_SAVED_RECORDS = 3000
        private const val CPM_COUNT_LIMIT_THRESHOLD = 4
    }
}

/**
 * Maps a stored row back to the domain type, widening latency to Long.
 */
private fun WaterfallResult.toStatsWaterfallResult() = StatsWaterfallResult(
    adType = adType,
    ecpm = eCpm,
    latency = latency.toLong(),
    placementId = placement,
    network = adapterName
)
