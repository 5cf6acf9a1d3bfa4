/*
 * Acts as an instance cache that stores nothing usable: getAll and popBest always come back empty,
 * while add queues the resolution info of incoming configurations. When a win is reported with its
 * eCPM, every queued entry is drained, turned into a DiscardedCachedInstance carrying that eCPM as
 * its loss eCPM, and handed to the discarded-instances repository. Both add and reporting do
 * nothing while the instance-caching toggle is off.
 */
package com.drabenex.xmediator.core.domain.waterfall.instancecaching

import com.drabenex.xmediator.core.domain.cache.CacheInfo
import com.drabenex.xmediator.core.domain.cache.instanceCache
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstanceResolutionInfo
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.CacheableConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceValue
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Cache that never serves configurations; it only tracks added instances so they can be reported as discarded.
 */
internal class NeverConfigurationCacheService(private val discardedCachedInstancesRepository: DiscardedInstancesRepository) :
    InstanceCache {
    /**
     * Drained on each report: an instance is reported on at most one call, with the eCPM of the
     * win that follows it.
     */
    private val waterfallInstances = ConcurrentLinkedQueue<WaterfallInstanceResolutionInfo>()

    /**
     * Returns the queue's addAll result, so false when the input is empty or every entry was
     * filtered out. For example, three configurations with one ALREADY_LOADED origin queue two
     * entries and return true; an entry with a null origin is kept.
     */
    override fun add(
        waterfallConfigurations: ArrayList<CacheableConfiguration>,
    ): Boolean {
        XMediatorLogger.debug(Category.instanceCache) { addTag() }

        if (!XMediatorToggles.isInstanceCachingEnabled) {
            XMediatorLogger.debug(Category.instanceCache) { addDisabledMessage() }
            return false
        }

        // Instances that come from an already loaded ad are not tracked
        return waterfallInstances.addAll(
            waterfallConfigurations.map { it.resolutionInfo }
                .filter { it.origin?.type != AdType.ALREADY_LOADED }
        )
    }

    override fun reportDiscardedInstances(successInstanceEcpm: Float?) {
        XMediatorLogger.debug(Category.instanceCache) { reportTag() }

        if (!XMediatorToggles.isInstanceCachingEnabled) {
            XMediatorLogger.debug(Category.instanceCache) { reportDisabledMessage() }
            return
        }

        // A null eCPM leaves the queue untouched, so its entries wait for the next report.
        if (successInstanceEcpm == null) {
            XMediatorLogger.debug(Category.instanceCache) { reportNullEcpmMessage() }
            return
        }

        discardedCachedInstancesRepository.addDiscardedInstances(
            ArrayList(
                generateSequence { waterfallInstances.poll() }.map {
                    DiscardedCachedInstance(
                        id = it.adapterConfiguration.id,
                        lossEcpm = successInstanceEcpm,
                        notifyParams = it.adapterConfiguration.notifyParams
                    )
                }.toList()
            ))
    }

    override fun getAll(): List<CacheInfo> {
        XMediatorLogger.debug(Category.instanceCache) { getAllTag() }
        return emptyList()
    }

    override fun popBest(instanceValue: InstanceValue): CacheableConfiguration? {
        XMediatorLogger.debug(Category.instanceCache) { popBestTag() }
        return null
    }

    companion object {
        private fun addTag() = "NeverConfigurationCacheService.add"

        private fun addDisabledMessage() = "Won't add discarded instances, toggle is off."

        private fun getAllTag() = "NeverConfigurationCacheService.getAll"

        private fun popBestTag() = "NeverConfigurationCacheService.popBest"

        private fun reportTag() = "NeverConfigurationCacheService.reportDiscardedInstances"

        private fun reportDisabledMessage() = "Won't report discarded instances, toggle is off."

        private fun reportNullEcpmMessage() = "Won't report discarded instances, success ecpm is null."
    }
}
