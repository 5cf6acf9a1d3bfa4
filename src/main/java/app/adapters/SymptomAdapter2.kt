/*
 * Lists symptom choices in a RecyclerView, each with a localized title, an emoji and a selected
 * look. setItems replaces the whole list and rebinds every row; each bind translates the title
 * through localizeSymptom, styles the row by isSelected and shows a transparent spacer only on the
 * last row. Taps report the item and its position to clickCallback; the adapter never changes
 * isSelected itself, so a new selection appears only after the owner passes updated items through
 * setItems.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmojiItemBinding2
import app.logs.hide
import app.logs.show
import app.model.DiscomfortModel
import com.base.architecture.io.R

class SymptomAdapter2(
    private val context: Context,
    private var clickCallback: (DiscomfortModel, Int) -> Unit
) : RecyclerView.Adapter<SymptomAdapter2.SymptomViewHolder>() {

    private var items: ArrayList<DiscomfortModel> = arrayListOf()

    /**
     * Resolves a string resource id through the adapter's context, so localizeSymptom compares
     * titles against the current locale's text.
     */
    fun Int.getStringRes(): String = context.getString(this)

    // Maps the untranslated symptom title to its localized text
    private fun String.localizeSymptom(): String {
        // Each branch compares the title with the resolved text of an _ut resource and returns its
        // paired resource's text; a title matching none becomes an empty string, leaving the row
        // without a title.
        return when (this) {
            R.string.painful_menstrual_cramps_ut.getStringRes() -> R.string.painful_menstrual_cramps.getStringRes()
            R.string.pms_symptoms_ut.getStringRes() -> R.string.pms_symptoms.getStringRes()
            R.string.unusual_discharge_ut.getStringRes() -> R.string.unusual_discharge.getStringRes()
            R.string.heavy_menstrual_flow_ut.getStringRes() -> R.string.heavy_menstrual_flow.getStringRes()
            R.string.mood_swings_ut.getStringRes() -> R.string.mood_swings.getStringRes()
            R.string.others_ut.getStringRes() -> R.string.others.getStringRes()
            R.string.nothing_i_m_totally_fine_ut.getStringRes() -> R.string.nothing_i_m_totally_fine.getStringRes()
            else -> ""
        }
    }

    inner class SymptomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = EmojiItemBinding2.bind(itemView)
        fun bind(
            item: DiscomfortModel,
            clickCallback: (DiscomfortModel, Int) -> Unit,
            position: Int,
            context: Context
        ) {
            binding.regularText.text = item.title.localizeSymptom()
            binding.regularEmoji.text = item.icon

            // Both branches set the background and the checkbox because holders are recycled, and
            // a skipped reset would leave a previous row's selected look.
            if (item.isSelected) {
                binding.parentLayout.background =
                    ContextCompat.getDrawable(context, R.drawable.menstrual_cycle_selected_bg)
                binding.checkBox.show()
            } else {
                binding.parentLayout.background = null
                binding.checkBox.hide()
            }

            // Example: with 5 items only position 4 shows the spacer; items.size is read at bind
            // time, and setItems rebinds all rows, so the spacer moves when the list length
            // changes.
            if (position == items.size - 1) {
                binding.transparentView.show()
            } else {
                binding.transparentView.hide()
            }

            // The position is captured when binding; it stays current because setItems calls
            // notifyDataSetChanged, which rebinds every row.
            itemView.setOnClickListener {
                clickCallback.invoke(item, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomAdapter2.SymptomViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_menustrual_cycle_onboarding, parent, false)
        return SymptomViewHolder(view)
    }

    override fun onBindViewHolder(holder: SymptomViewHolder, position: Int) {
        holder.bind(items[position], clickCallback, position, context)
    }

    /**
     * Keeps a reference to the caller's list, so edits made to it later are shown only after
     * another call that notifies the adapter.
     */
    fun setItems(newItems: ArrayList<DiscomfortModel>) {
        this.items = newItems
        notifyDataSetChanged()
    }

}
