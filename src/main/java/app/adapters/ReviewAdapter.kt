/*
 * Shows ReviewModel cards with the reviewer's name, text and avatar, and reports taps on a card to
 * clickCallback. setItems swaps in a new list and redraws all rows. onBindViewHolder looks up the
 * item by position and passes it, the callback and that position to the holder.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewCardBinding
import app.model.ReviewModel
import com.base.architecture.io.R

class ReviewAdapter(
    val context: Context,
    private var clickCallback: (ReviewModel, Int) -> Unit
) : RecyclerView.Adapter<ReviewAdapter.ReviewHolder>() {

    var items = ArrayList<ReviewModel>()

    inner class ReviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Bound once when the holder is created and reused for every item the holder later shows.
        val binding = ReviewCardBinding.bind(itemView)

        fun bind(item: ReviewModel, clickCallback: (ReviewModel, Int) -> Unit, position: Int, context: Context) = binding.run {

            reviewerName.text = item.reviewerName
            reviewContent.text = item.reviewContent
            profileImage.setImageResource(item.reviewerAvatar)

            // The listener captures the position from this bind and reports that value, not one
            // read at tap time.
            itemView.setOnClickListener { onItemClick(clickCallback, item, position, it) }



        }

        private fun onItemClick(
            clickCallback: (ReviewModel, Int) -> Unit, item: ReviewModel,
            position: Int, view: View
        ) {
            clickCallback.invoke(item, position)
        }
    }


    private fun bindItem(holder: ReviewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, clickCallback, position,context)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.review_item, parent, false)
        return ReviewHolder(view)
    }

    /**
     * The JVM name avoids a signature clash with the setter generated for the items property.
     */
    @JvmName("setItemList")
    fun setItems(newItems: ArrayList<ReviewModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ReviewHolder, position: Int) {
        bindItem(holder, position)
    }
}
