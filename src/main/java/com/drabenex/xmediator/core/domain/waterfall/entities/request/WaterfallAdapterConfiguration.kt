/*
 * Describes one adapter entry in a waterfall: its identity, class, mediation key, parameters,
 * eCPM, timeout, confidence, init mode, viewability settings, priority and caching flag. It also
 * derives whether the entry is a cacheable server-bidding one.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.request

import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.initialization.entities.InitMode
import com.drabenex.xmediator.core.domain.waterfall.entities.result.MediationKey

data class WaterfallAdapterConfiguration(
    val id: String,
    val name: String,
    val classname: String,
    val mediationKey: MediationKey,
    val reportSubNetwork: Boolean,
    val enableAutoRefresh: Boolean,
    val params: Map<String, Any>,
    val ecpm: Float,
    val timeout: ElapsedTime,
    val confidence: Int,
    val notifyParams: Map<String, Any>?,
    val mode: InitMode,
    val viewabilityConfiguration: ViewabilityConfiguration?,
    val priority: Int,
    val cacheableFlag: Boolean
) {
    /**
     * Evaluated once per instance, including copies. It is true only when cacheableFlag is set and
     * mode is SERVER_BIDDING, so SERVER_BIDDING with cacheableFlag false gives false. Being
     * declared in the body, it is left out of the generated equals, hashCode and toString.
     */
    val isServerBidding = cacheableFlag && mode == InitMode.SERVER_BIDDING
}
