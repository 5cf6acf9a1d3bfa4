// Stand-in for the 1.x kizitonwose calendar view (com.kizitonwose.calendarview.CalendarView, not
// served by Maven Central): a horizontally paged list of months, each a month header and six
// rows of seven day cells. Day and header views come from the layouts named by the XML
// attributes app:cv_dayViewResource / app:cv_monthHeaderResource (or the properties of the same
// name) and are filled by dayBinder / monthHeaderBinder. Only the members the app calls.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

open class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var dayViewResource: Int = attrs?.getAttributeResourceValue(APP_NS, "cv_dayViewResource", 0) ?: 0
        set(value) { field = value; refresh() }
    var monthHeaderResource: Int = attrs?.getAttributeResourceValue(APP_NS, "cv_monthHeaderResource", 0) ?: 0
        set(value) { field = value; refresh() }

    var dayBinder: DayBinder<*>? = null
        set(value) { field = value; refresh() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; refresh() }

    /** Called with the first visible month after setup and whenever a scroll settles on another month. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private var months: List<CalendarMonth> = emptyList()
    private var lastReportedMonth: YearMonth? = null
    private val monthLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {
        layoutManager = monthLayoutManager
        adapter = MonthAdapter()
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrolled()
            }
        })
    }

    /** Shows the months from startMonth to endMonth, weeks starting on firstDayOfWeek. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val list = ArrayList<CalendarMonth>()
        var month = startMonth
        while (!month.isAfter(endMonth)) {
            list.add(CalendarMonth.of(month, firstDayOfWeek))
            month = month.plusMonths(1)
        }
        months = list
        lastReportedMonth = null
        refresh()
        post { notifyMonthScrolled() }
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index < 0) return
        monthLayoutManager.scrollToPositionWithOffset(index, 0)
        post { notifyMonthScrolled() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index >= 0) smoothScrollToPosition(index)
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val index = monthLayoutManager.findFirstVisibleItemPosition()
        return months.getOrNull(if (index == NO_POSITION) firstMonthIndexFallback() else index)
    }

    /** Rebinds the cells showing date (in its own month and as a neighbour day of the next/previous). */
    fun notifyDateChanged(date: LocalDate) {
        val ym = YearMonth.from(date)
        months.forEachIndexed { index, month ->
            if (month.yearMonth == ym || month.yearMonth == ym.plusMonths(1) || month.yearMonth == ym.minusMonths(1)) {
                adapter?.notifyItemChanged(index)
            }
        }
    }

    private fun firstMonthIndexFallback(): Int = if (months.isEmpty()) NO_POSITION else 0

    /** Bumped when a binder or layout changes, so cells are made again by the new binder. */
    private var generation = 0

    private fun refresh() {
        generation++
        adapter?.notifyDataSetChanged()
    }

    private fun notifyMonthScrolled() {
        val month = findFirstVisibleMonth() ?: return
        if (month.yearMonth != lastReportedMonth) {
            lastReportedMonth = month.yearMonth
            monthScrollListener?.invoke(month)
        }
    }

    private class MonthHolder(val root: LinearLayout) : ViewHolder(root) {
        var header: ViewContainer? = null
        val dayContainers = ArrayList<ViewContainer>()
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount(): Int = months.size

        override fun getItemViewType(position: Int): Int = generation

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LayoutParams(parent.width.takeIf { it > 0 } ?: LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT)
            }
            val holder = MonthHolder(root)
            val inflater = LayoutInflater.from(parent.context)
            val headerBinder = monthHeaderBinder
            if (monthHeaderResource != 0 && headerBinder != null) {
                val headerView = inflater.inflate(monthHeaderResource, root, false)
                root.addView(headerView)
                holder.header = headerBinder.create(headerView)
            }
            val binder = dayBinder
            // Here every month always gets six week rows, padded with next-month days, like the
            // library's OutDateStyle.END_OF_GRID. The library's default style ends a month's grid
            // after the row holding its last day.
            for (week in 0 until 6) {
                val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
                for (d in 0 until 7) {
                    // Without cv_dayViewResource, each cell here is a blank View. The library
                    // instead throws when that attribute is not set.
                    val dayView = if (dayViewResource != 0) inflater.inflate(dayViewResource, row, false) else View(parent.context)
                    dayView.layoutParams = LinearLayout.LayoutParams(0, dayView.layoutParams?.height
                        ?: LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    row.addView(dayView)
                    holder.dayContainers.add(binder?.create(dayView) ?: ViewContainer(dayView))
                }
                root.addView(row)
            }
            return holder
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.let { binder ->
                holder.header?.let { binder.bind(it, month) }
            }
            val binder = dayBinder as DayBinder<ViewContainer>? ?: return
            month.weekDays.flatten().forEachIndexed { i, day ->
                holder.dayContainers.getOrNull(i)?.let { binder.bind(it, day) }
            }
        }
    }

    companion object {
        private const val APP_NS = "http://schemas.android.com/apk/res-auto"
    }
}
