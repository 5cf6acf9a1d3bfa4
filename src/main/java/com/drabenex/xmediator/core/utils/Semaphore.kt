package com.drabenex.xmediator.core.utils

import android.os.SystemClock

/** A stopwatch on the uptime clock: [start] (again) and read the milliseconds [elapsed] since. */
class Semaphore {
    @Volatile
    private var startedAt: Long? = null

    fun start() {
        startedAt = now()
    }

    /** Milliseconds since [start]; 0 when never started. */
    fun elapsed(): Long = startedAt?.let { now() - it } ?: 0L

    private fun now(): Long = try {
        SystemClock.uptimeMillis()
    } catch (e: RuntimeException) {
        System.nanoTime() / 1_000_000
    }
}
