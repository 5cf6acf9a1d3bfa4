/*
 * Shows cycle statistics, each CycleDetailStat drawn as an icon with a title and a description,
 * using one layout for every row. The overriding bindItem casts and forwards to the typed
 * bindItem, which binds only CycleStatsItemViewHolder rows and skips null items.
 */
package app.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import app.model.CycleDetailStat
import app.databinding.IconTextPairBinding
import app.logging.Logger
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import com.base.architecture.io.R

class CycleStatsAdapter(
    itemList: List<ListItem>
) : BaseBindingAdapter<Any, BaseViewHolder>(itemList) {
    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        CycleStatsItemViewHolder(view)

    override fun getLayoutId() = R.layout.cycle_stats_item1

    /**
     * The as casts throw ClassCastException if the holder or item is of another type; a null item
     * passes through as null.
     */
    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) {
        bindItem(holder as CycleStatsViewHolder, position, item as CycleDetailStat?)
    }

    abstract class CycleStatsViewHolder(view: View) : BaseViewHolder(view)

    protected class CycleStatsItemViewHolder(private val view: View) : CycleStatsViewHolder(view) {
        fun bind(item: CycleDetailStat) {
            val binding = DataBindingUtil.bind<IconTextPairBinding>(view)
            binding?.apply {
                // statIcon is used as a drawable resource id and title and description as ready
                // text, so this holder needs no Context.
                icon.setImageResource(item.statIcon)
                subtitleText.text = item.description
                titleText.text = item.title
            }
        }
    }

    /**
     * Set once from itemList in init; because getItemViewType is fixed at 0, every row uses the
     * single layout.
     */
    private val items: List<ListItem>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    fun bindItem(holder: CycleStatsViewHolder, position: Int, stat: CycleDetailStat?) {
        Logger.log(holder.toString())
        when (holder) {
            is CycleStatsItemViewHolder -> {
                if (stat != null) {
                    holder.bind(stat)
                }
            }
        }
    }

    init {
        items = itemList
    }
}
