/*
 * Displays time rows in one of three layouts, chosen by the viewType constructor argument. Every
 * position reports that same type, so one adapter instance shows only one kind of row.
 * createHolder maps the layout id to a holder: time_item gives a selectable time row,
 * medicine_stats_inner_item gives an AM/PM status row, and any other id gives a numbered reminder
 * row. bindItem casts each list item to RangeItem or DemoItem according to the holder, so the list
 * contents must match the chosen layout. The selection index is set at construction and never
 * changed here.
 */
package app.adapters

import app.logging.Logger
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.TitleBinding
import app.databinding.TripleTextBaseBinding
import app.databinding.TwoTextBaseBinding
import app.logs.formatTime24
import app.logs.formatTimeHm
import app.logs.logMessage
import app.logs.logMessageWithCode
import app.model.DemoItem
import app.model.RangeItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import com.base.architecture.io.R

/**
 * selectedPosition defaults to 10, so with that default and fewer than 11 items, no time row gets
 * the selected colors.
 */
class TimeSlotAdapter(
    private val context: Context,
    private val itemList: List<ListItem>,
    private var selectedPosition: Int = 10,
    val viewType: Int = R.layout.time_item,
    private val onItemClick: ((Int, View) -> Unit)? = null
) : BaseBindingAdapter<Any, BaseViewHolder>(itemList) {

    /**
     * This shared abstract base lets bindItem take any of the three holders and dispatch on the
     * concrete type.
     */
    abstract class TimeBaseViewHolder(view: View) : BaseViewHolder(view)

    class ReminderViewHolder(val view: View) : TimeBaseViewHolder(view) {

        fun bind(item: RangeItem, context: Context, onItemClick: (Int, View) -> Unit) {
            DataBindingUtil.bind<TitleBinding>(itemView)?.apply {
                logMessage("newTime " + item.count)
                // count (the hour) below 12 shows AM, and 12 or more shows PM. For example, 9 gives AM and
                // 15 gives PM.
                titleText.text = if (item.count < 12) formatTimeHm(item) + " " + context.getString(R.string.am) else formatTimeHm(item) + " " + context.getString(  R.string.pm)
                // Example: the row at position 0 shows the reminder string followed by 1, so
                // numbering starts at one.
                subtitleText.text =
                    context.getString(R.string.reminder) + " " + (absoluteAdapterPosition + 1)

                // Only the icon is clickable in this row.
                icon.setOnClickListener {
                    handleClick(onItemClick,this@ReminderViewHolder,it)
                }
            }
        }

        companion object{
            private fun handleClick(itemClick: (Int, View) -> Unit, remainderViewHolder: ReminderViewHolder, view: View) {
                // Reports the holder's root view rather than the icon that was tapped.
                itemClick.invoke(remainderViewHolder.absoluteAdapterPosition, remainderViewHolder.view)
            }
        }
    }

    class AmPmViewHolder(val view: View) : TimeBaseViewHolder(view) {

        fun bind(item: DemoItem, context: Context) {
            DataBindingUtil.bind<TwoTextBaseBinding>(itemView)?.apply {
                // The subtitle shows the 24-hour formatted time, while the title shows only the AM
                // or PM marker.
                subtitleText.text = formatTime24(item)
                // This holder decides AM or PM from start, while the other holders use the RangeItem hour (count).
                titleText.text =
                    if (item.start < 12) context.getString(R.string.am) else context.getString(
                        R.string.pm
                    )
                // The row background is taken from the item's medicine state.
                thirdView.setBackgroundResource(item.medicineState.backgroundRes)
            }
        }
    }

    class TimeSelectViewHolder(val view: View) : TimeBaseViewHolder(view) {

        fun bind(
            item: RangeItem,
            onItemClick: (Int, View) -> Unit,
            selectedPosition: Int,
            context: Context
        ) {
            DataBindingUtil.bind<TripleTextBaseBinding>(itemView)?.apply {
                titleText.text = formatTimeHm(item)
                // valueText shows the raw hour count, next to the formatted time in titleText.
                valueText.text = item.count.toString()


                itemView.setOnClickListener {
                    handleClick(onItemClick, this@TimeSelectViewHolder, it)
                }

                logMessageWithCode("hv3 " + item.count, 47)
                // Example: count 11 shows the am string, and count 12 shows the pm string.
                if (item.count<12) pmText.setText(context.getString(R.string.am))
                else pmText.setText(context.getString(R.string.pm))

                // Rows matching selectedPosition get one text color and all others get the other.
                // Because both branches set the color, recycled rows are reset.
                if (selectedPosition == absoluteAdapterPosition) {
                    titleText.setTextColor(Color.parseColor("#F24187"))
                    pmText.setTextColor(Color.parseColor("#F24187"))
                } else {
                    titleText.setTextColor(Color.parseColor("#9C9C9C"))
                    pmText.setTextColor(Color.parseColor("#9C9C9C"))
                }
            }
        }
        companion object{
            private fun handleClick(onItemClick: (Int, View) -> Unit, timeSelectViewHolder: TimeSelectViewHolder, view: View) {
                // Like the reminder row, this reports the position read at click time together
                // with the whole row view.
                onItemClick.invoke(timeSelectViewHolder.absoluteAdapterPosition, timeSelectViewHolder.view)
            }
        }
    }


    /**
     * Example: a viewType of R.layout.medicine_stats_inner_item gives AmPmViewHolder, and any id
     * other than the two listed gives ReminderViewHolder.
     */
    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        when (viewType) {
            R.layout.time_item -> TimeSelectViewHolder(view)
            R.layout.medicine_stats_inner_item -> AmPmViewHolder(view)
            else -> ReminderViewHolder(view)
        }

    /**
     * Returns time_item whatever viewType was passed in.
     */
    override fun getLayoutId() = R.layout.time_item
    override fun getItemViewType(position: Int): Int {
        // Every position returns the constructor's viewType, which is what createHolder switches
        // on.
        return viewType
    }

    /**
     * Unchecked casts: the holder must come from createHolder, and the item must be a ListItem or
     * null.
     */
    override fun bindItem(holder: BaseViewHolder, pos: Int, item: Any?) {
        bindItem(
            holder as TimeBaseViewHolder,
            pos,
            item as ListItem?
        )
    }

    /**
     * A null item is skipped. Time and reminder rows need onItemClick to be non-null, because it
     * is unwrapped with !!, and they need RangeItem entries. AmPm rows need DemoItem entries.
     */
    private fun bindItem(holder: TimeBaseViewHolder, pos: Int, item: ListItem?) {
        Logger.log(holder.toString())
        item?.let {
            when (holder) {
                is TimeSelectViewHolder -> holder.bind(item as RangeItem, onItemClick!!,selectedPosition,context)
                is ReminderViewHolder -> holder.bind(item as RangeItem, context,onItemClick!!)
                is AmPmViewHolder -> holder.bind(item as DemoItem, context)
            }
        }
    }

    /**
     * The count comes from the list given to the constructor, which this adapter never replaces.
     */
    override fun getItemCount() = itemList.size
}
