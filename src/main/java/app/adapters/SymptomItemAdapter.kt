/*
 * Shows a fixed list of SymptomItem rows in one of three layouts chosen by item.type: heading,
 * plain text or bullet. getItemViewType returns the layout resource id itself, so
 * onCreateViewHolder inflates viewType directly. bind then picks the matching binding class using
 * the same type value. Text and bullet rows show their divider view only when hasDivider is set.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BulletListItemBinding
import app.databinding.DividerDescriptionBinding
import app.databinding.TitleBinding2
import app.logs.hide
import com.base.architecture.io.R
import model.SymptomItem

/**
 * The list is held by reference and no method here replaces it.
 */
class SymptomItemAdapter(private val context: Context, private val itemList: ArrayList<SymptomItem>) :
    RecyclerView.Adapter<SymptomItemAdapter.SymptomItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymptomItemHolder {
        // viewType is a layout id, because getItemViewType returns R.layout values rather than
        // small type codes.
        val view: View = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return SymptomItemHolder(view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        // The item type picks the layout: 1 heading, 2 text, 3 bullet
        val layoutRes: Int = when (item.type) {
            1 -> R.layout.item_symptoms_heading
            2 -> R.layout.item_wtd_text
            3 -> R.layout.item_wtd_bullet
            else -> R.layout.item_wtd_text
        }

        // A type outside 1 to 3, such as 7, inflates the text layout, but bind's else branch then
        // sets nothing on it.
        return layoutRes
    }

    override fun onBindViewHolder(holder: SymptomItemHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    inner class SymptomItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(item: SymptomItem) {
            when (item.type) {
                1 -> {
                    // A binding is built on each bind rather than cached in the holder.
                    val binding = TitleBinding2.bind(itemView)
                    binding.tvTitle.text = item.text
                }

                2 -> {
                    val binding = DividerDescriptionBinding.bind(itemView)
                    binding.descriptionText.text = item.text
                    // VISIBLE is set explicitly because a recycled view may have had its divider
                    // hidden for an earlier item.
                    if (item.hasDivider) binding.eView.visibility = View.VISIBLE
                    else hide(binding.eView)
                }

                3 -> {
                    val binding = BulletListItemBinding.bind(itemView)
                    binding.tvDesc.text = item.text
                    if (item.hasDivider) binding.eView.visibility = View.VISIBLE
                    else hide(binding.eView)
                }

                else -> {}
            }
        }
    }
}
