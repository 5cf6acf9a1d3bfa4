package app.model

import app.enums.SpanType
import org.threeten.bp.YearMonth

data class CalendarSpan(var span: SpanType,
                        var monthValue: YearMonth,
                        var yearValue: Int,
                        var quarterValue: Pair<YearMonth, YearMonth>){

    // Range from January of the previous year to December of the next year
    fun createMonthRange(currentMonth:YearMonth): Triple<YearMonth, YearMonth, Int>{

        // Only the year of currentMonth matters, so any month in year Y gives January of Y-1
        // through December of Y+1.
        val prevMonth = YearMonth.of(currentMonth.year-1, 1)
        val nextMonth = YearMonth.of(currentMonth.year+1, 12)
        return Triple(prevMonth, nextMonth, prevMonth.year)
    }
}
