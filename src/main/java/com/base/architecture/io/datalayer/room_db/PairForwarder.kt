/*
 * Adapts a three-argument callback into a pair callback: it drops the count and passes from and to
 * together as one pair.
 */
package com.base.architecture.io.datalayer.room_db

import org.threeten.bp.LocalDate

class PairForwarder(val callback: (Pair<LocalDate, LocalDate>) -> Unit) :
    (Int, LocalDate, LocalDate) -> Unit {
    override fun invoke(count: Int, from: LocalDate, to: LocalDate) {
        callback(Pair(from, to))
    }
}
