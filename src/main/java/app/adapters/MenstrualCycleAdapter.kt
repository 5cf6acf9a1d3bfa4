/*
 * Lists tool items, each with a label looked up from a string resource id and an emoji, and
 * highlights the items whose selected flag is set. Selection lives in the items themselves, so
 * several rows can appear selected at once. Clicks pass the item and its bind-time position to the
 * callback. The caller has to change the flags and call setItems again for the rows to redraw.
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
import app.logs.show
import app.model.ToolItem
import com.base.architecture.io.R

class MenstrualCycleAdapter(
    private val context: Context,
    private var clickCallback: (ToolItem, Int) -> Unit
) : RecyclerView.Adapter<MenstrualCycleAdapter.MenstrualCycleViewHolder>() {

    /**
     * Empty until setItems is called, so getItemCount is 0 at first.
     */
    private var items: ArrayList<ToolItem> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenstrualCycleViewHolder {
        val binding =
            LayoutInflater.from(parent.context).inflate(R.layout.item_menustrual_cycle_onboarding, parent, false)
        return MenstrualCycleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MenstrualCycleAdapter.MenstrualCycleViewHolder, position: Int) {
        // The position passed here is the one the click listener will report.
        holder.bind(items[position], clickCallback, position, context)
    }

    fun setItems(newItems: ArrayList<ToolItem>) {
        this.items = newItems
        notifyDataSetChanged()
    }


    override fun getItemCount() = items.size


    inner class MenstrualCycleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = EmojiItemBinding.bind(view)

        fun bind(item: ToolItem, clickCallback: (ToolItem, Int) -> Unit, position: Int, context: Context) {
            // item.id is used as a string resource id, so it must name a string resource.
            binding.regularTv.text = context.getString(item.id)
            binding.regularEmoji.text=item.icon
            if (item.selected){
                binding.parentLayout.background= ContextCompat.getDrawable(context,R.drawable.menstrual_cycle_selected_bg)
                binding.checkBox.show()
            } else {
                // Both branches set the background and the checkbox, so a recycled view never
                // keeps another row's selected look.
                binding.parentLayout.background=null
                binding.checkBox.hide()
            }
            // The last row shows a transparent spacer
            if (position==items.size-1){
                // Example: with 5 items, only position 4 shows the spacer, and positions 0 to 3
                // hide it.
                binding.transparentView.show()
            }else binding.transparentView.hide()



            // Captures the position given at bind time instead of reading the holder's position
            // when the click happens.
            itemView.setOnClickListener { handleClick(clickCallback, item, position, it) }
        }


        private fun handleClick(
            clickCallback: (ToolItem, Int) -> Unit,
            item:ToolItem,
            position: Int,
            view: View
        ) {
            clickCallback.invoke(item,position)
        }
    }
}
