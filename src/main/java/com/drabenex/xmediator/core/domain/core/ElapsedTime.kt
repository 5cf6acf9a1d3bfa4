/*
 * Wraps a millisecond count as a comparable value with arithmetic and a Duration view, and reads a
 * wall clock in whole seconds.
 */
package com.drabenex.xmediator.core.domain.core

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** A measured or configured span of time, in milliseconds. */
data class ElapsedTime(val value: Long) : Comparable<ElapsedTime> {
    val millis: Long get() = value
    val inWholeMilliseconds: Long get() = value
    val duration: Duration get() = value.milliseconds

    operator fun plus(other: ElapsedTime) = ElapsedTime(value + other.value)
    /**
     * Not clamped: 300ms minus 500ms gives -200ms.
     */
    operator fun minus(other: ElapsedTime) = ElapsedTime(value - other.value)
    override fun compareTo(other: ElapsedTime): Int = value.compareTo(other.value)
    override fun toString(): String = "${value}ms"

    companion object {
        @JvmField
        val ZERO = ElapsedTime(0L)

        /**
         * Truncates to whole milliseconds, so 1.9ms becomes 1ms.
         */
        operator fun invoke(duration: Duration) = ElapsedTime(duration.inWholeMilliseconds)
    }
}

/**
 * Long division drops the remainder, so 2999 ms reads as 2 seconds.
 */
fun WallClock.currentTimeSeconds(): Long = currentMillis() / 1000
