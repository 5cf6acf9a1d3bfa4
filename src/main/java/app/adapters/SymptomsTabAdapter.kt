/*
 * Shows a row of tabs from string keys, with display text looked up in the labels map, and styles
 * the selected key with a distinct background and white text. setItems and setSelectedTab both
 * rebind every row, so the highlight and the list always change together. A tap reports the key
 * and the row's current adapter position to clickCallback.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextPairBinding
import app.symptoms2.DynamicFeatureUtils
import com.base.architecture.io.R

class SymptomsTabAdapter(
    private val context: Context,
    private val labels: Map<String, String>?,
    private val clickCallback: (String, Int) -> Unit,
) : RecyclerView.Adapter<SymptomsTabAdapter.SymptomsTabHolder>() {
    private var items = ArrayList<String>()

    /**
     * Default key, so a tab with this key is highlighted before any call to setSelectedTab.
     */
    private var selectedTab: String = "symptoms"

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SymptomsTabHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_symptoms_tab, parent, false)
        return SymptomsTabHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: SymptomsTabHolder,
        position: Int,
    ) {
        val item = items[position]
        holder.bind(item)
    }

    inner class SymptomsTabHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = TextPairBinding.bind(itemView)

        fun bind(item: String) {
            // Only the label text comes from labels; the raw key is still used for the selection
            // check and the click callback.
            binding.subtitleText.text = DynamicFeatureUtils.getStringOrEmpty(item, labels)
            // Compares keys, not displayed labels, so two keys with the same label are still told
            // apart.
            if (getSelectedTab() == item) {
                // Both branches set background and text colour, so a recycled holder never keeps
                // the selected style.
                binding.subtitleText.setBackgroundResource(R.drawable.button_back3)
                binding.subtitleText.setTextColor(ContextCompat.getColor(binding.subtitleText.context, R.color.white))
            } else {
                binding.subtitleText.setBackgroundResource(R.drawable.button_back1_st)
                binding.subtitleText.setTextColor(ContextCompat.getColor(binding.subtitleText.context, R.color.black))
            }

            itemView.setOnClickListener {
                onItemClicked(item, it)
            }
        }

        private fun onItemClicked(
            item: String,
            it: View?,
        ) {
            // The position is read at tap time, so it reflects the current layout even if rows
            // moved after binding.
            clickCallback.invoke(item, absoluteAdapterPosition)
        }
    }

    fun setItems(newItems: ArrayList<String>) {
        items = newItems
        notifyDataSetChanged()
    }

    fun setSelectedTab(string: String) {
        selectedTab = string
        notifyDataSetChanged()
    }

    fun getSelectedTab(): String {
        return selectedTab
    }
}
