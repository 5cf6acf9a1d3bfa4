/*
 * Shows RecommendationsModel rows, each with an image taken from bgImg and the title as text, and
 * reports a tap with the item and its position. setItems swaps in a new list and redraws every
 * row. The position handed to the callback is the one captured when the row was bound, not one
 * read at tap time.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding3
import app.model.RecommendationsModel
import com.base.architecture.io.R
import java.util.ArrayList

class RecommendationsAdapter(
    private val context: Context,
    private val clickCallback: (RecommendationsModel, Int) -> Unit,
) : RecyclerView.Adapter<RecommendationsAdapter.RecommendationViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setItems is called.
     */
    private var items: ArrayList<RecommendationsModel> = arrayListOf()

    private fun bindItem(holder: RecommendationViewHolder, position: Int) {
        val item = items[position]
        // Passes the bind-time position. The click listener keeps it until the row is bound again,
        // and setItems rebinds every row, so a replaced list never reports an old index.
        holder.bind(item, context, clickCallback, position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
        val view = LayoutInflater.from(
            parent.context
        ).inflate(R.layout.recommendations_item1, parent, false)
        return RecommendationViewHolder(view)
    }

    fun setItems(newItems: ArrayList<RecommendationsModel>) {
        this.items = newItems
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
        bindItem(holder, position)
    }

    class RecommendationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: IconTextBinding3

        init {
            binding= IconTextBinding3.bind(itemView)
        }

        fun bind(
            item: RecommendationsModel,
            context: Context,
            clickCallback: (RecommendationsModel, Int) -> Unit,
            position: Int,
            itemCount: Int
        ) {
            binding.imageView.setImageResource(item.bgImg)
            binding.textView.text = item.title

            // Replaced on each bind, so a recycled view reports the item it now shows rather than
            // the one it showed before.
            itemView.setOnClickListener {
                onItemClick(clickCallback, item, position, it)
            }
        }

        private fun onItemClick(
            clickCallback: (RecommendationsModel, Int) -> Unit,
            item: RecommendationsModel,
            position: Int,
            view: View
        ) {
            clickCallback.invoke(item, position)
        }
    }
}
