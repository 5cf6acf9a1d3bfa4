/*
 * Holds one month with an untyped list of day entries, empty by default.
 */
package app.model

import org.threeten.bp.YearMonth

data class SmallCalendarItem (
    val monthName : YearMonth,
    val dayItem : ArrayList<Any> = arrayListOf()
)
