/*
 * Record of one cached instance that lost, with its loss eCPM.
 */
package com.drabenex.xmediator.core.domain.waterfall.instancecaching

data class DiscardedCachedInstance(
    val id: String,
    val lossEcpm: Float,
    val notifyParams: Map<String, Any?>?,
)
