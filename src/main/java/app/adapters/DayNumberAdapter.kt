/*
 * Shows a fixed strip of 31 day numbers, 1 to 31, taken from each holder's adapter position rather
 * than from item data. layoutRes picks both the layout and the holder type. The default
 * cycle_stats_item3 uses SimpleNumberHolder, and any other layout uses HighlightedNumberHolder,
 * which can recolor its text.
 */
package app.adapters

import android.graphics.Color
import app.logging.Logger
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.TextBinding
import app.databinding.TextBindingBase2
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R

class DayNumberAdapter(
    private val layoutRes: Int = R.layout.cycle_stats_item3,
    private val highlightFirst: Boolean = false
) : BaseBindingAdapter<Any, BaseViewHolder>() {

    /**
     * The holder must match the layout's binding class: TextBindingBase2 for cycle_stats_item3,
     * TextBinding for anything else.
     */
    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        if (layoutRes == R.layout.cycle_stats_item3) SimpleNumberHolder(view) else HighlightedNumberHolder(view)

    override fun getLayoutId() =
        layoutRes

    override fun getItemViewType(position: Int) =
        layoutRes

    /**
     * The count is 31 whatever the backing list holds, and the Int? item passed to bindItem is
     * never read.
     */
    override fun getItemCount() = 31

    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) =
        bindHolder(holder as BaseNumberHolder, position, item as Int?)

    private fun bindHolder(
        holder: BaseNumberHolder,
        position: Int,
        item: Int?
    ) {
        Logger.log(holder.toString())
        when (holder) {
            is HighlightedNumberHolder -> holder.bindNumber(highlightFirst)
        }
        when (holder) {
            is SimpleNumberHolder -> holder.bindNumber()
        }
    }

    abstract class BaseNumberHolder(view: View) : BaseViewHolder(view)

    class HighlightedNumberHolder(private val root: View) : BaseNumberHolder(root) {
        fun bindNumber(highlightFirst: Boolean) =
            DataBindingUtil.bind<TextBinding>(root)?.run {
                // Position 0 shows "1" and position 30 shows "31".
                text.text = (absoluteAdapterPosition + 1).toString()
                if (highlightFirst) {
                    // highlightFirst is fixed per adapter, so either every cell gets this fixed
                    // color or none do. The color is never reset when the flag is false.
                    text.setTextColor(Color.parseColor("#B7814C"))
                }
            }
    }

    class SimpleNumberHolder(private val root: View) : BaseNumberHolder(root) {
        fun bindNumber() =
            DataBindingUtil.bind<TextBindingBase2>(root)?.run {
                titleText.text = (absoluteAdapterPosition + 1).toString()
            }
    }
}
