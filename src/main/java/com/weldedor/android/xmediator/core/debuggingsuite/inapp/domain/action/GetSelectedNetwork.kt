package com.weldedor.android.xmediator.core.debuggingsuite.inapp.domain.action

/**
 * The network picked for in-app (live) testing: while one is picked, only its instances load and
 * the SDK logs it at start. Nothing is picked unless the debugging suite sets one.
 */
class GetSelectedNetwork {
    fun execute(): String? = selected

    companion object {
        @Volatile
        var selected: String? = null
    }
}
