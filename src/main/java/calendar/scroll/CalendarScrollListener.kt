/*
 * Scroll listener that calls CalendarView.c(calendarView).s() each time scrolling settles to idle;
 * per-pixel scroll events are ignored.
 */
package calendar.scroll

import androidx.recyclerview.widget.RecyclerView

import com.kizitonwose.calendarview.CalendarView

class CalendarScrollListener(@JvmField val calendarView: CalendarView) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Dragging and settling states match no branch and do nothing.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                CalendarView.c(calendarView).s()
            }
        }
    }


}
