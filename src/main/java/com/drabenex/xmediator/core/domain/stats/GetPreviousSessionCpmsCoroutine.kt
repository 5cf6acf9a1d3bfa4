package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.withContext

/**
 * Coroutine for getting previous session CPMs from store.
 */
internal class GetPreviousSessionCpmsCoroutine(
    private val repository: StatsCollector,
    private val placementId: String
) {
    /**
     * Passed to GetPreviousSessionCpmContinuation. It matches the value used in
     * GetSessionCpmsCoroutine.
     */
    private val maxCount = 3

    /**
     * Returns null when there is no local store or the lookup fails.
     */
    suspend operator fun invoke(): List<Map<String, Float>>? {
        return try {
            val store = repository.localStore ?: return null
            withContext(store.context) {
                // Store calls run on the store's own context, not on the caller's.
                store.getPreviousSessionCpm(placementId, maxCount).map { session -> session.mapValues { it.value.ecpm } }
            }
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(Category.stats) { throwable.toString() }
            XMediatorLogger.debug(Category.stats) { throwable.stackTraceToString() }
            // A failure only drops previous_session_cpms from the stats map.
            null
        }
    }
}
