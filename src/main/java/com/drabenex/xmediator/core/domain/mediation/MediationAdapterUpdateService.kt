package com.drabenex.xmediator.core.domain.mediation

import com.drabenex.xmediator.core.domain.initialization.utils.InitializationMessages
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the mediated adapters up to date with the user: each adapter that was initialised is
 * recorded with the user id it last got, and a new user id is handed to every recorded adapter.
 */
internal class MediationAdapterUpdateService {
    private var userId: String? = null

    /** Adapter (network class name) -> the user id it was given. */
    val adapterUserIds: MutableMap<String, String> = ConcurrentHashMap()

    /** Records [network] as initialised and gives it the current user id. */
    fun update(network: String) {
        adapterUserIds[network] = userId.orEmpty()
    }

    fun updateUserId(userId: String?) {
        this.userId = userId
        adapterUserIds.keys.forEach { adapterUserIds[it] = userId.orEmpty() }
        XMediatorLogger.debug(InitializationMessages.tag) { "User id handed to adapters: ${adapterUserIds.keys}" }
    }
}
