package app.dates

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

/** Date arithmetic and text forms shared by the cycle screens. */
object DateConverter {

    /**
     * The first day of the next period from the last day of the current one: lastPeriodEnd +
     * (cycleLength - periodLength + 1), e.g. cycle 28, period 5: 24 days after the last period day.
     */
    fun calculateNextPeriod(lastPeriodEnd: LocalDate, cycleLength: Int, periodLength: Int): LocalDate =
        lastPeriodEnd.plusDays((cycleLength - periodLength + 1).toLong())

    /** The first day of the next period from the first day of the current one. */
    fun predictDay(periodStart: LocalDate, cycleLength: Int, periodLength: Int): LocalDate =
        calculateNextPeriod(periodStart.plusDays((periodLength - 1).toLong()), cycleLength, periodLength)

    /** ISO text (yyyy-MM-dd), the form the tables store dates in. */
    fun toDateString(date: LocalDate): String = date.toString()

    fun toText(date: LocalDate): String = date.toString()

    fun toYearMonth(date: LocalDate): YearMonth = YearMonth.from(date)
}

fun LocalDate.toYearMonth(): YearMonth = YearMonth.from(this)
