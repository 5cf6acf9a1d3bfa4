/*
 * Pairs an instance's resolution info with its ranking value so that cached configurations can be
 * sorted best-first.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstanceResolutionInfo

data class CacheableConfiguration(
    val resolutionInfo: WaterfallInstanceResolutionInfo,
    val instanceValue: InstanceValue,
) : Comparable<CacheableConfiguration> {
    /**
     * Compares other to this, which reverses the InstanceValue order so the better value sorts
     * first. Equal values fall back to ascending adapter configuration id.
     */
    override fun compareTo(other: CacheableConfiguration): Int {
        val result = other.instanceValue.compareTo(instanceValue)
        return if (result != 0) {
            result
        } else {
            resolutionInfo.adapterConfiguration.id.compareTo(other.resolutionInfo.adapterConfiguration.id)
        }
    }
}
