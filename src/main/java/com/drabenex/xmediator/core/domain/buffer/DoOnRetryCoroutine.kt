/*
 * Unlists the timer so visibility changes stop rescheduling it, then runs the retry action.
 */
package com.drabenex.xmediator.core.domain.buffer

import com.drabenex.xmediator.core.domain.buffer.utils.Timer

internal suspend inline fun doOnRetryCoroutine(
    service: RetryService,
    item: Timer,
    retryAction: suspend () -> Unit
) {
    service.retryingItems.remove(item)
    retryAction.invoke()
}
