/*
 * Runs a callback once after a delay on a coroutine launched in the given context, counting down
 * in 200 ms ticks so that pause() can cancel the coroutine while remainingMillis and
 * pendingCallback keep what is left. resume() then calls schedule() again with the remaining time,
 * and a new schedule() replaces any countdown in progress. reset() drops the pending callback and
 * time, so a later resume() starts nothing.
 */
package com.drabenex.xmediator.core.domain.banner

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class Timer(
    private val coroutineContext: CoroutineContext,
    private val taskName: String,
    private val uuid: String
) {

    /**
     * Because the loop checks the time before each tick, schedule(250) fires after two ticks, 400
     * ms: 250, then 50, then -150.
     */
    private val tickMillis = 200.toLong()

    private val remainingMillis = AtomicLong()

    private var job: Job? = null

    private var pendingCallback: (() -> Unit)? = null

    private var running = true

    fun schedule(millis: Long, callback: () -> Unit) {
        // Cancelling first keeps a single countdown, so only the latest callback can fire.
        job?.cancel()

        remainingMillis.set(millis)

        pendingCallback = callback

        // While paused, the time and callback are only stored, and resume() launches the countdown
        // later.
        if (running) {
            logDebug { "Scheduling $taskName in $millis ms" }
            job = CoroutineScope(coroutineContext).launch {
                // Counts down in ticks so that a pause keeps the remaining time
                while (remainingMillis.get() > 0) {
                    delay(tickMillis)
                    remainingMillis.addAndGet(-tickMillis)
                }
                logDebug { "Triggering $taskName..." }
                // Clears the pending callback first, so a later resume() does not fire it again
                // and a schedule made by the callback is kept.
                pendingCallback = null
                remainingMillis.set(0)
                callback()
            }
        }
    }

    fun reset() {
        pendingCallback = null
        remainingMillis.set(0)
        if (job?.isActive == true) {
            logDebug { stoppedMessage(this) }
            job?.cancel()
        }
    }

    fun pause() {
        logDebug { pausedMessage(this) }
        running = false
        // Cancelling leaves remainingMillis as counted, so 1000 ms paused after three ticks keeps
        // 400 for resume().
        job?.cancel()
    }

    fun resume() {
        logDebug { resumedMessage(this) }
        running = true

        // A job that is still active means the countdown is already running, so repeated resume()
        // calls do not restart it.
        if (job?.isActive != true) {
            pendingCallback?.let { callback ->
                schedule(remainingMillis.get(), callback)
            }
        }
    }

    private fun logDebug(message: () -> String) {
        XMediatorLogger.debug(Category.banner) { formattedMessage(this, message) }
    }

    companion object {

        private fun stoppedMessage(t: Timer) =
            buildString {
                append(t.taskName)
                append(" has been stopped")
            }

        private fun formattedMessage(t: Timer, message: () -> String) =
            "(${t.uuid}) ${message()}"

        private fun pausedMessage(t: Timer) =
            buildString {
                append(t.taskName)
                append(" is now paused")
            }

        private fun resumedMessage(t: Timer) =
            buildString {
                append(t.taskName)
                append(" is now resumed")
            }
    }
}
