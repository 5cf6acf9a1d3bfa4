/*
 * Keeps ad mediation statistics in a shared StatsState. Waterfall results and placement processing
 * are handed to coroutine helper classes, which run in the background scope. Latencies, request
 * counts and network readiness are written straight into the concurrent collections. StatsState
 * clears eCPMs, latencies and request counts when the session changes. Each time a network is
 * marked ready, the current list of ready networks is also published as a device property.
 */
package com.drabenex.xmediator.core.domain.stats

import com.drabenex.android.xmediator.device_properties.DevicePropertyCollector
import com.drabenex.android.xmediator.device_properties.domain.DevicePropertyKeys
import com.drabenex.android.xmediator.device_properties.domain.PropertyGroup
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger

internal class StatsCollector(private val sessionManager: SessionManager) : StatsRecorder {
    internal var localStore: StatsLocalStore? = null
    /**
     * SupervisorJob stops one failing child coroutine from cancelling the scope that later calls
     * still use.
     */
    internal val scope = CoroutineScope(SupervisorJob() + CoroutineDispatchers().background)
    internal val stats = StatsState(sessionManager)

    /** Starts the local store, if one is set (failures are only logged). */
    suspend fun init() = InitLocalStoreCoroutine(this).invoke()

    override suspend fun recordWaterfallResult(result: StatsWaterfallResult) {
        withContext(scope.coroutineContext) { AddWaterfallResultCoroutine(this@StatsCollector, result).invoke() }
    }

    override suspend fun processPlacement(placementId: String) =
        withContext(scope.coroutineContext) { GetAdStatsCoroutine(this@StatsCollector, placementId).invoke() }

    fun getReadyNetworks(): List<String> {
        return stats.networkReadyTimes.keys.toList()
    }

    override fun recordLatency(latency: Long) {
        stats.latencies.offer(latency)
        // Example: after the eleventh offer the size is 11, so the oldest value is polled and 10
        // remain.
        if (stats.latencies.size > 10) {
            stats.latencies.poll() // Keep only the last 10 values
        }
    }

    override fun incrementRequestCount(placementId: String) {
        // putIfAbsent leaves an existing counter in place, so the first call for a placement ends
        // at 1 and each later call adds 1.
        stats.requestCounts.putIfAbsent(placementId, AtomicInteger(0))
        stats.requestCounts[placementId]?.incrementAndGet()
    }

    fun markNetworkReady(
        network: String,
        time: Long
    ) {
        stats.networkReadyTimes[network] = time
        // The whole key list is registered again each time, so the property names every network
        // marked so far, including networks from earlier sessions, because onSessionChanged does
        // not clear networkReadyTimes.
        DevicePropertyCollector.registerCustomProperty(
            DevicePropertyKeys.keyOfState(PropertyGroup.NETWORK_READY) to getReadyNetworks()
        )
    }
}
