/*
 * Lists cycle-status options as rows showing an icon text and a name, and marks the row whose
 * enumValue equals the current selection. updateItems replaces the list and the selection
 * together, while setSelection changes only the selection. Both redraw every row through
 * notifyDataSetChanged. A click only forwards the item and its position to clickCallback. The
 * highlight moves only when the caller then calls setSelection or updateItems.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmojiItemBinding2
import app.logs.hide
import app.logs.show
import app.model.MenstrualCycleModel
import app.enums.CycleStatus
import com.base.architecture.io.R

class MenstrualCycleAdapter2(
    val context: Context,
    var clickCallback: (MenstrualCycleModel, Int) -> Unit
) : RecyclerView.Adapter<MenstrualCycleAdapter2.MenstrualCycleViewHolder>() {
    /**
     * Holds the caller's list as given. The last-item check in bind compares against its current
     * size.
     */
    private var items: ArrayList<MenstrualCycleModel> = arrayListOf()
    /**
     * Starts as NONE. Every row whose enumValue equals it is highlighted, so duplicate enum values
     * would highlight several rows.
     */
    private var selection: CycleStatus = CycleStatus.NONE

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(itemList: ArrayList<MenstrualCycleModel>, pos: CycleStatus) {
        this.items = itemList
        this.selection = pos
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelection(pos: CycleStatus) {
        this.selection = pos
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenstrualCycleViewHolder {
        return MenstrualCycleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_menustrual_cycle_onboarding,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MenstrualCycleViewHolder, position: Int) {
        holder.bind(items[position], clickCallback, position, context)
    }

    /**
     * Declared inner so bind can read the adapter's selection and items.
     */
    inner class MenstrualCycleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = EmojiItemBinding2.bind(itemView)
        fun bind(
            item: MenstrualCycleModel,
            clickCallback: (MenstrualCycleModel, Int) -> Unit,
            position: Int,
            context: Context
        ) {
            binding.regularEmoji.text = item.icon
            binding.regularText.text = item.name

            // Both branches set the background and the check box, because a recycled row must drop
            // the highlight left from an earlier item.
            if (selection == item.enumValue) {
                binding.parentLayout.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.menstrual_cycle_selected_bg
                )

                binding.checkBox.show()
            } else {
                binding.parentLayout.background = null
                binding.checkBox.hide()
            }

            // The spacer view is only shown below the last item
            if (position == items.size - 1) {
                binding.transparentView.show()
            } else {
                binding.transparentView.hide()
            }

            // The listener is replaced on every bind, and it captures the position the row had
            // when bound.
            itemView.setOnClickListener {
                clickCallback(item, position)
            }
        }


    }
}
