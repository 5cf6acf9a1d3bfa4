/*
 * Pairs a month with the list of that month's day entries.
 */
package app.model

import org.threeten.bp.YearMonth

data class CycleDetailStatModel2(
    val month: YearMonth,
    val allMonthDays: ArrayList<SingleDay>,
)
