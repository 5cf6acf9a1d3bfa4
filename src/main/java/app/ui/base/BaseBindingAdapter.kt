package app.ui.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the adapters whose rows are data-binding layouts. A view type that is a layout id is
 * inflated as such; view type 0 inflates getLayoutId(). The subclass makes the holder for the
 * inflated view and binds the item at each position (null when the position has no item).
 */
abstract class BaseBindingAdapter<T, VH : BaseViewHolder>(
    private var items: List<T> = emptyList()
) : RecyclerView.Adapter<VH>() {

    abstract fun getLayoutId(): Int

    abstract fun createHolder(view: View, viewType: Int): VH

    abstract fun bindItem(holder: VH, position: Int, item: T?)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layout = if (viewType != 0) viewType else getLayoutId()
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return createHolder(view, viewType)
    }

    /**
     * Puts newItems in place of the shown items. A list that the subclass also holds is refilled
     * in place, so its own count follows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(newItems: List<T>) {
        val list = items
        if (list is java.util.ArrayList<T>) {
            val copy = newItems.toList()
            list.clear()
            list.addAll(copy)
        } else {
            items = newItems.toList()
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        bindItem(holder, position, items.getOrNull(position))
    }
}
