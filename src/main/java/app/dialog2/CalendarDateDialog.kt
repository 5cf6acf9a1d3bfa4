/*
 * Lets the user pick a date on a calendar that runs from two months before the current month to
 * one month after, and hands the confirmed date to a callback stored by newInstance. onViewCreated
 * first runs setupCalendar, which sets up the calendar view's day and header binders and adds a
 * RecyclerView of phase months, then runs bindButtons for confirm and month navigation. Taps in
 * either calendar go to updateSelectedDate. That method stores the date in the companion's
 * selectedDate, which all instances share, and redraws the old and new cells. The day binder reads
 * the same field to pick each cell's style.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import app.ui.base.BaseViewModelFragment
import com.base.architecture.io.R
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import app.databinding.DayCellBinding
import app.databinding.LegendContainerBinding
import app.databinding.StartedDateSheetBinding
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import app.logs.formatWeekday
import app.logs.hideInvisible
import app.logs.setTextColorRes
import app.logs.show
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarAdapter
import app.enums.ViewMode
import app.model.SmallCalendarItem
import com.base.architecture.io.datalayer.firebase.smallCalendarMonth

class CalendarDateDialog : BaseViewModelFragment() {
    /**
     * Null until onCreateView inflates it; helpers return early or use safe calls when it is null.
     */
    private var binding: StartedDateSheetBinding? = null

    /**
     * The "MMMM" pattern gives the full month name, for example "March" for a YearMonth in March,
     * in the default locale.
     */
    private val monthFormatter2 = DateTimeFormatter.ofPattern("MMMM")

    /**
     * Holds one day cell; bind sets day on every rebind, so the click listener selects the date
     * the cell is showing now.
     */
    inner class DayViewHolder(view: View) : ViewContainer(view) {
        val binding = DayCellBinding.bind(view)
        lateinit var day: CalendarDay

        init {
            view.setOnClickListener {
                updateSelectedDate(day.date)
            }
        }
    }

    inner class MonthViewHolder(view: View) : ViewContainer(view) {
        /**
         * The legend root's children are later read as TextViews, one per weekday label.
         */
        val container: LinearLayout = LegendContainerBinding.bind(view).wLegendRoot.root as LinearLayout
    }

    private fun bindButtons() {
        val binding = binding ?: return
        with(binding) {
            start.setOnClickListener {
                onConfirmClick(it)
            }
        }
        bindNavButtons(binding)
    }

    /**
     * Passes the shared selectedDate to the caller's callback, then closes the dialog.
     */
    private fun onConfirmClick(view: View) {
        onDateSelected?.invoke(selectedDate)
        dismiss()
    }

    private fun bindNavButtons(binding: StartedDateSheetBinding) {
        with(binding) {
            langName.setOnClickListener {
                onPreviousMonthClick(binding, it)
            }
            langName2.setOnClickListener {
                onNextMonthClick(binding, it)
            }
        }
    }

    /**
     * Scrolls one month back from the first visible month, for example March to February; it does
     * nothing if no month is visible.
     */
    private fun onPreviousMonthClick(binding: StartedDateSheetBinding, view: View) {
        binding.calendarView.findFirstVisibleMonth()?.let {
            binding.calendarView.scrollToMonth(it.yearMonth.previous)
        }
    }

    private fun onNextMonthClick(binding: StartedDateSheetBinding, view: View) {
        binding.calendarView.findFirstVisibleMonth()?.let {
            binding.calendarView.scrollToMonth(it.yearMonth.next)
        }
    }

    private fun setupCalendar() {
        val binding = binding?.calendarView ?: return
        // The months are counted from the current month: in May the range is March through June,
        // four months.
        val startMonth = YearMonth.now().minusMonths(2)
        val endMonth = YearMonth.now().plusMonths(1)

        // The first day of the week comes from the first element of calendarEntries, and the
        // header labels use the same list, so columns and labels keep the same order.
        binding.setup(startMonth, endMonth, DayOfWeek.of(calendarEntries.first().value))
        binding.scrollToMonth(YearMonth.now())
        // The month rows of CalendarAdapter show each day's phase; a tapped day becomes the selection.
        this.binding?.calendarCard?.addView(RecyclerView(binding.context).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter works with threeten-bp dates, so a tapped date is rebuilt as a java.time
            // LocalDate from its year, month and day; a tap with a null date is ignored.
            adapter = CalendarAdapter(context, org.threeten.bp.LocalDate.now(), ViewMode.MODE_EDIT, userViewModel.selectedGoal) { click ->
                click.day.date?.let { updateSelectedDate(LocalDate.of(it.year, it.monthValue, it.dayOfMonth)) }
            }.apply { setItems(phaseMonths(startMonth, endMonth), ViewMode.MODE_EDIT) }
        })

        binding.dayBinder = object : DayBinder<DayViewHolder> {
            override fun create(view: View) = DayViewHolder(view)

            override fun bind(container: DayViewHolder, day: CalendarDay) {
                // Storing the day here is what lets the holder's click listener know which date
                // was tapped.
                container.day = day
                val textView = container.binding.dayTxtNew
                textView.text = day.date.dayOfMonth.toString()

                // Days that belong to the neighbouring months are hidden, so only days of the
                // shown month can be seen and tapped.
                if (day.owner == DayOwner.THIS_MONTH) {
                    textView.show()
                    // selectedDate is checked first, so when today is selected it gets the
                    // selected style, not the today style.
                    when (day.date) {
                        selectedDate -> {
                            textView.setTextColorRes(binding.context, R.color.white)
                            textView.setBackgroundResource(R.drawable.ic_round_period_day)
                        }

                        LocalDate.now() -> {
                            textView.setTextColorRes(binding.context, R.color.black)
                            textView.setBackgroundResource(R.drawable.square_pin_item)
                        }

                        else -> {
                            textView.setTextColorRes(binding.context, R.color.main_text_color)
                            // A background of 0 clears any selected or today background left on a
                            // reused cell.
                            textView.setBackgroundResource(0)
                        }
                    }
                } else {
                    textView.hideInvisible()
                }
            }
        }

        // Each scroll updates the month-name and year labels.
        binding.monthScrollListener = { month ->
            onMonthChanged(month)
        }

        binding.monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewHolder> {
            override fun create(view: View) = MonthViewHolder(view)

            override fun bind(container: MonthViewHolder, month: CalendarMonth) {
                // The weekday labels are filled only once per header view
                if (container.container.tag == null) {
                    container.container.tag = month.yearMonth

                    // Child i gets the label for calendarEntries[i], so calendarEntries must have
                    // at least as many entries as the header has children, or indexing fails.
                    container.container.children.map { it as TextView }
                        .forEachIndexed { index, textView ->
                            textView.text = DayOfWeek.of(calendarEntries[index].value).formatWeekday()
                        }

                    month.yearMonth
                }
            }
        }

        // The initial selection is the shared selectedDate from an earlier opening if there is
        // one, then the date parsed from periodInfo, rebuilt as a java.time LocalDate, then today.
        val calendarSelectedDate = selectedDate ?: run {
            val userSelectedDate = userViewModel.periodInfo.parseLocalDate()
                ?.let { LocalDate.of(it.year, it.monthValue, it.dayOfMonth) }
            if (userSelectedDate != null) {
                userSelectedDate
            } else LocalDate.now()
        }
        // If this date already equals selectedDate, updateSelectedDate returns without a redraw;
        // the day binder still styles it when the cells are first bound.
        updateSelectedDate(calendarSelectedDate)
    }

    /** One SmallCalendarItem a month, each day paired with its phase, as the partner calendar builds them. */
    private fun phaseMonths(from: YearMonth, to: YearMonth): ArrayList<SmallCalendarItem> {
        // Phase days are fetched once and reused for every month built below.
        val phases = accountViewModel.getAllPhaseDays()
        // The range includes both ends: March to June gives four items; if from is after to, the
        // list is empty.
        return generateSequence(from) { it.plusMonths(1) }.takeWhile { it <= to }
            .mapTo(ArrayList()) { smallCalendarMonth(org.threeten.bp.YearMonth.of(it.year, it.monthValue), phases) }
    }

    private fun onMonthChanged(month: CalendarMonth) {
        binding?.startDate?.text = monthFormatter2.format(month.yearMonth)
        binding?.textView1?.text = month.year.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StartedDateSheetBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupCalendar()
        bindButtons()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the callback only when the fragment is being removed or the activity is
        // finishing, so a dialog rebuilt after a configuration change can still reach the caller.
        if (isRemoving || activity?.isFinishing == true) {
            onDateSelected = null
        }
    }

    companion object {
        /**
         * Kept after the dialog closes, so the next dialog opens on the date picked last.
         */
        var selectedDate: LocalDate? = null
        private var onDateSelected: ((LocalDate?) -> Unit)? = null

        /**
         * The callback is stored in the companion, not in fragment arguments; each call replaces
         * the previous one.
         */
        fun newInstance(onSelectedCallback: (LocalDate?) -> Unit): CalendarDateDialog {
            onDateSelected = onSelectedCallback
            return CalendarDateDialog()
        }
    }

    private fun updateSelectedDate(date: LocalDate) {
        // Picking the date that is already selected does nothing, which avoids needless redraws.
        if (selectedDate == date) return
        val oldDate = selectedDate
        selectedDate = date
        // Redraw both the previously selected day and the new one
        binding?.let {
            // old is null on the first selection, so only the new date is redrawn.
            oldDate?.let { old ->
                it.calendarView.notifyDateChanged(old)
            }
            it.calendarView.notifyDateChanged(date)
        }
    }
}
