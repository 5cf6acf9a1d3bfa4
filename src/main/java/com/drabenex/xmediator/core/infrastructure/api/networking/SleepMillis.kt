package com.drabenex.xmediator.core.infrastructure.api.networking

/** Holds the calling thread for the given number of milliseconds. */
fun interface SleepMillis {
    operator fun invoke(delay: Long)
}
