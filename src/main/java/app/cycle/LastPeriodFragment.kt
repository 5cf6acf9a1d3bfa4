/*
 * Lets the user pick the start date of their last period on a calendar covering the previous and
 * the current month. After a 50 ms delay, the calendar is revealed, set up and wired to its
 * navigation buttons. Tapping a day of the displayed month calls setSelectedDate, and
 * applySelectedDate redraws the old and new cells. notifySelectedDate then stores the date in the
 * view model and enables Next only for dates up to today. bindDay styles each cell from
 * selectedDate and today, and bindMonthHeader fills in the weekday labels.
 */
package app.cycle

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.databinding.CalendarDayBinding
import app.databinding.LegendContainerBinding
import app.databinding.PeriodGuideBinding
import app.logs.formatMonthTitle
import app.logs.formatWeekDayName
import app.logs.hideInvisible
import app.logs.launchWithCallback
import app.logs.setTextColorRes
import app.logs.show
import app.logs.startActivityOf
import app.model.FlowStartDateModel
import app.enums.ButtonState
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventOnboardingNew
import com.base.architecture.io.ui.activity.PeriodDateGuideActivity
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import kotlinx.coroutines.delay
import java.time.LocalDate

class LastPeriodFragment : BaseHomeFragment<PeriodGuideBinding>() {

    override fun getLayoutId() = R.layout.fragment_last_period
    override fun getScreenName(): String? = null

    /**
     * This stays null until the first tap; before that no date is sent and the button state is
     * left alone.
     */
    private var selectedDate: LocalDate? = null

    /**
     * An inner class, so the click listener can reach the fragment's selection.
     */
    // The calendar works in java.time, the base fragment's dates in threetenbp.
    private val calendarToday: LocalDate get() = LocalDate.of(today.year, today.monthValue, today.dayOfMonth)
    /**
     * The base fragment's currentMonth is converted in the same way, for use as the calendar's
     * range bound.
     */
    private val calendarMonth: java.time.YearMonth get() = java.time.YearMonth.of(currentMonth.year, currentMonth.monthValue)

    inner class DayViewContainer(view: View) : ViewContainer(view) {
        // The non-null assertion requires the day layout to be a data-binding layout.
        val binding: CalendarDayBinding = androidx.databinding.DataBindingUtil.bind(view)!!
        // bindDay reassigns this whenever the container is bound to another cell, so the click
        // handler reads the day currently shown.
        lateinit var day: CalendarDay
        init {
            view.setOnClickListener { onDayClick(this, this@LastPeriodFragment, it) }
        }
    }

    inner class MonthViewContainer(view: View) : ViewContainer(view) {
        /**
         * Each child of this row is a TextView that receives one weekday label in bindMonthHeader.
         */
        val root = LegendContainerBinding.bind(view).wLegendRoot.root as android.widget.LinearLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once the 50 ms delay finishes, the calendar is revealed and set up.
        launchWithCallback({ delay(50) }, { revealCalendar() })
    }

    private fun onDayClick(container: DayViewContainer, fragment: LastPeriodFragment, view: View) {
        // Only days of the displayed month can be selected
        if (container.day.owner == DayOwner.THIS_MONTH) {
            fragment.setSelectedDate(container.day.date)
        }
    }

    private fun revealCalendar() {
        binding.lastPeriodParent.show()
        setupCalendar()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.apply {
            ivNext.setOnClickListener { onNextClicked(this, it) }
            ivPrevious.setOnClickListener { onPreviousClicked(this, it) }
            layoutPeriodGuide.setOnClickListener { onPeriodGuideClicked(it) }
        }
    }

    private fun onNextClicked(binding: PeriodGuideBinding, view: View) {
        // Scrolls one month ahead of the first visible month; for example, if the fourth month is
        // visible, it scrolls to the fifth.
        binding.exThreeCalendar.findFirstVisibleMonth()?.let { binding.exThreeCalendar.smoothScrollToMonth(it.yearMonth.plusMonths(1)) }
    }

    private fun onPreviousClicked(binding: PeriodGuideBinding, view: View) {
        binding.exThreeCalendar.findFirstVisibleMonth()?.let { binding.exThreeCalendar.smoothScrollToMonth(it.yearMonth.minusMonths(1)) }
    }

    private fun onPeriodGuideClicked(view: View) {
        context?.let { myPostAnalyticEventOnboardingNew(it, "op_DC5_scr_PDguide_click") }
        context?.let { myPostAnalyticEventGroup(it, "Last_Period_Screen", "Period_Date_Guide_Screen") }
        activity?.apply {
            startActivityOf(PeriodDateGuideActivity::class.java)
        }
        // The guide activity slides in from the top while this screen stays still.
        activity?.overridePendingTransition(R.anim.slide_from_top_onboarding, R.anim.anim_nothing)
    }

