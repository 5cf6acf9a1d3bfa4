package app.logs

import android.content.Context
import android.view.View
import app.enums.Goal
import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth
import java.time.format.TextStyle
import java.util.Locale

// Callers name some helpers of AppUtilsKt.kt differently; these lead each name to the helper
// that does the work.

fun View.invisible() = makeInvisible(this)

fun logDebug(message: String) = logMessage(message)

fun logMessageWithCode(message: String, code: Int) = logMessage(message, code)

fun setTrackingMode(goal: Goal) {
    trackingMode = goal
}

/** Debounced click listener (setViewClickListener) under the names the screens use. */
fun View.setOnClick(callback: (View) -> Unit) = setViewClickListener(callback)

fun View.setOnClickAction(callback: (View) -> Unit) = setViewClickListener(callback)

fun View.setClickAction(callback: (View) -> Unit) = setViewClickListener(callback)

fun View.setSafeOnClickListener(callback: (View) -> Unit) = setViewClickListener(callback)

fun String.formatLongDate(): String = formatDateLong(this)

/** A yyyy-MM-dd date as "dd MMMM, yyyy", or "dd MMMM" without the year. */
fun formatDate(context: Context?, dateString: String, withYear: Boolean): String =
    if (withYear) formatDateLong(dateString) else formatDateLong(dateString).substringBefore(",")

/** A yyyy-MM-dd date's month, as "MMMM, yyyy" or "MMMM": callers put the day before it. */
fun formatDateFull(context: Context?, dateString: String, withYear: Boolean): String =
    formatMonthName(context, YearMonth.parse(dateString.take(7)), showYear = withYear)

@JvmName("formatDayOfWeekReceiver")
fun DayOfWeek.formatDayOfWeek(): String = getDayOfWeekName(this)

fun formatDayOfWeek(dayOfWeek: DayOfWeek): String = getDayOfWeekName(dayOfWeek)

/** Week-day header of the calendar views (java.time, as the calendar view uses). */
fun java.time.DayOfWeek.formatWeekDayName(): String = getDisplayName(TextStyle.SHORT, Locale.ENGLISH)

fun java.time.DayOfWeek.formatWeekday(): String = formatWeekDayName()

fun Context.formatMonthTitle(yearMonth: java.time.YearMonth): String =
    formatMonthName(this, YearMonth.of(yearMonth.year, yearMonth.monthValue), showYear = true)

fun formatMonth(context: Context?, yearMonth: YearMonth): String =
    formatMonthName(context, yearMonth, isShort = true)

fun Context.formatYearMonth(yearMonth: YearMonth, showYear: Boolean = false): String =
    formatMonthName(this, yearMonth, showYear = showYear)

fun formatStatTitle(context: Context?, month: YearMonth, showYear: Boolean): String =
    formatMonthYearShort(context, month, showYear = showYear)

fun Int.toSecondsFromPercent(): Int = fromPercentThirty()

/** Error-level log line (logcat), tagged "myFlow" when no tag is given. */
fun logE(message: String) = logE("myFlow", message)

fun logE(tag: String, message: String) {
    android.util.Log.e(tag, message)
}

/** Month name of a report row's date (its year is shown beside it). */
fun Context.getDateString(date: org.threeten.bp.LocalDate): String = formatMonthName(this, YearMonth.from(date))
