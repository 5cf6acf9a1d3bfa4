package com.drabenex.xmediator.core.domain.mediation

/**
 * What a network is initialised with: its adapter class, the instance asking and the network's
 * settings (the init configuration's params, with the bid slots for client bidders).
 */
internal data class NetworkInitRequest(
    val network: String,
    val instanceId: String,
    val extras: Map<String, Any?>,
) {
    val settings: Map<String, Any?> get() = extras
}
