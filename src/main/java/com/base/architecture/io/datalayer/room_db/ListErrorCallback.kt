package com.base.architecture.io.datalayer.room_db

import calendar.CalendarItem

class ListErrorCallback(
    private val callback: (ArrayList<CalendarItem>) -> Unit,
    private val items: ArrayList<CalendarItem>
) : (Throwable?) -> Unit {
    /**
     * The list is passed on whether or not an error occurred.
     */
    override fun invoke(error: Throwable?) {
        callback(items)
    }
}
