package com.base.architecture.io.datalayer.room_db

import org.threeten.bp.LocalDate

/**
 * Adapts a three-argument callback to one taking a pair; the Int is ignored.
 */
class PairForwarder(val callback: (Pair<LocalDate, LocalDate>) -> Unit) :
    (Int, LocalDate, LocalDate) -> Unit {
    override fun invoke(i: Int, d1: LocalDate, d2: LocalDate) {
        callback(Pair(d1, d2))
    }
}
