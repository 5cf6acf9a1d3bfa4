package com.drabenex.xmediator.core.domain.waterfall.instancecaching

import com.drabenex.xmediator.core.domain.cache.CacheInfo
import com.drabenex.xmediator.core.domain.waterfall.entities.result.CacheableConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceValue

/**
 * Cache of waterfall instance configurations left over from earlier waterfalls
 * (WaterfallInstanceCache, or NeverConfigurationCacheService when caching is off).
 */
internal interface InstanceCache {
    /** Stores the configurations; true when any was stored. */
    fun add(waterfallConfigurations: ArrayList<CacheableConfiguration>): Boolean

    /** Reports the discarded instances with the winner's ecpm as their loss price. */
    fun reportDiscardedInstances(successInstanceEcpm: Float?)

    fun getAll(): List<CacheInfo>

    /** Takes the best cached configuration that beats [instanceValue], if any. */
    fun popBest(instanceValue: InstanceValue): CacheableConfiguration?
}
