package com.base.architecture.io.datalayer.room_db

import calendar.CalendarItem
import schedule.DaySelection
import org.threeten.bp.LocalDate

class PeriodFilter(
    private val items: ArrayList<CalendarItem>,
    private val date: LocalDate,
    private val result: ArrayList<CalendarItem>
) {
    fun run() {
        for (i in items.indices) {
            val item = items[i]
            val start = item.startDate()
            // Items with no start date are skipped.
            if (start != null
                && date.s(start.a0(1L))
                && date.t(start.o0(item.cycleLength()))
            ) {
                if (item.hasTypedEntries()) {
                    for (j in item.entries().indices) {
                        val e: DaySelection = item.entries()[j]
                        // The item is added once per matching selected entry, so it can appear in
                        // result more than once.
                        if (date.O().o() == e.dayOfWeek() && e.isSelected()) {
                            item.markDay(date)
                            result.add(item)
                        }
                    }
                } else {
                    // Without typed entries, every date inside the range matches.
                    item.markDay(date)
                    result.add(item)
                }
            }
        }
    }
}
