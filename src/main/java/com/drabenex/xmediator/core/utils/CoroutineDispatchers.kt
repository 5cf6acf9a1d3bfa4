package com.drabenex.xmediator.core.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the SDK runs on, in one place so tests can replace them: [main] for UI and
 * network-SDK calls, [io] for disk and network, [background] for the SDK's own work, and
 * [callContext] for work done on behalf of a caller.
 */
class CoroutineDispatchers(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO,
    val background: CoroutineDispatcher = Dispatchers.Default,
    val callContext: CoroutineDispatcher = Dispatchers.Default,
) {
    companion object {
        /** The dispatcher for background work that belongs to no caller. */
        @JvmStatic
        fun dispatcher(): CoroutineDispatcher = Dispatchers.IO
    }
}
