/*
 * Shows a fixed number of avatar circles, three by default, whatever the data holds. The circle
 * whose adapter position equals selectedPosition is tinted pink and the others grey.
 * setSelectedPosition stores the index and rebinds every row so the highlight moves.
 */
package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.AvatarBinding
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import com.base.architecture.io.R
import app.logging.Logger

class CircleItemAdapter(
    private val itemCount: Int = 3
) : BaseBindingAdapter<ListItem, CircleItemAdapter.CircleItemBaseHolder>() {

    /**
     * Starts at 0, so the first circle is highlighted before any selection is made.
     */
    private var selectedPosition: Int = 0

    override fun createHolder(view: View, viewType: Int): CircleItemBaseHolder =
        CircleItemHolder(view)

    override fun getLayoutId(): Int = R.layout.circle_item2
    /**
     * The count comes from the constructor, not from a data list.
     */
    override fun getItemCount(): Int = itemCount
    override fun getItemViewType(position: Int): Int = 0

    override fun bindItem(
        holder: CircleItemBaseHolder,
        position: Int,
        item: ListItem?
    ) {
        Logger.debug(holder.toString())
        // Only CircleItemHolder gets the highlight; any other holder subtype is left as it is.
        when (holder) {
            is CircleItemHolder -> {
                holder.highlightPosition(selectedPosition)
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    abstract class CircleItemBaseHolder(view: View) : BaseViewHolder(view)

    class CircleItemHolder(val view: View) : CircleItemBaseHolder(view) {

        fun highlightPosition(selectedPosition: Int) {
            val binding = DataBindingUtil.bind<AvatarBinding>(view)
            binding?.let {
                // Example: with selectedPosition 1, the second circle is pink and circles 0 and 2
                // are grey.
                if (absoluteAdapterPosition == selectedPosition) {
                    it.avatar.setImageResource(R.color.tv_pink)
                } else {
                    it.avatar.setImageResource(R.color.light_grey)
                }
            }
        }
    }
}
