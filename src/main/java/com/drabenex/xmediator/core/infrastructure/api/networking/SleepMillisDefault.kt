/*
 * Implements SleepMillis by blocking the calling thread for the given milliseconds through a
 * coroutine delay.
 */
package com.drabenex.xmediator.core.infrastructure.api.networking

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

class SleepMillisDefault : SleepMillis {
    override fun invoke(delay: Long) {
        runBlocking { delay(delay) }
    }
}
