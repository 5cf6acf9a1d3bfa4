/*
 * Lists TempInstructionsModel entries as image-and-text rows and forwards a tap to clickCallback
 * with the tapped model. The holder is a nested, not inner, class, so onBindViewHolder hands the
 * callback and position to bind as arguments. setItems replaces the list and rebinds every row.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import app.model.TempInstructionsModel
import com.base.architecture.io.R

class TempInstructionAdapter(
    private val context: Context,
    private val clickCallback: (TempInstructionsModel, Int) -> Unit
) : RecyclerView.Adapter<TempInstructionAdapter.TempInstructionHolder>() {

    /**
     * Empty until setItems is called, so the list starts with no rows.
     */
    private var items = ArrayList<TempInstructionsModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TempInstructionHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_temp_instructions, parent, false)
        return TempInstructionHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TempInstructionHolder, position: Int) {
        val item = items[position]
        // position is the bind-time index, which the holder captures for its click listener.
        holder.bind(item, context, clickCallback, position, itemCount)
    }

    class TempInstructionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ImageTextItemBinding.bind(itemView)

        fun bind(
            item: TempInstructionsModel,
            context: Context,
            clickCallback: (TempInstructionsModel, Int) -> Unit,
            position: Int,
            itemCount: Int
        ) {
            // imageRes is passed to setImageResource, so it must be a drawable resource id.
            binding.imageView.setImageResource(item.imageRes)
            binding.textView.text = item.title

            // Because setItems calls notifyDataSetChanged, every row is rebound when the list
            // changes, and the captured position is renewed at that point.
            itemView.setOnClickListener { view ->
                onItemClicked(clickCallback, item, position, view)
            }
        }

        // Reports the position the item had when it was bound
        private fun onItemClicked(
            clickCallback: (TempInstructionsModel, Int) -> Unit,
            item: TempInstructionsModel,
            position: Int,
            view: View?
        ) {
            clickCallback.invoke(item, position)
        }
    }

    fun setItems(newItems: ArrayList<TempInstructionsModel>) {
        items = newItems
        // A full rebind is needed because the whole list reference changes, not single items.
        notifyDataSetChanged()
    }
}
