/*
 * Lists one row per DayAllSavedLogs day, showing the date and fifteen category sublists of that
 * day's logs, and forwards taps to clickCallback with the day and its adapter position. The
 * overriding bindItem narrows the base adapter's untyped item and passes the context, the goal and
 * the callback to StatsItemHolder.bind. That method wires each category list through bindLogs and
 * attaches the same callback to the sublists, a root overlay and an action view. The adapter
 * starts with an empty list, and every row uses one layout and view type 0.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.cycle2.bindLogs
import app.databinding.ItemLogStatsBinding
import app.enums.Goal
import app.logging.Logger
import app.logs.formatDate
import app.logs.hide
import app.logs.show
import app.model.DayAllSavedLogs
import app.dates.DateConverter
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R

class LogStatsAdapter2(
    private val context: Context?, private val selectedGoal: Goal,
    private var clickCallback: (DayAllSavedLogs, Int) -> Unit,
) : BaseBindingAdapter<Any, LogStatsAdapter2.StatsHolderBase>(
    ArrayList()
) {
    override fun createHolder(view: View, viewType: Int): StatsHolderBase =
        StatsItemHolder(view)

    override fun getLayoutId(): Int {
        return R.layout.item_log_stats4
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun bindItem(holder: StatsHolderBase, position: Int, item: Any?) {
        // This is a nullable cast: null is skipped by the holder branch, while any other type
        // throws ClassCastException.
        val result = item as DayAllSavedLogs?
        bindItem(holder, position, result)
    }


    private fun bindItem(holder: StatsHolderBase, position: Int, item: DayAllSavedLogs?) {
        Logger.shared.log(holder.toString())

        when (holder) {
            is StatsItemHolder -> if (item != null) {
                holder.bind(context, selectedGoal, item, clickCallback)
            }
        }
    }

    abstract class StatsHolderBase(view: View) : BaseViewHolder(view)

    class StatsItemHolder(val view: View) : StatsHolderBase(view) {
        @SuppressLint("SetTextI18n")
        fun bind(
            context: Context?, selectedGoal: Goal,
            item: DayAllSavedLogs, clickInterface: (DayAllSavedLogs, Int) -> Unit,
        ) {
            val binding = DataBindingUtil.bind<ItemLogStatsBinding>(view)
            binding?.also {
                // When the date doesn't parse, the day and date texts are cleared on this bind.
                item.parseLocalDate()?.also { date ->
                    binding.dayText.text = date.dayOfMonth.toString()
                    // dayText shows only the day of month, for example 7 for the seventh. dateText
                    // shows formatDate's rendering of the date converted to text.
                    binding.dateText.text = formatDate(context, DateConverter.toText(date), true)
                } ?: run {
                    binding.dayText.text = ""
                    binding.dateText.text = ""
                }

                // Each pair links one log category to the list that shows it
                val groupList = arrayListOf(
                    Pair(item.menstruationLogs, binding.menstruationList),
                    Pair(item.moodLogs, binding.moodList),
                    Pair(item.symptomLogs, binding.symptomList),
                    Pair(
                        item.symptomLogsPregnancy,
                        binding.symptomPregnancyList
                    ),
                    Pair(item.sexDriveLogs, binding.sexDriveList),
                    Pair(item.vaginalLogs, binding.vaginalList),
                    Pair(
                        item.vaginalDischargeLogsPregnancy,
                        binding.vaginalDischargePregnancyList
                    ),
                    Pair(
                        item.vaginalBleedingLogsPregnancy,
                        binding.vaginalBleedingPregnancyList
                    ),
                    Pair(item.ovulationLogs, binding.ovulationList),
                    Pair(item.pregnancyLogs, binding.pregnancyList),
                    Pair(item.lifestyleLogs, binding.lifestyleList),
                    Pair(item.medicalLogs, binding.medicalList),
                    Pair(item.vitalityLogs, binding.vitalityList),
                    Pair(item.physicalLogs, binding.physicalList),
                    Pair(item.breastLogs, binding.breastList),
                )

                // Each of the fifteen sublists receives its logs and a callback that reports the
                // whole day and this holder's position, not a single log.
                for (state in groupList) {
                    state.second.bindLogs(state.first) { invokeCountClick(clickInterface, item, this) }
                }

                // The overlay is hidden when the day has more than five logs. For example, 6 logs
                // hide it and 5 show it, so only days with at most five logs can be tapped through
                // the overlay.
                if (item.allLogsInOne.size > 5) {
                    binding.clickListenerView.hide()
                } else {
                    binding.clickListenerView.show()
                }

                // The overlay and the action view call the same callback with the same day and
                // position, so the receiver cannot tell which one was tapped.
                binding.clickListenerView.setOnClickListener { onRootClick(clickInterface, item, this, it) }
                binding.actionView.setOnClickListener { onActionClick(clickInterface, item, this, it) }
            }
        }

        /**
         * Companion helpers have no holder of their own, so the holder is passed in and its
         * absoluteAdapterPosition is read when the tap happens. That value is
         * RecyclerView.NO_POSITION if the row is no longer laid out.
         */
        companion object {

            private fun invokeCountClick(
                clickInterface: (DayAllSavedLogs, Int) -> Unit, item: DayAllSavedLogs, holder: StatsItemHolder,
            ) {
                clickInterface.invoke(item, holder.absoluteAdapterPosition)
            }

            private fun onRootClick(
                clickInterface: (DayAllSavedLogs, Int) -> Unit, item: DayAllSavedLogs, holder: StatsItemHolder,
                view: View,
            ) {
                clickInterface.invoke(item, holder.absoluteAdapterPosition)
            }

            private fun onActionClick(
                clickInterface: (DayAllSavedLogs, Int) -> Unit, item: DayAllSavedLogs, holder: StatsItemHolder,
                view: View,
            ) {
                clickInterface.invoke(item, holder.absoluteAdapterPosition)
            }
        }
    }


}
