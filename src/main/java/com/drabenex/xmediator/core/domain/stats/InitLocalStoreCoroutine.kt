package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.withContext

/**
 * Coroutine for initializing the local store.
 * Starts the store, if there is one.
 */
internal class InitLocalStoreCoroutine(
    private val repository: StatsCollector
) {
    /**
     * Failures are logged, not thrown.
     */
    suspend operator fun invoke() {
        // With no store there is nothing to start, and nothing is logged.
        val store = repository.localStore ?: return
        try {
            withContext(store.context) {
                // Runs on the store's context. Any error is logged, so initialization never throws
                // to the caller.
                store.start()
            }
        } catch (t: Throwable) {
            XMediatorLogger.warning(Category.stats) { t.toString() }
            XMediatorLogger.debug(Category.stats) { t.stackTraceToString() }
        }
    }
}
