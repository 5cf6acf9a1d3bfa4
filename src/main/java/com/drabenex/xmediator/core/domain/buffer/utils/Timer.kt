/*
 * Runs a suspend callback once after a delay, using a coroutine in the given context that counts
 * remainingMillis down in 200 ms ticks. schedule replaces any earlier countdown, and cancel clears
 * the callback and the remaining time and stops the job.
 */
package com.drabenex.xmediator.core.domain.buffer.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext

internal class Timer(
    private val coroutineContext: CoroutineContext
) {

    private val tickDelayMillis = 200L

    internal val remainingMillis = AtomicLong(0)

    internal var job: Job? = null

    internal var callback: (suspend () -> Unit)? = null

    internal var active = true

    fun cancel() {
        callback = null
        remainingMillis.set(0)
        job?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
    }

    fun schedule(millis: Long, callback: suspend () -> Unit) {
        job?.cancel()
        remainingMillis.set(millis)
        this.callback = callback
        // When the timer is inactive, the time and the callback are still stored, but no countdown
        // is launched.
        if (active) {
            // Counts the remaining time down in fixed ticks, then resets the timer and runs the callback.
            job = CoroutineScope(coroutineContext).launch {
                while (remainingMillis.get() > 0) {
                    delay(tickDelayMillis)
                    // Time is counted in whole ticks, so a 500 ms schedule goes 300, 100, -100 and
                    // fires after about 600 ms.
                    remainingMillis.addAndGet(0 - tickDelayMillis)
                }
                // Clears the callback and remaining time before the callback runs.
                this@Timer.callback = null
                remainingMillis.set(0)
                callback()
            }
        }
    }
}
