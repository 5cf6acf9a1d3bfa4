/*
 * Carries an instance's identity, adapter class, mediation key, eCPM, priority, notification
 * parameters and optional waterfall origin.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

data class InternalInstanceInformation(
    val id: String,
    val name: String,
    val classname: String,
    val mediationKey: MediationKey,
    val reportSubNetwork: Boolean,
    val ecpm: Float,
    val notifyParams: Map<String, Any?>?,
    val origin: InstanceWaterfallOrigin?,
    val priority: Int,
)
