/*
 * Shows recommendation cards built from two stacked images and a title, and passes taps on to
 * clickCallback with the item and its bound position. The list starts empty and setItems replaces
 * it as a whole. RecommendationViewHolder is a nested class, not an inner one, so it cannot reach
 * the adapter and receives the context and the callback as bind arguments. One tip, matched by its
 * desc, swaps iconTwo for iconThree.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardIconsBinding
import app.logs.hide
import app.logs.show
import app.model.RecommendationsModel
import com.base.architecture.io.R

class RecommendationsAdapter2(private var context: Context,
                              private var clickCallback: (RecommendationsModel, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<RecommendationsModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recommendations_item3, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecommendationViewHolder).bind(items[position], context, clickCallback, position, items.size)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The list is kept by reference, and every row is rebound because no per-item change is
     * tracked.
     */
    fun setItems(newItems: ArrayList<RecommendationsModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    class RecommendationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = CardIconsBinding.bind(view)

        fun bind(item: RecommendationsModel, context: Context,
                 clickCallback: (RecommendationsModel, Int) -> Unit,
                 position: Int,
                 size: Int) {
            // bgImg and srcImg are drawable resource ids set on every bind. A recycled card
            // therefore always shows the current item's images.
            binding.iconOne.setImageResource(item.bgImg)
            binding.iconTwo.setImageResource(item.srcImg)
            binding.titleText.text = item.title
            // The blood color tip shows iconThree in place of iconTwo
            if ("https://cycle-tracker.example/period-tips/blood-color" == item.desc) {
                // Both branches set iconTwo and iconThree, because holders are recycled. Without the else, a
                // reused card would keep iconThree showing.
                binding.iconTwo.hide()
                binding.iconThree.show()
            } else {
                binding.iconTwo.show()
                binding.iconThree.hide()
            }

            itemView.setOnClickListener {
                onItemClick(clickCallback, item, position, it)
            }
        }

        private fun onItemClick(clickCallback: (RecommendationsModel, Int) -> Unit,
                                item: RecommendationsModel,
                                position: Int,
                                view: View) {
            // The position is the one passed to bind, not one read from the holder at tap time.
            clickCallback.invoke(item, position)
        }
    }
}
