package com.drabenex.xmediator.core.domain.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A one-shot timeout of [duration] (instance init and load timeouts): schedule starts the
 * countdown, onTimeoutCallback is what runs when it ends (schedule sets it, a caller may replace
 * it while counting), cancel stops it.
 */
class Timer(
    val duration: ElapsedTime,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) {
    @Volatile
    var onTimeoutCallback: (() -> Unit)? = null

    private var job: Job? = null

    fun schedule(callback: () -> Unit) {
        onTimeoutCallback = callback
        job?.cancel()
        job = scope.launch {
            delay(duration.millis)
            onTimeoutCallback?.invoke()
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}
