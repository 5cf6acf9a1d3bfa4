/*
 * Shows IconTitleModel items as symptom tiles in one fixed layout and reports taps through
 * clickCallback. setItems swaps in the caller's list and redraws everything. onBindViewHolder
 * hands each holder its item, the callback and the position at bind time.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TodaySymptomItemBinding
import app.model.IconTitleModel
import com.base.architecture.io.R

class SymptomAdapter(var clickCallback: (IconTitleModel, Int) -> Unit) :
    RecyclerView.Adapter<SymptomAdapter.SymptomViewHolder>() {
    private var items = ArrayList<IconTitleModel>()

    class SymptomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Created once per holder, when the view is made, and reused on every rebind.
        private val binding: TodaySymptomItemBinding = TodaySymptomItemBinding.bind(itemView)

        fun bind(item: IconTitleModel, clickCallback: (IconTitleModel, Int) -> Unit, position: Int) {
            binding.apply {
                // The icon drawable becomes the whole tile's background.
                itemLayout.background = item.icon
                // A null badgeRes clears the previous image on a recycled holder.
                val badge = item.badgeRes
                if (badge != null) symptomIcon.setImageResource(badge) else symptomIcon.setImageDrawable(null)
                symptomText.text = item.title


            }

            // The callback gets the position captured at bind time, not the holder's current
            // adapter position.
            itemView.setOnClickListener {

                clickCallback.invoke(item, position)

            }

        }
    }

    override fun onBindViewHolder(holder: SymptomViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, clickCallback, position)
    }

    /**
     * Stores the caller's list by reference, so later outside changes show only after another
     * notify.
     */
    fun setItems(newItems: ArrayList<IconTitleModel>) {
        this.items = newItems
        notifyDataSetChanged()


    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.item_layout_todays_symptoms,
            parent, false
        )
        return SymptomViewHolder(view)
    }

}
