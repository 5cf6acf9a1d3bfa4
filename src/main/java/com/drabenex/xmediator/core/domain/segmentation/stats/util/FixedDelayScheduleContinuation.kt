package com.drabenex.xmediator.core.domain.segmentation.stats.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Waits [initialDelay], then polls every 100 milliseconds and calls
 * [CoroutinesScheduledExecutorService.onTick] each time
 * [CoroutinesScheduledExecutorService.intervalMillis] has elapsed,
 * until the scope is no longer active.
 */
internal suspend fun CoroutineScope.fixedDelayScheduleContinuation(
    initialDelay: Long,
    service: CoroutinesScheduledExecutorService
) {
    var currentMillis = 0L

    delay(initialDelay)

    if (!isActive) {
        return
    }

    delay(100)
    while (true) {
        // Counts in 100 ms steps, so a tick fires at the next multiple of 100 at or above
        // intervalMillis. For example, 250 ticks every 300 ms and passes 300.
        currentMillis += 100

        if (currentMillis >= service.intervalMillis) {
            service.onTick?.invoke(currentMillis)
            currentMillis = 0L
        }

        if (!isActive) {
            break
        }

        delay(100)
    }
}
