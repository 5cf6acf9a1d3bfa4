/*
 * Shows reproductive health options as emoji rows and marks the one whose enumValue matches
 * selectedCycle with a background and a check box. The selection is a HealthPreference, not an
 * index. It starts as NONE, so no row is checked until updateItems or setSelectedCycle sets it,
 * and both of these rebind every row. Taps pass the item and the position it was bound at to
 * clickCallback. The adapter does not change the selection itself.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmojiItemBinding2
import app.enums.HealthPreference
import app.logs.hide
import app.logs.show
import app.model.ReproductiveHealthModel
import com.base.architecture.io.R

class MenstrualCycleOnboardingAdapter(
    private val context: Context,
    private var clickCallback: (ReproductiveHealthModel, Int) -> Unit
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<ReproductiveHealthModel>()
    private var selectedCycle = HealthPreference.NONE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MenstrualCycleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menustrual_cycle_onboarding, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenstrualCycleViewHolder).bind(items[position], clickCallback, position, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the list and the selection together, so a single rebind draws both. The list is
     * held by reference.
     */
    fun updateItems(newItems: ArrayList<ReproductiveHealthModel>,
                    pos: HealthPreference) {
        items = newItems
        this.selectedCycle = pos
        notifyDataSetChanged()

    }

    fun setSelectedCycle(pos: HealthPreference) {
        this.selectedCycle = pos
        notifyDataSetChanged()
    }

    inner class MenstrualCycleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = EmojiItemBinding2.bind(view)

        fun bind(item: ReproductiveHealthModel,
                 clickCallback: (ReproductiveHealthModel, Int) -> Unit,
                 position: Int,
                 context: Context) {
            val emoji = item.icon
            binding.regularEmoji.text = emoji
            binding.regularText.text = item.name
            // Both branches set the background and the check box because holders are recycled.
            // Without the else, a reused row would keep the selected look.
            if (selectedCycle == item.enumValue) {
                binding.parentLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.menstrual_cycle_selected_bg)
                binding.checkBox.show()
            } else {
                binding.parentLayout.background = null
                binding.checkBox.hide()
            }
            // Only the final row shows transparentView. With four items, that is position 3.
            if (position == items.size - 1) {
                binding.transparentView.show()
            } else  {
                binding.transparentView.hide()
            }

            itemView.setOnClickListener {
                onItemClick(clickCallback, item, position, it)
            }
        }

        private fun onItemClick(clickCallback: (ReproductiveHealthModel, Int) -> Unit, item: ReproductiveHealthModel, position: Int, view: View) {
            // The position comes from the bind call, not from the holder's current adapter
            // position. It is therefore the index the row had when it was last bound.
            clickCallback.invoke(item, position)
        }
    }
}
