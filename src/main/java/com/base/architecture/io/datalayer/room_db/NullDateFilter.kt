package com.base.architecture.io.datalayer.room_db

import n5.CalendarEntry

/**
 * True only for entries whose toLocalDate result is null.
 */
object NullDateFilter : (CalendarEntry) -> Boolean {
    override fun invoke(entry: CalendarEntry): Boolean =
        entry.toLocalDate() == null
}
