package app.logs

import org.threeten.bp.YearMonth

/** The quarter this month falls in: its first and its last month (e.g. May -> April..June). */
fun YearMonth.toCalendarRange(): Pair<YearMonth, YearMonth> {
    val first = YearMonth.of(year, (monthValue - 1) / 3 * 3 + 1)
    return Pair(first, first.plusMonths(2))
}
