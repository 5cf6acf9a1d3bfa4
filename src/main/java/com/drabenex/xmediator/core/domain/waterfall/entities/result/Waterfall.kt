/*
 * Holds one waterfall result as plain immutable data: the ordered adapter instances to try, an
 * optional fast-impression list, the confidence threshold and timeout, the refresh interval,
 * notification parameters, an optional next phase, and the flag for caching server-bid instances.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.domain.banner.RefreshInterval
import com.drabenex.xmediator.core.domain.waterfall.entities.AdLifecycle
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration

data class Waterfall(
    val id: String,
    val adLifecycle: AdLifecycle,
    val instances: ArrayList<WaterfallAdapterConfiguration>,
    val fastImpressionInstances: ArrayList<WaterfallAdapterConfiguration>?,
    val confidenceThreshold: Int,
    val confidenceTimeout: Long,
    val autoRefresh: RefreshInterval,
    val notifyParams: Map<String, Any>?,
    val nextPhase: Phase?,
    val serverBidsInstanceCaching: Boolean,
    val waterfallInfo: WaterfallInfo,
)
