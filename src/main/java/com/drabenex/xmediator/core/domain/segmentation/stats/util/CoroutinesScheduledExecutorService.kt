package com.drabenex.xmediator.core.domain.segmentation.stats.util

import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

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
    var onTick: Callback<Long>? = null

    /**
     * Interval in millis between
     * calls to [onTick]
     */
    var intervalMillis = 1000L

    /**
     * Job of the running schedule
     */
    private var job: Deferred<*>? = null

}
