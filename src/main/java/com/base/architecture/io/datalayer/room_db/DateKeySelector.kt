package com.base.architecture.io.datalayer.room_db

import n5.CalendarEntry
import org.threeten.bp.LocalDate

/**
 * Yields whatever toLocalDate gives for the entry, which may be null.
 */
object DateKeySelector : (CalendarEntry) -> LocalDate? {
    override fun invoke(entry: CalendarEntry): LocalDate? {
        return entry.toLocalDate()
    }
}
