/*
 * Shows a list of ArticleSection rows, each with a background image and a localized title, and
 * reports taps to clickCallback with the tapped section and its adapter position. setItems
 * replaces the list and redraws every row. getItemViewType returns the layout resource that
 * onCreateViewHolder then inflates, and each bind fills one row and shows the bottom margin only
 * on the final row.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MarginItemBinding
import app.logs.hide
import app.logs.show
import app.model.ArticleSection
import com.base.architecture.io.R

class ClickableTipsAdapter(
    val context: Context,
    val clickCallback: (ArticleSection, Int) -> Unit,
) : RecyclerView.Adapter<ClickableTipsAdapter.TipHolder>() {

    /**
     * Holds the list reference passed to setItems, not a copy. Assigning this property directly
     * does not call notifyDataSetChanged.
     */
    var items = ArrayList<ArticleSection>()

    inner class TipHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var binding: MarginItemBinding? = null

        @SuppressLint("SetTextI18n")
        fun bind(item: ArticleSection) {

            binding = MarginItemBinding.bind(itemView)
            binding?.also { view ->
                view.imageView.setBackgroundResource(item.backgroundRes)
                view.textView.text = context.getString(item.titleRes)

                itemView.setOnClickListener { onItemClick(this@ClickableTipsAdapter, item, this, it) }

                // the bottom margin is only shown under the last item
                val divider = view.eMargin
                // With 4 items, only the row at position 3 shows the margin. Every other row hides
                // it explicitly because holders are recycled between positions.
                if (absoluteAdapterPosition == itemCount - 1) {
                    divider.show()
                } else {
                    divider.hide()
                }
            }

        }
    }


    private fun onItemClick(
        adapter: ClickableTipsAdapter, item: ArticleSection, holder: TipHolder,
        view: View,
    ) {
        // The position is read when the tap happens, not when the row was bound, so it reflects
        // where the row is at that moment.
        adapter.clickCallback.invoke(item, holder.absoluteAdapterPosition)

    }

    private fun bindItem(holder: TipHolder, position: Int) {
        holder.bind(items[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // viewType is the layout resource returned by getItemViewType, so it is inflated directly.
        val view = inflater.inflate(viewType, parent, false)
        return TipHolder(view)
    }


    /**
     * The JVM name avoids a signature clash with the setter generated for the items property.
     */
    @JvmName("setItemList")
    fun setItems(newItems: ArrayList<ArticleSection>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.tips_item_v43
    }

    override fun onBindViewHolder(holder: TipHolder, position: Int) {
        bindItem(holder, position)
    }

}
