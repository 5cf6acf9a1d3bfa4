/*
 * Shows a vertical list of months, each drawn as a fixed grid of 42 day cells, and styles every
 * cell by tracking goal, view mode, day type, cycle phase and whether it is today. The adapter
 * owns one items list. setItems fills it. bind reads the current row, and sometimes the row before
 * it. updateDay and updateDaySilently write single day entries back into it. Each dayItem entry is
 * read as a Pair whose first is a CyclePhaseDay and whose second is a DayType. In edit mode, cell
 * clicks go out through the callback, carrying the row and cell index that the update methods
 * expect back.
 */
package app.calendar

import org.threeten.bp.LocalDate
import app.theme.TextColor
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CalendarBinding7
import app.entities.CyclePhaseDay
import app.logs.formatMonthName
import app.model.SmallCalendarClickCallback
import app.model.SmallCalendarItem
import app.util.colors.whiteText
import com.base.architecture.io.R
import com.base.architecture.io.ui.utilities_layouts.CalDayTextViewV28
import app.dates.toYearMonth
import app.enums.CyclePhase
import app.enums.DayType
import app.enums.ViewMode
import app.enums.Goal

/**
 * today is compared with every cell date to choose the "today" drawables; editMode is mutable
 * because setItems replaces it and click listeners read it when a click happens.
 */
