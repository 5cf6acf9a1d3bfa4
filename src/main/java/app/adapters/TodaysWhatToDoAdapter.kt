/*
 * Shows IconTitleModel entries as tiles, with the item's icon as the container background and its
 * title as the text, and reports taps with the item and its index. setItems replaces the list and
 * redraws every row. Each bind then fills a holder and wires its click to the callback given at
 * construction.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TodaysSymptomItemBinding
import app.logs.hideInvisible
import app.model.IconTitleModel
import com.base.architecture.io.R

class TodaysWhatToDoAdapter(private var clickCallback: (IconTitleModel, Int) -> Unit) :
    RecyclerView.Adapter<TodaysWhatToDoAdapter.TodaysViewHolder>() {

    private var items = ArrayList<IconTitleModel>()

    fun setItems(newItems: ArrayList<IconTitleModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodaysViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_layout_todays_what_to_do, parent, false)
        return TodaysViewHolder(view)
    }

    override fun onBindViewHolder(holder: TodaysViewHolder, position: Int) {
        bindItem(holder, position)
    }
    private fun bindItem(holder: TodaysViewHolder, position: Int) {
        val item: IconTitleModel = items[position]
        holder.bind(item,clickCallback,position)
    }

    /**
     * Nested rather than inner, so it cannot reach the adapter and gets the callback through bind
     * instead.
     */
    class TodaysViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: TodaysSymptomItemBinding = TodaysSymptomItemBinding.bind(itemView)

        fun bind(item: IconTitleModel, clickCallback: (IconTitleModel, Int) -> Unit, position: Int) {
            binding.container.setBackground(item.icon)
            // The image view is hidden on every bind, which leaves the icon shown only as the
            // container background.
            binding.todaysSymptomItemLayImg.hideInvisible()
            binding.symptomText.text = item.title
            // position is the value at bind time; setItems refreshes every row, so after it each
            // captured position matches the new list.
            itemView.setOnClickListener { clickCallback.invoke(item,position) }
        }
    }
}
