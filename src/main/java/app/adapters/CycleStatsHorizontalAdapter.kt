/*
 * Renders one horizontal card per monthly stat model: a heading built by formatStatTitle, plus up
 * to 31 day cells that each get a background resource and an indicator icon. bindItem casts the
 * holder and item and hands them to HorizontalStatsHolder.bindStats. That method binds the layout
 * through DataBindingUtil and works out a (color resource, drawable resource) pair for each day,
 * where 0 clears the background or icon. The goal, today, endDate and hideIndicators values are
 * fixed at construction and shared by every bind. Day cells are only touched when endDate is
 * non-null.
 */
package app.adapters

import android.content.Context
import org.threeten.bp.LocalDate
import app.logging.Logger
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding.CycleStatsHorizontalBinding
import app.enums.FlowLevel
import app.logs.formatStatTitle
import app.model.CycleDetailStatModel2
import app.enums.CyclePhase
import app.enums.Goal
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R

/**
 * One card per month. Each day cell is tinted by cycle phase, but only when the date parses,
 * date.isAfter(today) is false and the goal is TRACK_CYCLE.
 */
class CycleStatsHorizontalAdapter(
    private val context: Context?,
    private val selectedGoal: Goal,
    private val today: LocalDate,
    private val endDate: LocalDate?,
    private val hideIndicators: Boolean = false,
) : BaseBindingAdapter<Any, BaseViewHolder>(
    arrayListOf()
) {
    /**
     * getItemViewType always returns 0, so every row gets a HorizontalStatsHolder inflated from
     * the single layout below.
     */
    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        HorizontalStatsHolder(view)

    override fun getLayoutId() = R.layout.cycle_stats_item2_horizontal
    override fun getItemViewType(position: Int) = 0

    /**
     * The holder cast always succeeds because createHolder only builds HorizontalStatsHolder. The
     * item cast throws ClassCastException if the adapter holds anything other than
     * CycleDetailStatModel2 or null.
     */
    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) =
        bindHolder(holder as BaseStatsHolder, position, item as CycleDetailStatModel2?)

    private fun bindHolder(
        holder: BaseStatsHolder, position: Int, item: CycleDetailStatModel2?
    ) {
        Logger.log(holder.toString())
        // A null item skips binding entirely, so the row keeps whatever its previous bind set.
        when (holder) {
            is HorizontalStatsHolder -> {
                item?.let { holder.bindStats(context, selectedGoal, it, today, endDate, hideIndicators) }
            }
        }
    }


    /**
     * Shared base type so bindHolder can pick the binding path by subtype.
     */
    abstract class BaseStatsHolder(view: View) : BaseViewHolder(view)

    class HorizontalStatsHolder(private val root: View) : BaseStatsHolder(root) {
        /**
         * If DataBindingUtil.bind yields null, the ?.run skips everything and the method returns
         * null; otherwise it returns the run block's result.
         */
        fun bindStats(
            context: Context?,
            selectedGoal: Goal,
            item: CycleDetailStatModel2,
            today: LocalDate,
            endDate: LocalDate?,
            hideIndicators: Boolean,
        ) = DataBindingUtil.bind<CycleStatsHorizontalBinding>(root)?.run {
            tvHeading.text = formatStatTitle(context, item.month, true)
            // With a null endDate only the heading is set, and all 31 day cells are left as they
            // are.
            endDate?.let {
                // List order is the mapping from allMonthDays index to cell: index 0 is dayView1
                // and index 30 is dayView31. More than 31 days would throw
                // IndexOutOfBoundsException.
                val views = arrayListOf<View>(
                    dayView1, dayView2, dayView3, dayView4, dayView5, dayView6, dayView7,
                    dayView8, dayView9, dayView10, dayView11, dayView12, dayView13, dayView14,
                    dayView15, dayView16, dayView17, dayView18, dayView19, dayView20, dayView21,
                    dayView22, dayView23, dayView24, dayView25, dayView26, dayView27, dayView28,
                    dayView29, dayView30, dayView31
                )
                val icons = arrayListOf<ImageView>(
                    dayIcon1, dayIcon2, dayIcon3, dayIcon4, dayIcon5, dayIcon6, dayIcon7,
                    dayIcon8, dayIcon9, dayIcon10, dayIcon11, dayIcon12, dayIcon13, dayIcon14,
                    dayIcon15, dayIcon16, dayIcon17, dayIcon18, dayIcon19, dayIcon20, dayIcon21,
                    dayIcon22, dayIcon23, dayIcon24, dayIcon25, dayIcon26, dayIcon27, dayIcon28,
                    dayIcon29, dayIcon30, dayIcon31
                )
                item.allMonthDays.forEachIndexed { index, day ->
                    val date = day.parseDate()

                    // Pair of (background color, indicator drawable) for the day
                    val state = if (date != null && !date.isAfter(today) && selectedGoal == Goal.TRACK_CYCLE) {
                        // Example: a past menstruation day logged HEAVY with hideIndicators false
                        // yields (period_cycle_stats_color, heavy_period_stat_ind). Any unlisted
                        // flow level falls to the normal indicator.
                        when (day.phaseState) {
                            CyclePhase.MENSTRUATION_PHASE -> if (hideIndicators) Pair(
                                0, 0
                            ) else {
                                Pair(
                                    R.color.period_cycle_stats_color,
                                    when (day.periodLogState) {
                                        FlowLevel.LIGHT -> R.drawable.light_period_stat_ind
                                        FlowLevel.MEDIUM -> R.drawable.medium_period_stat_ind
                                        FlowLevel.HEAVY -> R.drawable.heavy_period_stat_ind
                                        FlowLevel.SPOTTING -> R.drawable.spotting_period_stat_ind
                                        else -> R.drawable.normal_period_stat_ind
                                    }
                                )
                            }

                            // A follicular day gets the fertility color with the normal fertility
                            // icon, or is fully cleared when indicators are hidden.
                            CyclePhase.FOLLICULAR_PHASE -> if (hideIndicators) Pair(
                                0, 0
                            ) else Pair(
                                R.color.fertility_cycle_stats_color,
                                R.drawable.normal_fertility_stat_ind
                            )

                            // Unlike the other phases, hiding indicators on an ovulation day still
                            // keeps a background (fertility_cycle_stats_color2) and only drops the
                            // icon.
                            CyclePhase.OVULATION_PHASE -> if (hideIndicators) Pair(
                                R.color.fertility_cycle_stats_color2, 0
                            ) else Pair(
                                R.color.ovulation_cycle_stats_color,
                                R.drawable.normal_ovulation_stat_ind
                            )

                            else -> Pair(0, 0)
                        }
                    } else {
                        // Unparseable dates, dates after today, and any goal other than
                        // TRACK_CYCLE all leave the cell blank.
                        Pair(0, 0)
                    }

                    // Each day present in allMonthDays is reset on every bind. Cells past
                    // allMonthDays.size are cleared below.
                    views[index].setBackgroundResource(state.first)
                    icons[index].setImageResource(state.second)
                }
                // Example: a 30-day month clears index 30 (dayView31), and a 28-day month clears
                // indices 28 to 30. A holder reused from a longer month would otherwise keep those
                // tints.
                for (index in item.allMonthDays.size until views.size) {
                    views[index].setBackgroundResource(0)
                    icons[index].setImageResource(0)
                }
            }
        }
    }
}
