package com.base.architecture.io.datalayer.room_db

import org.threeten.bp.LocalDate

internal class DatePairConsumer(
    private val onPairReady: (Pair<LocalDate, LocalDate>) -> Unit
) : (Int, LocalDate, LocalDate) -> Unit {
    override fun invoke(count: Int, from: LocalDate, to: LocalDate) {
        // count and from are ignored; both dates derive from to.
        onPairReady(Pair(to.minusDays(2L), to.minusDays(1L)))
    }
}
