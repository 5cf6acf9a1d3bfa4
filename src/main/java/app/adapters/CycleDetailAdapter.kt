/*
 * Shows cycle-length and period-length entries, one CycleDetail per row, with a single layout
 * built on BaseBindingAdapter. The base class's bindItem hook casts the holder and item and
 * forwards them to the typed bindItem. That method binds only CycleDetailItemViewHolder rows that
 * have a non-null item. A row's status text comes from isNormal, while its colour and background
 * come from its adapter position.
 */
package app.adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import app.callbacks.Callback
import app.model.CycleDetail
import app.databinding.ThreeLineItemBinding
import app.logging.Logger
import app.logs.getDayOrDaysLabel
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import com.base.architecture.io.R

class CycleDetailAdapter(
    val context: Context,
    itemList: List<ListItem>,
    private val onItemClick: Callback
) : BaseBindingAdapter<Any, BaseViewHolder>(itemList) {
    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        CycleDetailItemViewHolder(view)

    override fun getLayoutId() = R.layout.item_cycle_detail_new

    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) {
        bindItem(holder as CycleDetailViewHolder, position, item as ListItem?)
    }

    abstract class CycleDetailViewHolder(view: View) : BaseViewHolder(view)

    protected class CycleDetailItemViewHolder(private val view: View) : CycleDetailViewHolder(view) {
        fun bind(context: Context, item: CycleDetail, onItemClick: Callback) {
            val binding = DataBindingUtil.bind<ThreeLineItemBinding>(view)
            binding?.apply {
                // Example: days = 28 gives "28 " followed by whatever getDayOrDaysLabel returns
                // for 28.
                subtitleText.text = "${item.days} ${context.getDayOrDaysLabel(item.days)}"
                titleText.text = if (item.isPeriod) context.getString(R.string.period_length) else context.getString(R.string.cycle_length)
                statusText.text = if (item.isNormal) context.getString(R.string.normal) else context.getString(R.string.abnormal)
                // Only the row at adapter position 1 gets the first text colour and
                // bg_normal_cycle; every other position, including 0, gets the other pair. Both
                // branches set both properties, so a recycled holder does not keep the previous
                // row's styling.
                if (absoluteAdapterPosition == 1) {
                    statusText.setTextColor(Color.parseColor("#1FBF7B"))
                    rootLayout.setBackgroundResource(R.drawable.bg_normal_cycle)
                } else {
                    rootLayout.setBackgroundResource(R.drawable.bg_abnormal_cycle)
                    statusText.setTextColor(Color.parseColor("#FF893A"))
                }
            }
        }
    }

    /**
     * Set once from itemList in init and never reassigned, so the row count is fixed at
     * construction.
     */
    private val items: List<ListItem>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * The cast to CycleDetail throws if the list holds any other kind of ListItem.
     */
    fun bindItem(holder: CycleDetailViewHolder, position: Int, listItem: ListItem?) {
        Logger.log(holder.toString())
        when (holder) {
            is CycleDetailItemViewHolder -> {
                if (listItem != null) {
                    holder.bind(context, listItem as CycleDetail, onItemClick)
                }
            }
        }
    }

    init {
        items = itemList
    }
}
