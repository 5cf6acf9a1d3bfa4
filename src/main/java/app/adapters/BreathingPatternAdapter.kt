/*
 * Shows breathing pattern cards in a RecyclerView and marks one of them as selected. The selected
 * index is kept in the adapter, and each bind compares it with the holder's adapter position to
 * show or hide the selection box and checkbox. A click does not move the highlight by itself: the
 * holder hands the item and its position to the callback. The caller must then call
 * setSelectedPosition or setItemsWithSelection, and both of these redraw every row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BreathingPatternItemBinding
import app.logs.hide
import app.logs.show
import app.model.BreathingPatternModel
import com.base.architecture.io.R

class BreathingPatternAdapter(
    private val context: Context,
    private var clickCallback: (BreathingPatternModel, Int) -> Unit
) : RecyclerView.Adapter<BreathingPatternAdapter.BreathingPatternViewHolder>() {

    /**
     * Starts empty, so no rows appear until setItemsWithSelection is called. The list passed in is
     * held by reference.
     */
    private var items: ArrayList<BreathingPatternModel> = ArrayList()
    /**
     * Defaults to 0, so the first row shows as selected once items exist, even before any
     * selection is set.
     */
    private var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreathingPatternViewHolder {
        val binding =
            LayoutInflater.from(parent.context).inflate(R.layout.item_breathing_pattern, parent, false)
        return BreathingPatternViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BreathingPatternViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun  setItemsWithSelection(newItems: ArrayList<BreathingPatternModel>,selectedItem:Int) {
        items = newItems
        selectedPosition=selectedItem
        // A full refresh is needed because a selection change affects both the old and the new
        // selected row.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    fun setSelectedPosition(pos:Int){
        selectedPosition=pos
        notifyDataSetChanged()
    }

    inner class BreathingPatternViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = BreathingPatternItemBinding.bind(view)

        fun bind(item: BreathingPatternModel) {
            binding.layout.background=item.breathingPatternBg
            binding.numberText.text=item.breathingNumber
            binding.nameText.text=item.breathingPatternName
            binding.detailsText.text=item.breathingPatternDetail


            // Example: with selectedPosition 2, only the row at position 2 shows the box. Every
            // other row hides it, which also clears a recycled view that was showing it.
            if (selectedPosition==absoluteAdapterPosition) {
                binding.breathingPatternSelectedBox.show()
                binding.breathingPatternSelectedCheckbox.show()
            }else{
                binding.breathingPatternSelectedBox.hide()
                binding.breathingPatternSelectedCheckbox.hide()
            }

            // The listener is set again on each bind so that a recycled view reports its current
            // item.
            itemView.setOnClickListener {
                handleClick(clickCallback, item, this@BreathingPatternViewHolder, it)
            }
        }

        private fun handleClick(
            clickCallback: (BreathingPatternModel, Int) -> Unit,
            item: BreathingPatternModel,
            breathingPatternViewHolder: BreathingPatternViewHolder,
            it: View
        ) {
            // The position is read at click time, not bind time. RecyclerView gives NO_POSITION
            // (-1) if the holder is no longer in the adapter.
            clickCallback.invoke(item, breathingPatternViewHolder.absoluteAdapterPosition)
        }
    }


}
