// Stand-in for the 1.x kizitonwose calendar view (not served by Maven Central): the binder
// interfaces and the view container that the app's calendars implement. Written from the callers.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth

/** Holds the view of one day cell or month header. */
open class ViewContainer(val view: View)

/** Makes the container of a day cell view and fills it for a day. */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}

/** Makes the container of a month header view and fills it for a month. */
interface MonthHeaderFooterBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, month: CalendarMonth)
}
