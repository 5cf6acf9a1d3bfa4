/*
 * Shows ToolItem rows as two lines of text and reports a tap with the item and the position it had
 * when bound. The list starts empty, and setItems swaps it and redraws every row. The first line
 * uses item.icon as plain text, while the second is looked up as a string resource through the
 * context given to the constructor.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextRecommendationBinding
import app.model.ToolItem
import com.base.architecture.io.R
import java.util.ArrayList

class TextRecommendationsAdapter(
    private val context: Context,
    private val clickCallback: (ToolItem, Int) -> Unit,
) : RecyclerView.Adapter<TextRecommendationsAdapter.TextRecommendationViewHolder>() {

    /**
     * Holds the caller's list by reference after setItems; it is not copied.
     */
    private var items: ArrayList<ToolItem> = arrayListOf()

    private fun bindItem(holder: TextRecommendationViewHolder, position: Int) {
        val item = items[position]
        // The position is captured at bind time. Because setItems rebinds all rows, the captured
        // value matches the current list.
        holder.bind(item, context, clickCallback, position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextRecommendationViewHolder {
        val view = LayoutInflater.from(
            parent.context
        ).inflate(R.layout.recommendations_item2, parent, false)
        return TextRecommendationViewHolder(view)
    }

    fun setItems(newItems: ArrayList<ToolItem>) {
        this.items = newItems
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TextRecommendationViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class TextRecommendationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: TextRecommendationBinding

        init {
            binding= TextRecommendationBinding.bind(itemView)
        }

        fun bind(
            item: ToolItem,
            context: Context,
            clickCallback: (ToolItem, Int) -> Unit,
            position: Int,
            itemCount: Int
        ) {
            binding.apply {
                // detailText resolves item.id as a string resource. An id that is not a
                // string resource makes getString throw Resources.NotFoundException.
                titleText.text = item.icon
                detailText.text = context.getString(item.id)
            }

            // Replaced on each bind, so a recycled row calls back with the item it now shows.
            itemView.setOnClickListener {
                onItemClick(clickCallback, item, position, it)
            }
        }

        private fun onItemClick(
            clickCallback: (ToolItem, Int) -> Unit,
            item: ToolItem,
            position: Int,
            view: View
        ) {
            clickCallback.invoke(item, position)
        }
    }
}
