/*
 * Lays out a horizontal strip of CalendarDay cells, using the pregnancy cell when trackType is
 * TRACK_PREGNANCY and the cycle cell otherwise. getItemViewType returns the layout id as the view
 * type, and createHolder turns that id into the matching holder. bindItem then passes each day,
 * along with the constructor's dates and cycle bounds, to that holder. Cycle cells mark today and
 * draw a menstruation band whose shape depends on where the day falls in the period; pregnancy
 * cells mark only today.
 */
package app.adapters

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.enums.CyclePhase
import app.databinding.BannerBinding
import app.databinding.IconTitleValueBinding
import app.enums.Goal
import app.logging.Logger
import app.logs.hide
import app.logs.setTextColorRes
import app.logs.show
import app.model.CalendarDay
import org.threeten.bp.LocalDate
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import com.base.architecture.io.R

class TrackAdapter(
    private val context: Context?,
    itemList: List<ListItem>,
    private var today: LocalDate,
    private val cycleStartDate: LocalDate?,
    private val cycleDayStart: Int,
    private val cycleDayEnd: Int,
    private val trackType: Goal,
) : BaseBindingAdapter<ListItem, TrackAdapter.BaseTrackViewHolder>(itemList) {

    /**
     * getItemCount reports the size of this constructor list, so the count stays tied to the list
     * passed in.
     */
    private val items = itemList


    override fun createHolder(view: View, viewType: Int): BaseTrackViewHolder =
        if (viewType == R.layout.horizontal_item_track_pregnancy) PregnancyViewHolder(view) else CycleViewHolder(view)

    override fun getLayoutId(): Int {
        return R.layout.horizontal_item_track_cycle
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position gets the same type, since the choice depends only on trackType.
     */
    override fun getItemViewType(position: Int): Int {
        return if (trackType == Goal.TRACK_PREGNANCY) {
            R.layout.horizontal_item_track_pregnancy
        } else {
            R.layout.horizontal_item_track_cycle
        }
    }


    /**
     * Null items are skipped; any other item must be a CalendarDay, or the cast throws
     * ClassCastException.
     */
    override fun bindItem(holder: BaseTrackViewHolder, position: Int, item: ListItem?) {
        Logger.log(holder.toString())
        item?.let {
            if (holder is CycleViewHolder) {
                holder.bindCycle(
                    context,
                    it as CalendarDay,
                    today,
                    cycleStartDate,
                    cycleDayStart,
                    cycleDayEnd
                )
            } else if (holder is PregnancyViewHolder) {
                holder.bindPregnancy(it as CalendarDay, today)
            }
        }
    }

    abstract class BaseTrackViewHolder(view: View) : BaseViewHolder(view)

    class CycleViewHolder(val view: View) : BaseTrackViewHolder(view) {
        fun bindCycle(
            context: Context?,
            cItem: CalendarDay,
            today: LocalDate,
            cycleStartDate: LocalDate?,
            cycleDayStart: Int,
            cycleDayEnd: Int,
        ) {
            DataBindingUtil.bind<BannerBinding>(view)?.let { binding ->
                binding.titleText.text = cItem.localDate.dayOfMonth.toString()
                binding.subtitleText.text = cItem.day

                // Only today's cell gets white text and a visible icon; every other cell resets
                // both, which recycled holders need.
                if (today == cItem.localDate) {
                    setTextColorRes(
                        binding.titleText,
                        context,
                        R.color.white
                    )

                    show(binding.icon)
                } else {
                    setTextColorRes(
                        binding.titleText,
                        context,
                        R.color.main_text_color
                    )
                    hide(binding.icon)
                }


                // Worked example with cycleDayStart 5: dayOfCycle 5 gets bg_start_cycle, days 4 to
                // 2 get the flat selected_date2 fill, and day 1 gets bg_end_cycle. With
                // cycleDayStart 1, the single day matches the first test and gets bg_only_cycle,
                // which is why that combined test comes before the start test.
                if (cItem.dayType == CyclePhase.MENSTRUATION_PHASE) {

                    // dayOfCycle counts the menstruation days left, this one included: the last
                    // day has 1, the first has cycleDayStart (the average period length). A day
                    // that is both gets the single-cell shape; the others get a flat fill.
                    if (cItem.dayOfCycle == 1 && cItem.dayOfCycle == cycleDayStart) {
                        binding.divider.setBackgroundResource(R.drawable.bg_only_cycle)
                    } else if (cItem.dayOfCycle == cycleDayStart) {
                        binding.divider.setBackgroundResource(R.drawable.bg_start_cycle)
                    } else if (cItem.dayOfCycle == 1) {
                        binding.divider.setBackgroundResource(R.drawable.bg_end_cycle)
                    } else {
                        binding.divider.setBackgroundResource(R.color.selected_date2)
                    }


                } else {
                    // Resource id 0 removes the background, so a recycled cell that showed a band
                    // does not keep it on non-menstruation days.
                    binding.divider.setBackgroundResource(0)

                }

            }
        }
    }

    class PregnancyViewHolder(val view: View) : BaseTrackViewHolder(view) {
        fun bindPregnancy(cItem: CalendarDay, today: LocalDate) {
            // Shows the day number and cItem.day; only the icon marks today, and the text colour
            // is left as the layout sets it.
            DataBindingUtil.bind<IconTitleValueBinding>(view)?.let { binding ->
                binding.titleText.text = cItem.localDate.dayOfMonth.toString()
                binding.valueText.text = cItem.day
                if (today == cItem.localDate) {
                    show(binding.icon)
                } else {
                    hide(binding.icon)
                }
            }
        }
    }
}
