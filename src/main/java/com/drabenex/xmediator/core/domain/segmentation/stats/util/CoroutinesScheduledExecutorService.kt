package com.drabenex.xmediator.core.domain.segmentation.stats.util

import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import java.util.concurrent.TimeUnit

/**
 * Kotlin coroutines based scheduled thread implementation
 *
 * @param scope [CoroutineScope] that will control the job internally created
 * @param dispatchers [CoroutineDispatchers] to be used internally
 */
class CoroutinesScheduledExecutorService(
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * Task to run each X millis defined
     * by [intervalMillis] field
     */
    var onTick: ((Long) -> Unit)? = null

    /**
     * Interval in millis between
     * calls to [onTick]
     */
    var intervalMillis = 1000L

    /**
     * Job of the running schedule
     */
    private var job: Deferred<*>? = null

    /** Starts calling [onTick] every [interval] (in [unit]); a running schedule is replaced. */
    fun scheduleIntervalExecution(interval: Long, unit: TimeUnit) {
        intervalMillis = unit.toMillis(interval)
        job?.cancel()
        job = scope.async(dispatchers.background) {
            fixedDelayScheduleContinuation(0L, this@CoroutinesScheduledExecutorService)
        }
    }

    /** Stops the schedule; [onTick] is kept for the next one. */
    fun shutdown() {
        job?.cancel()
        job = null
    }

}
