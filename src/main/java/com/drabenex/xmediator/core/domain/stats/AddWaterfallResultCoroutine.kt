package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.withContext

/**
 * Coroutine for adding waterfall results.
 * Keeps the latest eCPMs per placement in memory and forwards the result to the local store.
 */
internal class AddWaterfallResultCoroutine(
    private val repository: StatsCollector,
    private val result: StatsWaterfallResult
) {
    /**
     * Returns null when there is no local store.
     */
    suspend operator fun invoke(): Unit? {
        // The eCPM cache is updated before the store check, so it keeps working when there is no
        // local store.
        val stats = repository.stats
        val placementIdQueue = stats.ecpms.getOrPut(result.placementId) { ConcurrentLinkedQueue() }
        placementIdQueue.add(result.ecpm)
        // Keep only the latest 100 eCPMs per placement
        if (placementIdQueue.size > 100) {
            // Poll drops the oldest entry. The 101st add brings the size back to 100.
            placementIdQueue.poll()
        }
        
        try {
            // This exits before any store work, and the in-memory update above is kept.
            val store = repository.localStore ?: return null
            withContext(store.context) {
                store.addWaterfallResult(result)
            }
        } catch (t: Throwable) {
            XMediatorLogger.warning(Category.stats) { t.toString() }
            XMediatorLogger.debug(Category.stats) { t.stackTraceToString() }
        }
        // Unit means a store existed, even if the store write failed.
        return Unit
    }
}
