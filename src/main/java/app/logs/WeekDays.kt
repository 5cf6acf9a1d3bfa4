package app.logs

import org.threeten.bp.DayOfWeek
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

/**
 * The seven week days in the order the user's locale shows them, starting with its first day of
 * the week (calendars use the first entry as their first column).
 */
fun getWeekDaysOrdered(): List<DayOfWeek> {
    val first = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    return (0L until 7L).map { first.plus(it) }
}
