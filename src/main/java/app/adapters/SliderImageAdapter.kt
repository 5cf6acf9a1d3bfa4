/*
 * Fills slider pages from FeatureTip entries, each showing an image plus a title and a label taken
 * from resource ids. The adapter is declared over the generic ViewHolder type, and
 * onCreateViewHolder creates only SliderImageViewHolder. Because of that, onBindViewHolder casts
 * back to that type. setItems replaces the list and redraws everything. A tap on a page's root
 * layout reports the tip and its current adapter position.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SliderImageItemBinding
import com.base.architecture.io.R
import model.FeatureTip

class SliderImageAdapter(
    private val context: Context,
    private val clickCallback: (FeatureTip, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<FeatureTip>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderImageViewHolder {
        val binding =
            LayoutInflater.from(parent.context).inflate(R.layout.slider_image_itemv43, parent, false)
        return SliderImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast also smart-casts holder for the next line. It relies on onCreateViewHolder
        // creating only this holder type.
        holder as SliderImageViewHolder
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun setItems(newItems: ArrayList<FeatureTip>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    inner class SliderImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: SliderImageItemBinding = SliderImageItemBinding.bind(view)

        fun bind(data: FeatureTip) {
            binding.icon.setImageResource(data.imageRes)
            // The title and label resource ids are resolved through the adapter's context.
            binding.titleText.setText(context.getString(data.titleRes))
            binding.txt.setText(context.getString(data.labelRes))

            binding.rootLayout.setOnClickListener {
                // absoluteAdapterPosition is read when the tap happens, so it reflects the row's
                // position at that moment.
                clickCallback.invoke(data, absoluteAdapterPosition)
            }
        }
    }
}
