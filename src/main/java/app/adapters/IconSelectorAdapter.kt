/*
 * Shows IconItem choices and marks the one equal to selectedIcon with a selected background.
 * Tapping a row passes its IconItem to the callback. The highlight changes only when the caller
 * then calls setSelectedIcon, which stores the new choice and rebinds every row. Binding goes
 * through BaseBindingAdapter's bindItem, which casts and forwards to the typed bindItem.
 */
package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import app.callbacks.Callback
import app.databinding.ImageBinding
import app.enums.IconItem
import app.logging.Logger
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R

class IconSelectorAdapter(
    itemList: List<IconItem>,
    private var selectedIcon: IconItem,
    private val callback: Callback
) : BaseBindingAdapter<Any, BaseViewHolder>(itemList) {
    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        IconItemViewHolder(view)

    override fun getLayoutId() = R.layout.select_icon_item

    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) {
        bindItem(holder as IconViewHolder, position, item as IconItem?)
    }

    /**
     * A full redraw is used because the position of the previously selected row is not tracked;
     * each rebind compares against the new value.
     */
    fun setSelectedIcon(newSelected: IconItem) {
        selectedIcon = newSelected
        notifyDataSetChanged()
    }

    abstract class IconViewHolder(view: View) : BaseViewHolder(view)

    protected class IconItemViewHolder(private val view: View) : IconViewHolder(view) {
        fun bind(
            item: IconItem,
            selectedIcon: IconItem,
            callback: Callback
        ) {
            val binding = DataBindingUtil.bind<ImageBinding>(view)
            binding?.apply {
                image.setImageResource(item.icon)
                // Uses ==, so selection follows IconItem equality; both branches set a background,
                // so a recycled holder does not keep an old highlight.
                if (selectedIcon == item) {
                    image.setBackgroundResource(R.drawable.ic_bg_medicine_icon_selected)
                } else {
                    image.setBackgroundResource(R.drawable.ic_bg_medicine_icon_unselected)
                }
                // The listener is replaced on each bind, so it reports the item this holder
                // currently shows.
                view.setOnClickListener {
                    callback.invoke(item)
                }
            }
        }
    }

    private val items: List<IconItem>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    fun bindItem(holder: IconViewHolder, position: Int, icon: IconItem?) {
        Logger.log(holder.toString())
        when (holder) {
            is IconItemViewHolder -> {
                if (icon != null) {
                    holder.bind(icon, selectedIcon, callback)
                }
            }
        }
    }

    init {
        items = itemList
    }
}
