/*
 * Turns app visibility into starting and stopping AnrHandler's polling: Visible runs anrCheck at
 * once and then 500 ms after each run ends, and Hidden cancels it.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain

import com.drabenex.xmediator.core.domain.banner.AppVisibilityValue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

internal class AnrStateCollector(private val handler: AnrHandler) : FlowCollector<AppVisibilityValue> {

    override suspend fun emit(value: AppVisibilityValue) {
        when (value) {
            AppVisibilityValue.Visible -> {
                // Repeated Visible values keep the existing task instead of scheduling a second
                // one.
                if (handler.monitorFuture == null) {
                    handler.monitorFuture =
                        handler.scheduler.scheduleWithFixedDelay(
                            handler.anrCheck,
                            0L,
                            500L,
                            TimeUnit.MILLISECONDS,
                        )
                }
            }
            AppVisibilityValue.Hidden -> {
                // cancel(true) interrupts a check in progress, and clearing the field lets the
                // next Visible reschedule.
                handler.monitorFuture?.cancel(true)
                handler.monitorFuture = null
            }
        }
    }
}
