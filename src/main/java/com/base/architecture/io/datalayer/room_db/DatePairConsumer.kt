package com.base.architecture.io.datalayer.room_db

import org.threeten.bp.LocalDate

internal class DatePairConsumer(
    private val onPairReady: (Pair<LocalDate, LocalDate>) -> Unit
) : (Int, LocalDate, LocalDate) -> Unit {
    override fun invoke(range: Int, param: LocalDate, d2: LocalDate) {
        // range and param are ignored; both dates derive from d2.
        onPairReady(Pair(d2.minusDays(2L), d2.minusDays(1L)))
    }
}
