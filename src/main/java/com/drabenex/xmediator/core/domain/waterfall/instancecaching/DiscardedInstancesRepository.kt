package com.drabenex.xmediator.core.domain.waterfall.instancecaching

/** Holds cached instances that were discarded until the next tracking event reports them. */
internal interface DiscardedInstancesRepository {
    fun addDiscardedInstances(discardedInstances: ArrayList<DiscardedCachedInstance>)

    fun popAll(): ArrayList<DiscardedCachedInstance>?
}
