/*
 * Shows late-period insight rows, each with an icon, a title string resource and a read time, and
 * reports taps with the tapped item and its position. The list starts empty and is filled only
 * through setItems. The holder reads the adapter's context and callback through the adapter's
 * getters.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding
import app.model.LateInsight
import com.base.architecture.io.R

class LatePeriodInsightsAdapter(
    private val context: Context,
    private val clickCallback: (LateInsight, Int) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<LateInsight>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LatePeriodInsightViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.late_period_insights_item1, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       (holder as LatePeriodInsightViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The new list is held by reference, not copied, and every row is rebound.
     */
    fun setItems(newItems: ArrayList<LateInsight>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun getClickCallback() = clickCallback
    fun getContext() = context

    inner class LatePeriodInsightViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = IconTextBinding.bind(view)

        fun bind(item: LateInsight) {
            binding.icon.setImageResource(item.imageRes)
            binding.title.text = getContext().getString(item.titleRes)
            // A readTime of 5 yields "5 " followed by the minutes_read string.
            binding.desc.text = item.readTime.toString() + " " + getContext().getString(R.string.minutes_read)
            itemView.setOnClickListener {
                onItemClick(this@LatePeriodInsightsAdapter, item, this@LatePeriodInsightViewHolder, it)
            }
        }

        private fun onItemClick(adapter: LatePeriodInsightsAdapter,
                                item: LateInsight,
                                holder: LatePeriodInsightViewHolder,
                                view: View) {
            // absoluteAdapterPosition is read at tap time, so it reflects where the row is at that
            // moment rather than where it was when bound.
            adapter.getClickCallback()
                .invoke(item, holder.absoluteAdapterPosition)
        }
    }
}
