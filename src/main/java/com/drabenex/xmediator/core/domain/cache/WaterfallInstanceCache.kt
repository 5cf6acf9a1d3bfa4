/*
 * Stores cacheable waterfall configurations in a shared sorted cache and hands out the first one
 * when it is at least as good as a requested value. add keeps only entries flagged cacheable and
 * trims the cache to cacheLimit. It queues non-cacheable and trimmed entries as discarded, except
 * those whose origin is already loaded. reportDiscardedInstances later drains that queue into the
 * repository with the winning ecpm.
 */
package com.drabenex.xmediator.core.domain.cache

import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstanceResolutionInfo
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.CacheableConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceValue
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedCachedInstance
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedInstancesRepository
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.InstanceCache
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.ConcurrentLinkedQueue

internal class WaterfallInstanceCache(
    private val configurationCache: SortedCache<CacheableConfiguration>,
    private val discardedCachedInstancesRepository: DiscardedInstancesRepository,
    private val cacheLimit: Int
) : InstanceCache {

    /**
     * discardInstances fills this queue and only reportDiscardedInstances empties it; the queue
     * belongs to this wrapper, not to the shared sorted cache.
     */
    private val discardedQueue = ConcurrentLinkedQueue<WaterfallInstanceResolutionInfo>()

    override fun popBest(instanceValue: InstanceValue): CacheableConfiguration? {
        // Locks on the shared sorted cache, so the peek and poll below do not interleave with
        // other popBest calls on the same cache.
        synchronized(configurationCache) {
            // The head in sort order is the candidate, and its value is rebuilt from the adapter's
            // ecpm and priority.
            val usableCacheableConfig = configurationCache.items.firstOrNull()
            if (usableCacheableConfig != null) {
                val usableValue = InstanceValue(
                    ecpm = usableCacheableConfig.resolutionInfo.adapterConfiguration.ecpm,
                    priority = usableCacheableConfig.resolutionInfo.adapterConfiguration.priority
                )
                // When the requested value compares greater, the head stays in the cache; an equal
                // value still pops it.
                if (instanceValue > usableValue) {
                    logNotBetter(usableCacheableConfig, instanceValue)
                    return null
                }
                val offer = configurationCache.poll()
                logComparison(offer, instanceValue)
                return offer
            }
            // This is reached only when the cache is empty.
            logNotBetter(usableCacheableConfig, instanceValue)
        }
        return null
    }

    override fun getAll(): List<CacheInfo> {
        // Reads a snapshot rather than the live set, and reports each entry's stored
        // instanceValue.
        return configurationCache.snapshot().map {
            val adapterConfiguration = it.resolutionInfo.adapterConfiguration
            val instanceValue = it.instanceValue
            CacheInfo(
                id = adapterConfiguration.id,
                partner = adapterConfiguration.name,
                ecpm = instanceValue.ecpm,
                priority = instanceValue.priority
            )
        }
    }

    private fun logComparison(
        usableConfig: CacheableConfiguration?,
        peekValue: InstanceValue?
    ) {
        log(
            "peekValue ${
                usableConfig?.resolutionInfo?.adapterConfiguration?.name
            }/${
                usableConfig?.resolutionInfo?.adapterConfiguration?.let {
                    InstanceValue(it.ecpm, it.priority).toString() 
                }
            } ${if (usableConfig != null) "found" else "no found"} better than $peekValue"
        )
    }

    /**
     * Does nothing when the caching toggle is off or the success ecpm is null. Otherwise each
     * queued instance is reported with the winning ecpm as its loss ecpm.
     */
    override fun reportDiscardedInstances(successEcpm: Float?) {
        if (!XMediatorToggles.isInstanceCachingEnabled) {
            XMediatorLogger.debug(Category.instanceCache) { "Won't report discarded instances, toggle is off." }
            return
        }

        if (successEcpm == null) {
            XMediatorLogger.debug(Category.instanceCache) { "Won't report discarded instances, success ecpm is null." }
            return
        }

        // Polling until null drains the queue, so an entry queued concurrently goes into this
        // report or the next one, never both.
        val instancesToCache = generateSequence { discardedQueue.poll() }.toList().map {
            DiscardedCachedInstance(
                id = it.adapterConfiguration.id,
                lossEcpm = successEcpm,
                notifyParams = it.adapterConfiguration.notifyParams
            )
        }
        discardedCachedInstancesRepository.addDiscardedInstances(ArrayList(instancesToCache))
    }

    private fun logNotBetter(
        usableConfig: CacheableConfiguration?,
        peekValue: InstanceValue?
    ) {
        if (usableConfig != null) {
            log(
                "peekValue ${usableConfig.resolutionInfo.adapterConfiguration.name}/${
                    usableConfig.resolutionInfo.adapterConfiguration.let {
                        InstanceValue(it.ecpm, it.priority)
                    }
                } not better than $peekValue"
            )
        } else {
            log("Cache is empty, not better than $peekValue")
        }
    }

    private fun logAdded(toBeAdded: List<CacheableConfiguration>) {
        log("adding ${toBeAdded.size} instances ${
            toBeAdded.joinToString(" | ") {
                "${it.resolutionInfo.adapterConfiguration.name}-${it.resolutionInfo.origin?.type?.name} : " +
                        "${it.resolutionInfo.adapterConfiguration.ecpm}"
            }
        }")
    }

    private fun log(message: String) {
        XMediatorLogger.info(Category.instanceCache) {
            "${configurationCache.name} -> $message "
        }
    }

    /**
     * Queues the resolution info of discarded configurations for the next report and drops those
     * whose origin type is ALREADY_LOADED. The trigger only labels the log lines.
     */
    private fun discardInstances(
        discarded: List<CacheableConfiguration>,
        trigger: String
    ) {
        if (discarded.isEmpty()) {
            log("No discarded instances to report for trigger: $trigger")
            return
        }

        log("${discarded.size} discarded instances candidates to be reported for trigger: $trigger")

        discarded
            .map { it.resolutionInfo }
            .filter {
                if (it.origin?.type == AdType.ALREADY_LOADED) {
                    XMediatorLogger.debug(Category.instanceCache) {
                        "Won't discard ${it.adapterConfiguration.name} because of already loaded"
                    }
                    false
                } else {
                    true
                }
            }
            .also {
                if (it.isNotEmpty()) {
                    log("Adding to discarded list: ${
                        it.joinToString(",", prefix = "[", postfix = "]") { instance -> "${instance.adapterConfiguration.id}:${instance.adapterConfiguration.name}" }
                    }")

                    discardedQueue.addAll(it)
                } else {
                    log("No instances to discard")
                }
            }
    }

    /**
     * Returns false when the toggle is off or nothing is flagged cacheable, and otherwise whether
     * the set changed. Past the toggle check, the discard and trim steps run either way.
     */
    override fun add(waterfallConfigurations: ArrayList<CacheableConfiguration>): Boolean {
        if (!XMediatorToggles.isInstanceCachingEnabled) {
            return false
        }

        // The partition keeps order, so flags true, false, true give two entries to add and one
        // non-cacheable entry.
        val (
            toBeAdded,
            nonCacheable
        ) = waterfallConfigurations.partition { it.resolutionInfo.adapterConfiguration.cacheableFlag }

        val result = if (toBeAdded.isEmpty()) {
            log("No configurations to add.")
            false
        } else {
            log("Before adding, cache is ${configurationCache.size()}/$cacheLimit")
            logAdded(toBeAdded)
            // addAll is true if any element was new, and an entry equal under compareTo to a
            // stored one is not added.
            val added = configurationCache.addAll(toBeAdded)
            log("After adding, cache is ${configurationCache.size()}/$cacheLimit")
            added
        }

        discardInstances(nonCacheable, "NonCacheable")

        // Trimming runs after the add. With cacheLimit 3, two cached entries plus two new ones end
        // at 3, and the one last in order, old or new, is queued as SizeLimit.
        val listWithoutExcessiveInstances = configurationCache.trimTo(cacheLimit)

        discardInstances(
            listWithoutExcessiveInstances,
            trigger = "SizeLimit"
        )

        return result
    }
}
