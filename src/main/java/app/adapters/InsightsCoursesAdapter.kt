/*
 * Lists insight course cards from ArticleItem2 entries, each showing an icon, a title string and a
 * reading time. The layout id is returned as the view type and inflated directly. Each holder
 * creates its CardBinding once and reuses it on every bind. Taps report the item and its position
 * through clickCallback.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.ArticleItem2
import app.databinding.CardBinding
import app.logs.hide
import app.logs.show
import com.base.architecture.io.R

class InsightsCoursesAdapter(
    val context: Context,
    val clickCallback: (ArticleItem2, Int) -> Unit,
):
    RecyclerView.Adapter<InsightsCoursesAdapter.InsightsCourseViewHolder>() {
    private var items: ArrayList<ArticleItem2> = ArrayList()


    override fun onBindViewHolder(holder: InsightsCourseViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_insights_courses_new
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightsCourseViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)
        return InsightsCourseViewHolder(view)
    }

    override fun getItemCount() = items.size

    fun setItems(newItems: ArrayList<ArticleItem2>) {
        items = newItems
        notifyDataSetChanged()
    }


    inner class InsightsCourseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = CardBinding.bind(itemView)
        fun bind(item: ArticleItem2) = with(binding) {
            iconImage.setImageResource(item.smallIcon)
            titleText.text = context.getString(item.titleRes)
            // Example: readingTime 5 gives "5 " followed by the minutes_read string.
            subtitleText.text = "${item.readingTime} ${context.getString(R.string.minutes_read)}"
            // Only the last row calls show on eMargin; with 4 items that is position 3. The else
            // branch is needed because a recycled holder may have been the last row before.
            if (absoluteAdapterPosition == itemCount - 1) {
                eMargin.show()
            } else {
                eMargin.hide()
            }
            itemView.setOnClickListener {
                // absoluteAdapterPosition is read when the tap happens, not when bind ran.
                clickCallback.invoke(item, absoluteAdapterPosition)
            }
        }
    }
}
