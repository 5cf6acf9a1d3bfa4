/*
 * Runs delayed retry actions on background Timers and pauses their countdowns while the app is
 * hidden. Each Timer stays in retryingItems from retryIn until it fires or cancel runs. The
 * visibility collector walks that list: it cancels jobs when the app is hidden, and when visible
 * again it reschedules stopped timers with their remaining time.
 */
package com.drabenex.xmediator.core.domain.buffer

import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.banner.AppVisibilityValue
import com.drabenex.xmediator.core.domain.buffer.utils.Timer
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class RetryService(
    appVisibility: AppVisibilityState,
    dispatchers: CoroutineDispatchers,
    val retryAction: Function1<*, *>?
) {

    /**
     * Copy-on-write, so the collector can iterate while retryIn adds items and firing timers
     * remove them concurrently.
     */
    val retryingItems: CopyOnWriteArrayList<Timer> = CopyOnWriteArrayList()
    /**
     * SupervisorJob keeps one failed child from cancelling the collector or other timers.
     */
    private val backgroundScope = CoroutineScope(SupervisorJob() + dispatchers.background)
    private val foregroundScope = CoroutineScope(SupervisorJob() + dispatchers.main)

    init {
        // Pauses pending retries while the app is in background and resumes them otherwise.
        appVisibility.visibility
            .onEach {
                when (it) {
                    AppVisibilityValue.Hidden -> {
                        retryingItems.forEach { item ->
                            item.active = false
                            item.job?.cancel()
                        }
                    }
                    else -> {
                        retryingItems.forEach { item ->
                            item.active = true
                            // Only timers without a running job are rescheduled, so a visible
                            // event while already visible doesn't start a second countdown.
                            if (item.job?.isActive != true) {
                                item.callback?.let { callback ->
                                    item.schedule(item.remainingMillis.get(), callback)
                                }
                            }
                        }
                    }
                }
            }
            .launchIn(backgroundScope)
    }

    /**
     * Runs the action once after the delay, in the background. While the app is hidden the
     * countdown pauses (see init).
     */
    fun retryIn(delayMillis: Long, retryAction: suspend () -> Unit) {
        val item = Timer(backgroundScope.coroutineContext)
        // Added before scheduling, so a visibility change right afterwards already sees it.
        retryingItems.add(item)
        item.schedule(delayMillis) { doOnRetryCoroutine(this, item, retryAction) }
    }

    /** Drops every pending retry. */
    fun cancel() {
        retryingItems.forEach { it.cancel() }
        retryingItems.clear()
    }
}
