/*
 * Keeps a thread-safe queue of discarded cached instances: callers add batches, and popAll drains
 * every queued entry in one pass for reporting. Both paths log the entries they handle, and only
 * popAll is gated by the instance-caching toggle.
 */
package com.drabenex.xmediator.core.domain.waterfall.instancecaching

import com.drabenex.xmediator.core.domain.cache.instanceCache
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.ConcurrentLinkedQueue

internal class DiscardedCachedInstancesRepository : DiscardedInstancesRepository {
    private val discardedInstances = ConcurrentLinkedQueue<DiscardedCachedInstance>()

    /**
     * Adds whatever the caching toggle says; an empty batch is only logged at debug level and
     * leaves the queue unchanged.
     */
    override fun addDiscardedInstances(discardedInstances: ArrayList<DiscardedCachedInstance>) {
        if (discardedInstances.isEmpty()) {
            XMediatorLogger.debug(Category.instanceCache) { "Discarded cached instances repository - No discarded instances to add." }
            return
        }

        XMediatorLogger.info(Category.instanceCache) { buildAddingMessage(discardedInstances) }
        this.discardedInstances.addAll(discardedInstances)
    }

    override fun popAll(): ArrayList<DiscardedCachedInstance>? {
        // With the toggle off, returns null and leaves queued entries in place, so they are still
        // there for a later call once the toggle is on.
        if (!XMediatorToggles.isInstanceCachingEnabled) return null

        // Drains the queue; polled nulls from concurrent removal are skipped
        val pollInstances = arrayListOf<DiscardedCachedInstance>()
        // Entries added by other threads during the loop are drained too; with the toggle on and
        // nothing queued, an empty list is returned rather than null.
        while (discardedInstances.isNotEmpty()) {
            discardedInstances.poll()?.let {
                pollInstances.add(it)
            }
        }

        logReportedInstances(pollInstances)
        return pollInstances
    }

    /**
     * Logs at debug level when nothing was drained, otherwise at info level with every entry.
     */
    private fun logReportedInstances(discardedInstances: ArrayList<DiscardedCachedInstance>) {
        if (discardedInstances.isEmpty()) {
            XMediatorLogger.debug(Category.instanceCache) { "Discarded cached instances repository - No discarded instances found." }
            return
        }

        XMediatorLogger.info(Category.instanceCache) { buildReportingMessage(discardedInstances) }
    }

    companion object {
        /**
         * For two entries the message reads "Reporting 2 discarded instances:" followed by each
         * id, lossEcpm and notifyParams group, separated by commas.
         */
        private fun buildReportingMessage(discardedInstances: List<DiscardedCachedInstance>): String {
            val message = StringBuilder("Discarded cached instances repository - Reporting ")
            message.append(discardedInstances.size)
            message.append(" discarded instances: ${discardedInstances.joinToString { "[id=${it.id}, lossEcpm=${it.lossEcpm}, notifyParams=${it.notifyParams}]" }}")
            return message.toString()
        }

        private fun buildAddingMessage(discardedInstances: List<DiscardedCachedInstance>): String {
            val message = StringBuilder("Discarded cached instances repository - Adding ")
            message.append(discardedInstances.size)
            message.append(" discarded instances: ${discardedInstances.joinToString { "[id=${it.id}, lossEcpm=${it.lossEcpm}, notifyParams=${it.notifyParams}]" }}")
            return message.toString()
        }
    }
}
