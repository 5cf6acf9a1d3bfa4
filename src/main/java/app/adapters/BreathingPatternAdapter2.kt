/*
 * Shows breathing patterns in a RecyclerView where only the row at selectedPosition shows the
 * highlight box and checkbox. The owner supplies the list and the starting selection through
 * setItems, and moves the highlight with setSelectedPosition. Both calls redraw every row. A tap
 * does not change the selection here: it passes the item and its adapter position to
 * clickCallback, and the owner decides whether to call setSelectedPosition.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BreathingPatternBinding
import app.logs.hide
import app.logs.show
import app.model.BreathingPatternModel
import com.base.architecture.io.R

class BreathingPatternAdapter2(
    private val context: Context,
    private val clickCallback: (BreathingPatternModel, Int) -> Unit,
) : RecyclerView.Adapter<BreathingPatternAdapter2.BreathingPatternViewHolder>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first row is marked until setItems or
     * setSelectedPosition changes it. A value outside 0 to size-1 matches no row, so nothing is
     * highlighted.
     */
    private var selectedPosition: Int = 0
    private var items = ArrayList<BreathingPatternModel>()

    inner class BreathingPatternViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: BreathingPatternBinding = BreathingPatternBinding.bind(itemView)

        fun bind(item: BreathingPatternModel) {

            binding.apply {
                rootLayout.background = item.breathingPatternBg
                numberText.text = item.breathingNumber
                nameText.text = item.breathingPatternName
                detailsText.text = item.breathingPatternDetail

                // Compared with the holder's current position, so a recycled view gets its marker
                // for the row it now shows. Both branches set visibility because a reused view
                // keeps what an earlier row left.
                if (selectedPosition == absoluteAdapterPosition) {
                    breathingPatternSelectedBox.show()
                    breathingPatternSelectedCheckbox.show()
                } else {
                    breathingPatternSelectedBox.hide()
                    breathingPatternSelectedCheckbox.hide()

                }

                // The position is read when the click happens, not captured at bind time.
                itemView.setOnClickListener {
                    clickCallback.invoke(
                        item, this@BreathingPatternViewHolder.absoluteAdapterPosition
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BreathingPatternViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_breathing_pattern_list, parent, false)
        return BreathingPatternViewHolder(view)
    }

    override fun onBindViewHolder(holder: BreathingPatternViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(
        holder: BreathingPatternViewHolder,
        position: Int
    ) {
        val item = items[position]
        holder.bind(item)

    }

    override fun getItemCount() = items.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: ArrayList<BreathingPatternModel>, position: Int) {
        // Keeps the caller's list object as the backing list; getItemCount and binding read it
        // directly.
        items = newItems
        selectedPosition = position
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        // A full redraw rebinds both the old and the new highlighted rows.
        selectedPosition = position
        notifyDataSetChanged()

    }
}
