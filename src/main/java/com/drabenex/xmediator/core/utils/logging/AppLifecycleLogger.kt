package com.drabenex.xmediator.core.utils.logging

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Logs when the app goes to the foreground or the background (the process lifecycle). */
internal class AppLifecycleLogger(
    private val lifecycleOwner: () -> LifecycleOwner = { ProcessLifecycleOwner.get() },
) : DefaultLifecycleObserver {

    /** Observers may only be added on the main thread. */
    suspend fun subscribeToLifecycleEvents() = withContext(Dispatchers.Main) {
        lifecycleOwner().lifecycle.addObserver(this@AppLifecycleLogger)
    }

    override fun onStart(owner: LifecycleOwner) {
        XMediatorLogger.debug(Category.default) { "App moved to foreground" }
    }

    override fun onStop(owner: LifecycleOwner) {
        XMediatorLogger.debug(Category.default) { "App moved to background" }
    }
}
