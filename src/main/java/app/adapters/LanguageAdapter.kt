/*
 * Lists languages in a RecyclerView and marks the one whose code equals selectedLangCode with a
 * tick and a colored title. The selection lives only in selectedLangCode, and every row compares
 * against it each time it binds, so the highlight moves only when setSelectedCode changes the code
 * and rebinds. A row tap forwards the Language and its current adapter position to clickCallback.
 * The adapter itself never changes the selection on a click.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageItemBinding
import app.enums.Goal
import app.logs.setTextColorRes
import com.base.architecture.io.R
import com.base.architecture.io.anchors.model_classes.Language

class LanguageAdapter(private val context: Context?,
                      private val goal: Goal,
                      private val itemList: ArrayList<Language>,
                      private var selectedLangCode: String,
                      private val clickCallback: (Language, Int) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LanguageViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.language_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LanguageViewHolder).bind(goal, context, itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun getSelectedCode() = selectedLangCode

    /**
     * notifyDataSetChanged rebinds every row, so the previously ticked row and the newly selected
     * one are both redrawn. No per-item change is tracked.
     */
    fun setSelectedCode(newCode: String) {
        this.selectedLangCode = newCode
        notifyDataSetChanged()
    }

    fun getSelectedCodeValue(): String {
        return selectedLangCode
    }

    fun getClickCallback() = clickCallback

    /**
     * This is a linear scan by code. When no item matches, the loop runs out and returns
     * itemList.size, one past the last index. For example, three languages and an unknown code
     * give 3, so callers must check the result against the list size before indexing.
     */
    fun findSelectedIndex(): Int {
        var index = 0
        while (index < itemList.size) {
            if (this.selectedLangCode == itemList[index].code) {
                break;
            }
            index++
        }
        return index
    }

    inner class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = LanguageItemBinding.bind(view)

        fun bind(goal: Goal, context: Context?, item: Language) {
            // Both branches set the image and the title color because holders are recycled.
            // Without this, a row that was selected earlier would keep its tick and color.
            if (getSelectedCode() == item.code) {
                binding.selectedImg.setImageResource(R.drawable.ic_tick_name_cycle)
                if (goal == Goal.TRACK_PREGNANCY) {
                    binding.title.setTextColorRes(context, R.color.pregnancy_cycle_color)
                } else {
                    binding.title.setTextColorRes(context, R.color.tv_pink)
                }
            } else {
                // Resource id 0 clears the image, so unselected rows show no tick.
                binding.selectedImg.setImageResource(0)
                binding.title.setTextColorRes(context, R.color.main_text_color)
            }
            // The title is the name with the native name added in parentheses, but only when
            // nativeName is non-null. For example, "German" and "Deutsch" give "German (Deutsch)".
            binding.title.text = item.name + if (item.nativeName != null) " (${item.nativeName})" else ""
            binding.flagImage.setBackgroundResource(item.languageFlag)

            itemView.setOnClickListener {
                onItemClick(this@LanguageAdapter, item, this@LanguageViewHolder, it)
            }
        }

        private fun onItemClick(adapter: LanguageAdapter,
                                item: Language,
                                holder: LanguageViewHolder,
                                view: View) {
            // The position is read at click time, not at bind time, so it follows later inserts or
            // moves. RecyclerView reports NO_POSITION (-1) if the holder is no longer attached to
            // an item.
            adapter.getClickCallback().invoke(item, holder.absoluteAdapterPosition)
        }

    }

}
