// Stand-in for the 1.x kizitonwose calendar view (not served by Maven Central): the model types
// that the app's day and month binders read. Written from the app's callers.
package com.kizitonwose.calendarview.model

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/** Which month a cell's date belongs to, relative to the month that shows it. */
enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

/** One day cell: its date and the month it belongs to. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

/** One month page: its weeks (always six rows of seven days, padded with neighbouring days). */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue

    companion object {
        fun of(yearMonth: YearMonth, firstDayOfWeek: DayOfWeek): CalendarMonth {
            val first = yearMonth.atDay(1)
            val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
            var date = first.minusDays(lead.toLong())
            val weeks = (0 until 6).map {
                (0 until 7).map {
                    val owner = when {
                        date.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                        YearMonth.from(date) == yearMonth -> DayOwner.THIS_MONTH
                        else -> DayOwner.NEXT_MONTH
                    }
                    CalendarDay(date, owner).also { date = date.plusDays(1) }
                }
            }
            return CalendarMonth(yearMonth, weeks)
        }
    }
}