    private fun setSelectedDate(date: LocalDate) {
        // Tapping the already selected date does nothing: no cell is redrawn and nothing is sent
        // to the view model.
        if (selectedDate != date) {
            applySelectedDate(date)
        }
    }

    private fun applySelectedDate(date: LocalDate) {
        // The previous date is captured before it is overwritten, so its cell can be redrawn
        // without the highlight.
        val oldDate = selectedDate
        selectedDate = date

        // Both cells are redrawn, and bindDay picks up the new selectedDate for each.
        oldDate?.let { binding.exThreeCalendar.notifyDateChanged(it) }
        binding.exThreeCalendar.notifyDateChanged(date)

        notifySelectedDate(date)
    }

    private fun setupCalendar() {
        binding.exThreeCalendar.apply {
            // The range runs from the month before the current one to the current month; for
            // example, current month 6 gives months 5 to 6. The week starts on the first entry of
            // weekDays.
            setup(calendarMonth.minusMonths(1), calendarMonth, java.time.DayOfWeek.of(weekDays.first().value))
            scrollToMonth(calendarMonth)

            dayBinder = object : DayBinder<DayViewContainer> {
                override fun create(view: View) = DayViewContainer(view)
                override fun bind(container: DayViewContainer, day: CalendarDay) = this@LastPeriodFragment.bindDay(container, day, this@apply)
            }

            // The title and year labels follow whichever month the calendar reports after a
            // scroll.
            monthScrollListener = { updateMonthTitle(this, it) }
            monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, month: CalendarMonth) = bindMonthHeader(container, month)
            }
        }
    }

    private fun bindDay(container: DayViewContainer, day: CalendarDay, calendar: CalendarView) {
        container.day = day
        val now = calendarToday
        container.binding.tvDate.apply {
            text = day.date.dayOfMonth.toString()
            if (day.owner == DayOwner.THIS_MONTH) {
                show()
                // Styles apply in order of precedence: selected, then today, then everything else.
                when {
                    day.date == selectedDate -> {
                        setTextColorRes(calendar.context, R.color.white)
                        setBackgroundResource(R.drawable.ic_round_period_day)
                    }
                    day.date == now -> {
                        setTextColorRes(calendar.context, R.color.black)
                        setBackgroundResource(R.drawable.square_pin_item)
                    }
                    else -> {
                        // Cells are reused, so a selection or today background left from an
                        // earlier bind is cleared here.
                        background = null
                        // Future days are greyed out, and past days stay black.
                        if (day.date.isAfter(now)) {
                            setTextColorRes(calendar.context, R.color.grey_unselected_selection_calendar)
                        } else {
                            setTextColorRes(calendar.context, R.color.black)
                        }
                    }
                }
            } else {
                // Days belonging to the neighbouring months are hidden in the grid.
                hideInvisible()
            }
        }
    }

    private fun updateMonthTitle(calendar: CalendarView, month: CalendarMonth) {
        binding.apply {
            tvMonth.text = calendar.context.formatMonthTitle(month.yearMonth)
            tvYear.text = month.year.toString()
        }
    }

    private fun bindMonthHeader(container: MonthViewContainer, month: CalendarMonth) {
        // A header container is labelled only once; the tag marks it as done, so reuse for another
        // month skips the relabelling.
        if (container.root.tag == null) {
            container.root.tag = month.yearMonth
            container.root.children.forEachIndexed { index, view ->
                (view as TextView).text = java.time.DayOfWeek.of(weekDays[index].value).formatWeekDayName()
            }
        }
    }

    private fun notifySelectedDate(date: LocalDate) {
        // Any exception is ignored, so if setPeriodDate throws, the button state stays as it
        // was.
        try {
            // The date goes to the view model as an ISO text (year-month-day), together with the
            // constant 3.
            modeViewModel.setPeriodDate(FlowStartDateModel(date.toString(), 3))
            // isBefore(today + 1) accepts today and earlier; for example, with today on the 10th,
            // the 10th is before the 11th and enables Next, while the 11th disables it.
            val state = if (date.isBefore(calendarToday.plusDays(1))) ButtonState.NEXT_ENABLE else ButtonState.NEXT_DISABLE
            modeViewModel.setUiState(state)
        } catch (e: Exception) {
        }
    }
}
