/*
 * Renders a list of SelectableIcon items as cycle-day cells and highlights one of them. The base
 * adapter hands each item to bindItem, which passes it through bindHolder to
 * CycleDateItemHolder.bindCycleDay. The adapter owns the selected index, and each cell compares
 * that index with its own adapter position to pick its look. A click only reports the position
 * through onItemClick; the highlight moves only when setSelectedPosition is called.
 */
package app.adapters

import app.logging.Logger
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ImageCircleItemBaseBinding
import app.logs.hideInvisible
import app.logs.show
import app.model.SelectableIcon
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import com.base.architecture.io.R

class CycleDateAdapter2( private val itemList: List<ListItem>,
                        private var selectedPosition: Int, private val onItemClick: (Int) -> Unit) : BaseBindingAdapter<Any, BaseViewHolder>(
    itemList
) {

    /**
     * The casts are unchecked, but they hold here because createHolder only ever builds
     * CycleDateItemHolder.
     */
    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) {
        bindHolder(
            holder as CycleDateHolder,
            position,
            item as ListItem?
        )
    }

    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        CycleDateItemHolder(view)

    override fun getLayoutId(): Int {
        return R.layout.avg_cycle_item
    }

    /**
     * Null items bind nothing, and a non-null item that is not a SelectableIcon makes the cast
     * throw.
     */
    fun bindHolder(holder: CycleDateHolder, position: Int, item: ListItem?) {
        Logger.instance.log("$holder")
        when (holder) {
            is CycleDateItemHolder -> {
                item?.let {
                    holder.bindCycleDay(
                        item as SelectableIcon, onItemClick,
                        selectedPosition
                    )
                }
            }
        }
    }

    override fun getItemCount() = itemList.size

    override fun getItemViewType(position: Int): Int {
        return 0
        }

    /**
     * Every row is rebound because both the old and the new selected cell must redraw: moving from
     * 2 to 5 changes the look of cells 2 and 5.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    abstract class CycleDateHolder(item: View) : BaseViewHolder(item)
    class CycleDateItemHolder(view: View) : CycleDateHolder(view) {
        val root = view
        fun bindCycleDay(
            item: SelectableIcon,
            onItemClick: (Int) -> Unit,
            selectedPosition: Int
        ) {
            val bindings = DataBindingUtil.bind<ImageCircleItemBaseBinding>(root)
            bindings?.let {
                // Both texts show the numeric iconRes value turned into a string.
                bindings.valueText.text = "" + item.iconRes
                bindings.tvSelected.text = "" + item.iconRes
                // The position is read when the click happens, so it stays correct even after
                // items shift.
                root.setOnClickListener {
                    onItemClick.invoke(absoluteAdapterPosition)
                }
                // The selected cell shows the circle and label and uses line_cycle. Other cells
                // hide both through hideInvisible and use bg_selected_date2.
                if (selectedPosition == this.absoluteAdapterPosition) {
                    bindings.ivCircle.show()
                    bindings.tvSelected.show()
                    bindings.lineView.setBackgroundResource(
                        R.drawable.line_cycle
                    )
                } else {
                    bindings.ivCircle.hideInvisible()
                    bindings.tvSelected.hideInvisible()
                    bindings.lineView.setBackgroundResource(R.drawable.bg_selected_date2)
                }
            }
        }

    }
}
