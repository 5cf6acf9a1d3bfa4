/*
 * Adapts a callback that takes a count and range into one that takes only the date pair; invoke
 * forwards to emitRange, which drops the count.
 */
package com.base.architecture.io.datalayer.room_db

import org.threeten.bp.LocalDate

class PairCallbackAdapter(
    private val callback: (kotlin.Pair<LocalDate, LocalDate>) -> Unit
) : (Int, LocalDate, LocalDate) -> Unit {
    override fun invoke(count: Int, from: LocalDate, to: LocalDate) {
        emitRange(count, from, to)
    }

    fun emitRange(count: Int, from: LocalDate, to: LocalDate) {
        callback(Pair(from, to))
    }
}