class CalendarAdapter(private val context: Context,
                      private val today: LocalDate,
                      private var editMode: ViewMode,
                      private val goal: Goal,
                      private val callback: (SmallCalendarClickCallback) -> Unit
) : RecyclerView.Adapter<CalendarAdapter.MonthViewHolder>() {

    /**
     * Shared state for bind, the update methods and setItems; setItems copies the caller's element
     * references into it, so update methods change the caller's SmallCalendarItem objects too.
     */
    private var items = ArrayList<SmallCalendarItem>()


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {

        holder.bind(items[position])
    }

    /**
     * There is a single view type, so every row inflates the same month layout, unattached, for
     * RecyclerView to add.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vertical_calendar_itemv28tst, parent, false)
        return MonthViewHolder(view)
    }

    inner class MonthViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused each time a recycled holder is bound
         * to another month.
         */
        private val binding = CalendarBinding7.bind(itemView)

        fun bind(item: SmallCalendarItem) {

            // 42 cells give six rows of seven. Cell index equals dayItem index, so padding entries
            // in dayItem place day 1 under the right weekday column.
            val list = arrayListOf(
                binding.dayCell1, binding.dayCell2,
                binding.dayCell3, binding.dayCell4,
                binding.dayCell5, binding.dayCell6,
                binding.dayCell7, binding.dayCell8,
                binding.dayCell9, binding.dayCell10,
                binding.dayCell11, binding.dayCell12,
                binding.dayCell13, binding.dayCell14,
                binding.dayCell15, binding.dayCell16,
                binding.dayCell17, binding.dayCell18,
                binding.dayCell19, binding.dayCell20,
                binding.dayCell21, binding.dayCell22,
                binding.dayCell23, binding.dayCell24,
                binding.dayCell25, binding.dayCell26,
                binding.dayCell27, binding.dayCell28,
                binding.dayCell29, binding.dayCell30,
                binding.dayCell31, binding.dayCell32,
                binding.dayCell33, binding.dayCell34,
                binding.dayCell35, binding.dayCell36,
                binding.dayCell37, binding.dayCell38,
                binding.dayCell39, binding.dayCell40,
                binding.dayCell41, binding.dayCell42
            )

            // Columns run Monday to Sunday, so dayItem must be laid out with weeks starting on
            // Monday.
            binding.mondayLabel.setLabel("M")
            binding.tuesdayLabel.setLabel("T")
            binding.wednesdayLabel.setLabel("W")
            binding.thursdayLabel.setLabel("T")
            binding.fridayLabel.setLabel("F")
            binding.saturdayLabel.setLabel("S")
            binding.sundayLabel.setLabel("S")

            // Every cell is restyled on each bind, including unused ones, because a recycled
            // holder still shows the text, background and pointer of the month it last displayed.
            list.forEachIndexed { index, calDayTextViewV28 ->

                if (index < item.dayItem.size) {

                    // Unchecked casts: an entry that is not a Pair, or whose first is not a
                    // CyclePhaseDay, throws ClassCastException during bind.
                    val dayState = item.dayItem[index] as Pair<*, *>

                    val dayPhase = dayState.first as CyclePhaseDay

                    val date = dayPhase.date

                    // A null date marks a padding cell; it falls through to the blank styling at
                    // the end.
                    if (date != null) {

                        // Only TRACK_CYCLE looks at view mode and phase; the other goals just
                        // highlight today.
                        when (goal) {
                            Goal.TRACK_CYCLE -> {
                                // In view mode the precomputed DayType in the pair's second
                                // decides the style, not the CyclePhaseDay phase.
                                if (editMode == ViewMode.MODE_VIEW) {

                                    when (dayState.second) {
                                        DayType.PERIOD_DAYS -> {
                                            bindPeriodDay(
                                                dayState,
                                                calDayTextViewV28
                                            )
                                        }
                                        DayType.FERTILITY_DAYS -> {
                                            bindFertilityDay(
                                                dayState,
                                                calDayTextViewV28
                                            )
                                        }
                                        DayType.OVULATION1_DAYS-> {
                                            bindOvulationDay(
                                                dayState,
                                                calDayTextViewV28
                                            )
                                        }
                                        // Both late types share one style that ignores whether the
                                        // date is today.
                                        DayType.LATE_START,
                                        DayType.LATE_NORMAL -> {
                                            bindLateDay(
                                                dayState,
                                                calDayTextViewV28
                                            )
                                        }
                                        // Future late days are drawn as ordinary days, the same as
                                        // the else branch.
                                        DayType.LATE_FUTURE,
                                        DayType.LATE_FUTURE_START -> {
                                            bindDefaultDay(
                                                dayState,
                                                calDayTextViewV28
                                            )
                                        }
                                        else -> {
                                            bindDefaultDay(
                                                dayState,
                                                calDayTextViewV28
                                            )
                                        }
                                    }

                                } else {

                                    // In edit mode the style comes from the day's own phase, so
                                    // menstruation days show as selected whatever DayType says.
                                    if (dayPhase.dayType == CyclePhase.MENSTRUATION_PHASE) {

                                        if (date == today) {
                                            calDayTextViewV28.setBackgroundResource(R.drawable.new_cal_selected_today1)
                                            calDayTextViewV28.setTextColor(TextColor.accent())
                                        } else {
                                            calDayTextViewV28.setBackgroundResource(R.drawable.new_cal_selected1)
                                            calDayTextViewV28.setTextColor(TextColor.regular())
                                        }

                                    } else {

                                        if (today == date) {

                                            calDayTextViewV28.setBackgroundResource(R.drawable.new_cal_normal_today1)
                                            calDayTextViewV28.setTextColor(TextColor.accent())

                                        } else {

                                            // Past non-menstruation days look selectable
                                            // (unselected) only when the day before is a
                                            // menstruation day, and otherwise unselectable.
                                            // Example: if the 4th is menstruation and the 5th and
                                            // 6th are not, the 5th shows new_cal_unselected1 and
                                            // the 6th new_cal_unselectable1.
                                            if (date.isBefore(today)) {

                                                // Any exception from the lookups below, such as a
                                                // bad index or last finding no dated entry, falls to
                                                // the catch and yields the unselectable look.
                                                try {

                                                    if (date.dayOfMonth == 1) {

                                                        // For the 1st of a month the previous day lives in
                                                        // the row above, so the adapter position picks the
                                                        // source.
                                                        if (absoluteAdapterPosition == 0) {
                                                            // first month in list, so no previous
                                                            // change background
                                                            calDayTextViewV28.setBackgroundResource(
                                                                R.drawable.new_cal_unselectable1
                                                            )
                                                            calDayTextViewV28.setTextColor(TextColor.regular())
                                                        } else {
                                                            // This takes the last dayItem entry of the previous
                                                            // row that has a date, skipping any padding entries
                                                            // after the month's last date.
                                                            val prevEnd =
                                                                items[absoluteAdapterPosition - 1].dayItem.map { (it as Pair<*, *>).first as CyclePhaseDay }.last { it.date != null }

                                                            // Example: if the previous month's last dated day is
                                                            // a menstruation day, this month's 1st (when past)
                                                            // shows new_cal_unselected1.
                                                            if (prevEnd.dayType != CyclePhase.MENSTRUATION_PHASE) {
                                                                // change background
                                                                calDayTextViewV28.setBackgroundResource(
                                                                    R.drawable.new_cal_unselectable1
                                                                )
                                                                calDayTextViewV28.setTextColor(TextColor.regular())
                                                            } else {
                                                                // change background
                                                                calDayTextViewV28.setBackgroundResource(R.drawable.new_cal_unselected1)
                                                                calDayTextViewV28.setTextColor(TextColor.regular())
                                                            }

                                                        }

                                                    } else {

                                                        // For later days, the entry just before this cell in
                                                        // the same row is taken as the previous day.
                                                        val prevDay =
                                                            (item.dayItem[index - 1] as Pair<*, *>).first as CyclePhaseDay


                                                        if (prevDay.dayType != CyclePhase.MENSTRUATION_PHASE) {
                                                            // change background to inactive
                                                            calDayTextViewV28.setBackgroundResource(
                                                                R.drawable.new_cal_unselectable1
                                                            )
                                                            calDayTextViewV28.setTextColor(TextColor.regular())

                                                        } else {
                                                            calDayTextViewV28.setBackgroundResource(R.drawable.new_cal_unselected1)
                                                            calDayTextViewV28.setTextColor(TextColor.regular())

                                                        }

                                                    }

                                                } catch (e: Exception) {
                                                    calDayTextViewV28.setBackgroundResource(
                                                        R.drawable.new_cal_unselectable1
                                                    )
                                                    calDayTextViewV28.setTextColor(TextColor.regular())
                                                }

                                            } else {
                                                // Today and future days that are not menstruation
                                                // days are always shown as selectable in edit mode.
                                                calDayTextViewV28.setBackgroundResource(R.drawable.new_cal_unselected1)
                                                calDayTextViewV28.setTextColor(TextColor.regular())

                                            }
                                        }

                                    }
                                    // Edit mode never shows pointers, so any pointer left from
                                    // view-mode styling of a recycled cell is removed.
                                    calDayTextViewV28.clearPointer(false)
                                }

                            }
                            // Pregnancy tracking ignores mode and day type; only today gets a
                            // background and white text.
                            Goal.TRACK_PREGNANCY -> {
                                if (date == today) {

                                    calDayTextViewV28.setBackgroundResource(R.drawable.tst_today_preg)
                                    calDayTextViewV28.setTextColor(whiteText)

                                } else {

                                    calDayTextViewV28.setTextColor(TextColor.regular())
                                    calDayTextViewV28.setBackground(null)
                                }

                                calDayTextViewV28.clearPointer(false)

                            }
                            else -> {

                                // Same rule as pregnancy, with the neutral today drawable.
                                if (date == today) {

                                    calDayTextViewV28.setBackgroundResource(R.drawable.tst_today_n)
                                    calDayTextViewV28.setTextColor(whiteText)

                                } else {

                                    calDayTextViewV28.setTextColor(TextColor.regular())
                                    calDayTextViewV28.setBackground(null)
                                }

                                calDayTextViewV28.clearPointer(false)

                            }
                        }

                        // Only dated cells get a number; the number is the day of month, not the
                        // cell index.
                        calDayTextViewV28.setText(date.dayOfMonth.toString())

                    } else {

                        // Padding cells are blanked fully so no recycled state shows through.
                        calDayTextViewV28.setText("")
                        calDayTextViewV28.setBackground(null)

                        calDayTextViewV28.clearPointer(false)


                    }
                } else {

                    // Cells past the end of dayItem are blanked the same way as padding cells.
                    calDayTextViewV28.setText("")
                    calDayTextViewV28.setBackground(null)

                    calDayTextViewV28.clearPointer(false)


                }
            }

            binding.monthLabel.setText(formatMonthName(context, item.monthName, false, true))

            // Listeners are reattached on every bind. Mode and bounds are checked when the click
            // happens, so clicks in view mode or on cells past dayItem do nothing, while padding
            // cells inside dayItem still report clicks.
            list.forEachIndexed { index, calDayTextViewV28 ->
                calDayTextViewV28.setOnClickListener {
                    if (editMode == ViewMode.MODE_EDIT && index < item.dayItem.size) {

                        // A padding cell has no date, so the month falls back to the current
                        // system month from LocalDate.now(), not from today.
                        val yearMonth =
                            ((item.dayItem[index] as Pair<*, *>).first as CyclePhaseDay).date?.toYearMonth()
                                ?: LocalDate.now().toYearMonth()

                        // The reported row and cell index match the position and dayPosition
                        // arguments of updateDay and updateDaySilently.
                        val dayItem = (item.dayItem[index] as Pair<*, *>).first as CyclePhaseDay
                        callback.invoke(
                            SmallCalendarClickCallback(
                                yearMonth,
                                dayItem,
                                absoluteAdapterPosition,
                                index
                            )
                        )
                    }
                }
            }
        }

        /**
         * Fertility days: today uses its own drawable with accent text; other days use the
         * fertility drawable. Either way any pointer is cleared.
         */
        fun bindFertilityDay(dayState: Pair<*, *>, calDayTextViewV28: CalDayTextViewV28) {
            if ((dayState.first as CyclePhaseDay).date == today) {

                calDayTextViewV28.setBackgroundResource(R.drawable.tst_today_f)
                calDayTextViewV28.setTextColor(TextColor.accent())

            } else {

                calDayTextViewV28.setTextColor(TextColor.regular())
                calDayTextViewV28.setBackgroundResource(R.drawable.tst_fday)

            }

            calDayTextViewV28.clearPointer(false)

        }


        /**
         * Late days always get the late drawable and accent text, whatever the date; dayState is
         * not read.
         */
        fun bindLateDay(dayState: Pair<*, *>, calDayTextViewV28: CalDayTextViewV28) {

            calDayTextViewV28.setBackgroundResource(R.drawable.tst_today_late)
            calDayTextViewV28.clearPointer(false)
            calDayTextViewV28.setTextColor(TextColor.accent())

        }


        /**
         * Ovulation days choose today or normal drawables, and only high-fertility days get a
         * pointer; otherwise the pointer is cleared so a recycled one does not remain.
         */
        fun bindOvulationDay(dayState: Pair<*, *>, calDayTextViewV28: CalDayTextViewV28) {

            if ((dayState.first as CyclePhaseDay).date == today) {

                calDayTextViewV28.setBackgroundResource(R.drawable.tst_today_o)
                calDayTextViewV28.setTextColor(TextColor.accent())

                if ((dayState.first as CyclePhaseDay).isHighFertility) {
                    calDayTextViewV28.setPointer(
                        true,
                        R.drawable.ic_ovulation_pointer_today
                    )
                } else {
                    calDayTextViewV28.clearPointer(false)
                }

            } else {

                calDayTextViewV28.setTextColor(TextColor.regular())
                calDayTextViewV28.setBackgroundResource(R.drawable.tst_oday)

                if ((dayState.first as CyclePhaseDay).isHighFertility) {
                    calDayTextViewV28.setPointer(
                        true,
                        R.drawable.ic_ovulation_pointer_day
                    )
                } else {
                    calDayTextViewV28.clearPointer(false)
                }
            }

        }

        /**
         * Period days always show the drop pointer, using the white variant on today against the
         * today background.
         */
        fun bindPeriodDay(dayState: Pair<*, *>, calDayTextViewV28: CalDayTextViewV28) {
            if ((dayState.first as CyclePhaseDay).date == today) {
                calDayTextViewV28.setBackgroundResource(R.drawable.tst_today_p)
                calDayTextViewV28.setTextColor(TextColor.accent())

                calDayTextViewV28.setPointer(
                    true,
                    R.drawable.pointer_drop_w
                )

            } else {
                calDayTextViewV28.setBackgroundResource(R.drawable.tst_pday)
                calDayTextViewV28.setTextColor(TextColor.regular())

                calDayTextViewV28.setPointer(
                    true,
                    R.drawable.pointer_drop
                )

            }

        }

        /**
         * Default days get a background only when they are today; otherwise the background is
         * removed and any pointer is cleared.
         */
        fun bindDefaultDay(dayState: Pair<*, *>, calDayTextViewV28: CalDayTextViewV28) {
            if ((dayState.first as CyclePhaseDay).date == today) {

                calDayTextViewV28.setBackgroundResource(R.drawable.tst_today_n)
                calDayTextViewV28.setTextColor(TextColor.accent())


            } else {

                calDayTextViewV28.setTextColor(TextColor.regular())
                calDayTextViewV28.setBackground(null)
            }
            calDayTextViewV28.clearPointer(false)
        }

    }


    /**
     * Replaces one cell's pair and redraws only that row. Out-of-range indices throw. The next
     * row's day 1, whose edit-mode look depends on this row's last dated entry, is not redrawn
     * here.
     */
    fun updateDay(day: Pair<Any, DayType>, position: Int, dayPosition: Int) {
        items[position].dayItem[dayPosition] = day
        notifyItemChanged(position)
    }

    /**
     * Writes the same data without notifying, so the row keeps its old look until something
     * rebinds it.
     */
    fun updateDaySilently(day: Pair<Any, DayType>, position: Int, dayPosition: Int) {
        items[position].dayItem[dayPosition] = day

    }


    /**
     * Replaces all months and the mode. editMode is assigned before the final notify, so the
     * rebind and later clicks use the new mode.
     */
    fun setItems(newItems: ArrayList<SmallCalendarItem>, editMode: ViewMode) {
        items.clear()
        notifyDataSetChanged()
        items.addAll(newItems)
        this.editMode = editMode
        notifyDataSetChanged()
    }


}
