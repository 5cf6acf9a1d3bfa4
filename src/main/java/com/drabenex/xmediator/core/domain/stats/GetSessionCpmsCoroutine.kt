package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.withContext

/**
 * Coroutine for getting session CPMs from store.
 */
internal class GetSessionCpmsCoroutine(
    private val repository: StatsCollector,
    private val placementId: String
) {
    /**
     * Passed to GetSessionCpmContinuation. It matches the value used in
     * GetPreviousSessionCpmsCoroutine.
     */
    private val maxCount = 3

    /**
     * Returns null when there is no local store or the lookup fails.
     */
    suspend operator fun invoke(): List<Float>? {
        return try {
            val store = repository.localStore ?: return null
            withContext(store.context) {
                // Store calls run on the store's own context, not on the caller's.
                store.getSessionCpm(placementId, maxCount).map { it.ecpm }
            }
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(Category.stats) { throwable.toString() }
            XMediatorLogger.debug(Category.stats) { throwable.stackTraceToString() }
            // A failure only drops session_cpms from the stats map.
            null
        }
    }
}
