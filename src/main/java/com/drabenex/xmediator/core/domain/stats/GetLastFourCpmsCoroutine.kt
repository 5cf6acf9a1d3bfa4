package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.withContext

/**
 * Coroutine for getting the last four CPMs from store.
 */
internal class GetLastFourCpmsCoroutine(
    private val repository: StatsCollector,
    private val placementId: String
) {
    /**
     * Returns null when there is no local store or the lookup fails.
     */
    suspend operator fun invoke(): List<Float>? {
        return try {
            // This has the same null result as a failed lookup, so callers cannot tell them apart.
            val store = repository.localStore ?: return null
            withContext(store.context) {
                store.getLastCpms(placementId).map { it.ecpm }
            }
        } catch (throwable: Throwable) {
            XMediatorLogger.warning(Category.stats) { throwable.toString() }
            XMediatorLogger.debug(Category.stats) { throwable.stackTraceToString() }
            // Errors thrown on the store context end here, so GetAdStatsCoroutine just omits
            // last_four_cpms.
            null
        }
    }
}
