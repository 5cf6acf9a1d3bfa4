/*
 * Shows a list of toggle items through BaseBindingAdapter, using the select_day_item layout and
 * the createHolder and bindItem hooks. Each row shows its title on a selected or unselected
 * background, depending on the item's isSelected flag. A click reports the row position and the
 * opposite of its current flag. The adapter never changes the flags or refreshes itself, so the
 * caller must update the list and notify.
 */
package app.adapters

import app.logging.Logger
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.TextBindingBase
import app.model.ToggleItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R

class SelectDayAdapter(
    private val itemList: List<ToggleItem> = arrayListOf(),
    private val onItemClick: (Int, Boolean) -> Unit
) : BaseBindingAdapter<Any, BaseViewHolder>(itemList) {

    /**
     * This abstract base lets bindItem accept any holder of this adapter and then pick the
     * concrete type with when.
     */
    abstract class SelectDayBaseViewHolder(view: View) : BaseViewHolder(view)

    class SelectDayViewHolder(val view: View) : SelectDayBaseViewHolder(view) {
        fun bind(item: ToggleItem, onItemClick: (Int, Boolean) -> Unit) {
            // If bind returns null, the row is left without a title, background or click listener.
            DataBindingUtil.bind<TextBindingBase>(view)?.apply {
                textView.text = item.title

                view.setOnClickListener {
                    handleClick(onItemClick, this@SelectDayViewHolder, item, it)
                }
                if (item.isSelected) {
                    textView.setBackgroundResource(R.drawable.ic_bg_medicine_icon_selected)
                } else
                    textView.setBackgroundResource(R.drawable.ic_bg_medicine_icon_unselected)
            }
        }

        companion object {
            private fun handleClick(
                onItemClick: (Int, Boolean) -> Unit,
                selectDayViewHolder: SelectDayViewHolder,
                item: ToggleItem,
                view: View
            ) {
                // Example: a selected item reports (position, false), and an unselected one
                // reports (position, true).
                onItemClick.invoke(selectDayViewHolder.absoluteAdapterPosition, !item.isSelected)
            }
        }
    }


    override fun getItemViewType(position: Int): Int {
        // Every row uses the same view type.
        return 0
    }

    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        SelectDayViewHolder(view)

    override fun getLayoutId(): Int = R.layout.select_day_item

    /**
     * Unchecked casts: the holders must come from createHolder, and the items must be ToggleItem
     * or null.
     */
    override fun bindItem(holder: BaseViewHolder, pos: Int, item: Any?) {
        bindItem(
            holder as SelectDayBaseViewHolder,
            pos,
            item as ToggleItem?
        )
    }

    override fun getItemCount() = itemList.size

    /**
     * A null item is skipped, so its row keeps whatever it showed before.
     */
    private fun bindItem(holder: SelectDayBaseViewHolder, pos: Int, item: ToggleItem?) {
        Logger.log(holder.toString())
        item?.let {
            when (holder) {
                is SelectDayViewHolder -> holder.bind(item, onItemClick)
            }
        }
    }
}
