/*
 * Shows PartnerItem rows in a RecyclerView, each with a title read from a string resource, an
 * emoji or an icon, and a highlighted background with a checkbox on the one selected row. The
 * selection is a plain index held apart from the items, so setItems keeps the old index even when
 * the new list is shorter. setItems and setSelectedPosition both store their value and then redraw
 * every row with notifyDataSetChanged. A tap only reports the row's adapter position through the
 * callback and does not move the highlight, so the caller must call setSelectedPosition for that.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmojiItemBinding
import app.logs.hide
import app.logs.hideInvisible
import app.logs.show
import com.base.architecture.io.R
import app.model.PartnerItem
import app.callbacks.Callback
import java.util.ArrayList

class OptionsAdapter(
    private val context: Context,
    private val clickCallback: Callback,
) : RecyclerView.Adapter<OptionsAdapter.OptionViewHolder>() {

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setSelectedPosition is called, and an index past the end highlights no row.
     */
    private var selectedPosition = 0
    private var items: ArrayList<PartnerItem> = arrayListOf()

    private fun bindItem(holder: OptionViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, clickCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(
            parent.context
        ).inflate(R.layout.item_is_partner, parent, false)
        return OptionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(newItems: ArrayList<PartnerItem>) {
        // Keeps the caller's list object itself, not a copy, so later changes to that list show
        // only after another notify.
        this.items = newItems
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        bindItem(holder, position)
    }

    inner class OptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding: EmojiItemBinding

        init {
            binding= EmojiItemBinding.bind(itemView)
        }

        fun bind(item: PartnerItem, clickCallback: Callback) {
            binding.regularTv.text = context.getString(item.getTitleRes())

            // The row's position is compared at bind time. setSelectedPosition therefore rebinds
            // every row; a row left unbound would keep its old highlight or checkbox.
            if (selectedPosition == absoluteAdapterPosition) {
                binding.apply {
                    parentLayout.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.menstrual_cycle_selected_bg
                    )
                    checkBox.show()
                }
            } else {
                binding.apply {
                    parentLayout.background = null
                    checkBox.hide()
                }

            }

            // The restore option shows an icon instead of an emoji
            if (item.getTitleRes() == R.string.restore_my_data) {
                binding.apply {
                    iv1.setImageResource(R.drawable.restore_v63)
                    iv1.show()
                    regularEmoji.hideInvisible()
                }
            } else {
                binding.apply {
                    regularEmoji.text = item.getEmoji()
                    regularEmoji.show()
                    iv1.hideInvisible()
                }
            }

            // Set again on every bind so a recycled view never keeps a listener from an earlier
            // row. The position is read when the row is tapped, so it is RecyclerView.NO_POSITION
            // (-1) if the row has just been removed.
            itemView.setOnClickListener {
                onItemClick(clickCallback, this, it)
            }
        }

        private fun onItemClick(
            clickCallback: Callback,
            holder: OptionViewHolder,
            view: View
        ) {
            clickCallback.invoke(holder.absoluteAdapterPosition)
        }

    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

}
