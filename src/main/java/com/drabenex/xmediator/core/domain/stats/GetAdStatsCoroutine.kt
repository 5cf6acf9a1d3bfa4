package com.drabenex.xmediator.core.domain.stats

import com.drabenex.android.xmediator.device_properties.domain.PropertyGroup
import com.drabenex.android.xmediator.device_properties.domain.keyOfState
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.withContext

/**
 * Coroutine for getting ad statistics.
 * Assembles various stats from different sources (runtime, store, session).
 */
internal class GetAdStatsCoroutine(
    private val repository: StatsCollector,
    private val placementId: String
) {
    /**
     * Builds the stats map for the placement.
     */
    suspend operator fun invoke(): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        val stats = repository.stats
        
        // Get last ECPMs from runtime memory
        val lastECPMs = stats.ecpms[placementId]?.toList().orEmpty()
        // toList takes one snapshot, so cpm_last and impression_count agree. cpm_last is the
        // newest eCPM, and the count is at most 100.
        result += if (lastECPMs.isEmpty()) {
            emptyMap()
        } else {
            mapOf(
                "cpm_last" to lastECPMs.last(),
                "impression_count" to lastECPMs.size
            )
        }
        
        // Get historic data from store
        try {
            // Added after the runtime entries, so store keys with the same name overwrite them. A
            // missing store or failed lookup leaves the runtime values.
            repository.localStore?.getHistoricMap(placementId)?.let { result += it }
        } catch (t: Throwable) {
            XMediatorLogger.warning(Category.stats) { t.toString() }
            XMediatorLogger.debug(Category.stats) { t.stackTraceToString() }
        }
        
        // Average round trip latency, or -1 when none was recorded
        result[PropertyGroup.ROUND_TRIP_LATENCY.keyOfState()] =
            stats.latencies.takeIf { it.isNotEmpty() }?.average()?.toLong() ?: -1L
        
        // Get current session CPMs
        val sessionCpms = withContext(repository.scope.coroutineContext) {
            // Each lookup runs on the repository scope and then switches to the store context.
            // Failures come back as null, so the key is left out and the rest of the map is still
            // built.
            GetSessionCpmsCoroutine(repository, placementId).invoke()
        }
        if (sessionCpms != null) {
            result["session_cpms"] = sessionCpms
        }
        
        // Get previous session CPMs
        val previousSessionCpms = withContext(repository.scope.coroutineContext) {
            GetPreviousSessionCpmsCoroutine(repository, placementId).invoke()
        }
        if (previousSessionCpms != null) {
            result["previous_session_cpms"] = previousSessionCpms
        }
        
        // Get last four CPMs
        val lastFourCpms = withContext(repository.scope.coroutineContext) {
            GetLastFourCpmsCoroutine(repository, placementId).invoke()
        }
        if (lastFourCpms != null) {
            result["last_four_cpms"] = lastFourCpms
        }
        
        // Get time since last ad
        try {
            // Left out when there is no store, no value is returned or the lookup throws.
            repository.localStore?.getSecondsSinceLastSeen(placementId)?.let { lastSeenSeconds ->
                result["time_since_last_ad"] = lastSeenSeconds
            }
        } catch (t: Throwable) {
            XMediatorLogger.warning(Category.stats) { t.toString() }
            XMediatorLogger.debug(Category.stats) { t.stackTraceToString() }
        }
        
        // Get request count
        stats.requestCounts[placementId]?.let { result["request_count"] = it.get() }
        
        // Get session ID
        result[PropertyGroup.SESSION_ID.keyOfState()] = stats.sessionManager.currentSession().id
        
        // Only the latency and session ID keys are always present. Every other key depends on
        // runtime data or the store.
        return result
    }
}
