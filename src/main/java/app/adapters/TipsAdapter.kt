/*
 * Shows NutritionLink tips as rows with an icon and a title, puts a bottom margin under the last
 * row only, and reports a tap with the item and its current adapter position. Every row uses the
 * same layout, which is returned as the view type so onCreateViewHolder can inflate it directly.
 * setItems replaces the list and redraws every row, which also moves the margin to the new last
 * row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MarginItemBinding
import app.logs.hide
import app.logs.show
import com.base.architecture.io.R
import model.NutritionLink
import java.util.ArrayList

class TipsAdapter(
    private val context: Context,
    private val clickCallback: (NutritionLink, Int) -> Unit,
) : RecyclerView.Adapter<TipsAdapter.TipViewHolder>() {

    private var items: ArrayList<NutritionLink> = arrayListOf()

    private fun bindItem(holder: TipViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return TipViewHolder(view)
    }

    fun setItems(newItems: ArrayList<NutritionLink>) {
        this.items = newItems
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the layout resource id itself; onCreateViewHolder passes it straight to
     * inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.tips_item_v43
    }

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        bindItem(holder, position)
    }

    inner class TipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var binding: MarginItemBinding? = null

        fun bind(item: NutritionLink) {
            // Binds again on each call and keeps the result in the field. The field is null until
            // the holder's first bind.
            val binding = MarginItemBinding.bind(itemView)
            this.binding = binding
            binding.imageView.setBackgroundResource(item.iconRes)
            binding.textView.text = context.getString(item.titleRes)

            itemView.setOnClickListener {
                onItemClick(this@TipsAdapter, item, this@TipViewHolder, it)
            }

            // Only the last item shows the bottom margin
            if (absoluteAdapterPosition == itemCount - 1) {
                binding.eMargin.show()
            } else {
                binding.eMargin.hide()
            }
        }

        private fun onItemClick(
            adapter: TipsAdapter,
            item: NutritionLink,
            holder: TipViewHolder,
            view: View
        ) {
            // Reads the position when the row is tapped. It is RecyclerView.NO_POSITION (-1) if
            // the row is no longer in the adapter.
            adapter.clickCallback.invoke(item, holder.absoluteAdapterPosition)
        }
    }
}
