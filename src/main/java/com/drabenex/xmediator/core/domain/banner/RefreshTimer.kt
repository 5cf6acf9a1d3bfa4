/*
 * Counts down a refresh delay that only advances while the banner is shown, then calls onTriggered
 * once. Shown and Hidden changes from the visibility flow resume or pause the countdown.
 * remainingMs keeps the time left across pauses, so resuming continues from where it stopped.
 * After firing, or after stop, the listener is cleared and the coroutine context is cancelled.
 */
package com.drabenex.xmediator.core.domain.banner

import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class RefreshTimer(
    private val coroutineContext: CoroutineContext,
    private val taskName: String,
    private val uuid: String,
    visibilityFlow: Flow<ViewableState>,
) {
    private var expired = false
    /**
     * The countdown moves in 200 ms steps, so 1000 ms fires after five steps, and 250 ms fires
     * after two steps, about 400 ms.
     */
    private val intervalMs = 200L
    private var job: Job? = null
    private val remainingMs = AtomicLong(0)
    var onTriggered: (() -> Unit)? = null
    private val scope: CoroutineScope = CoroutineScope(coroutineContext)

    private var enabled = true

    init {
        visibilityFlow
            .distinctUntilChanged()
            .onEach { state ->
                when (state) {
                    ViewableState.Shown -> resume()
                    ViewableState.Hidden -> pause()
                }
            }
            .launchIn(scope)
    }

    private fun pause() {
        logMessage { pausedMessage(this) }
        enabled = false
        job?.cancel()
    }

    private fun resume() {
        logMessage { resumedMessage(this) }
        enabled = true
        // A resume restarts the countdown only when none is running and a listener is still set.
        // It starts from the time left, so with 0 remaining the listener fires at once.
        if (job?.isActive != true) {
            onTriggered?.also { listener ->
                schedule(remainingMs.get())
            }
        }
    }

    fun schedule(millis: Long) {
        job?.cancel()
        remainingMs.set(millis)
        expired = false
        // While paused, schedule only stores the time, and the next resume starts the countdown
        // from it.
        if (enabled) {
            logMessage { scheduleMessage(this, millis) }
            job = scope.launch {
                while (remainingMs.get() > 0) {
                    delay(intervalMs)
                    remainingMs.addAndGet(-intervalMs)
                }
                logMessage { "Triggering $taskName..." }
                onTriggered?.invoke()
                expired = true
                stop()
            }
        }
    }

    fun stop() {
        onTriggered = null
        remainingMs.set(0)
        if (job?.isActive == true) {
            logMessage { stoppedMessage(this) }
            job?.cancel()
        }
        // Cancelling the context also ends the visibility collection launched in scope, so later
        // Shown or Hidden changes no longer reach this timer.
        coroutineContext.cancel()
    }

    private fun logMessage(message: () -> String) {
        XMediatorLogger.debug(Category.banner) { prefixedMessage(this, message) }
    }

    private companion object {

        fun pausedMessage(timer: RefreshTimer) =
            "${timer.taskName} is now paused"

        fun prefixedMessage(timer: RefreshTimer, message: () -> String): String {
            return "(${timer.uuid}) ${message()}"
        }

        fun resumedMessage(timer: RefreshTimer) =
            "${timer.taskName} is now resumed"

        fun scheduleMessage(
            timer: RefreshTimer,
            millis: Long
        ) = "Scheduling ${timer.taskName} in $millis ms"

        fun stoppedMessage(timer: RefreshTimer) =
            "${timer.taskName} has been stopped"
    }
}
