package com.drabenex.xmediator.core.infrastructure.repositories

import java.util.concurrent.ConcurrentHashMap

/**
 * Params of a client bid that stay on the device (PrebidBidderInstance puts them under a random
 * id sent with the bid as "local_params_id"); the instance load of that bid takes them back
 * (LoadWaterfallInstanceAction) and removes them.
 */
internal object LocalParamsStore {
    private val params = ConcurrentHashMap<String, Map<String, Any>>()

    fun put(id: String, value: Map<String, Any>) {
        params[id] = value
    }

    operator fun get(id: String): Map<String, Any>? = params[id]

    fun remove(id: String) {
        params.remove(id)
    }
}
