/*
 * Shows a list of tool entries, each inflated from item_layout_other_tools with an icon and a
 * localized title. setItems swaps in a new list and redraws every row. Tapping a row passes its
 * model and current adapter position to clickCallback.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextIconBinding
import app.model.OtherToolModels
import com.base.architecture.io.R

class OtherToolsAdapter(private val context: Context, private val clickCallback: (OtherToolModels, Int) -> Unit) :
    RecyclerView.Adapter<OtherToolsAdapter.ToolViewHolder>() {

    private var items = arrayListOf<OtherToolModels>()

    /**
     * The passed list itself is kept, not copied, so changing it later without calling setItems
     * leaves the rows stale until the next notify.
     */
    fun setItems(newItems:ArrayList<OtherToolModels>){
        items=newItems
        notifyDataSetChanged()
    }

    /**
     * The class is inner so that bind can resolve titles through the adapter's context.
     */
    inner class ToolViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding=ItemTextIconBinding.bind(itemView)
        fun bind(item: OtherToolModels) {
            binding.imageView.setImageResource(item.icon)
            binding.textView.text=context.getString(item.title)
            itemView.setOnClickListener {
                onItemClickHelper(this@OtherToolsAdapter,item,this@ToolViewHolder,it)
            }

        }
    }

    companion object {
        /**
         * Reads the position when the tap happens; it is RecyclerView.NO_POSITION (-1) if the
         * holder is no longer attached.
         */
        private fun onItemClickHelper(
            adapter: OtherToolsAdapter,
            item: OtherToolModels,
            holder: ToolViewHolder,
            it: View?
        ) {
            adapter.clickCallback.invoke(item, holder.absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToolViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layout_other_tools, parent, false)
        return ToolViewHolder(view)
    }

    override fun onBindViewHolder(holder: ToolViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
