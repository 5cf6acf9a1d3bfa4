/*
 * Shows TipsModel rows with an icon background and a text, all in the one layout chosen by the
 * constructor's layoutRes. onCreateViewHolder inflates layoutRes, and bind picks the generated
 * binding by comparing layoutRes with two known layouts. For any other layout neither binding is
 * set, and rows stay unfilled.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding2
import app.databinding.IconTextItemBinding
import app.model.TipsModel
import com.base.architecture.io.R

class TipsAdapter2(
    private val layoutRes: Int
) : RecyclerView.Adapter<TipsAdapter2.ShareCodeHolder>() {

    var items: List<TipsModel> = ArrayList()

    inner class ShareCodeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var shareCodeBinding: IconTextItemBinding? = null
        private var enterCodeBinding: IconTextBinding2? = null

        fun bind(item: TipsModel) {

            // The bindings are rebuilt on every bind. Because layoutRes never changes and the two
            // layouts are distinct resources, at most one binding is non-null.
            if (layoutRes == R.layout.tips_item_share_code) {
                shareCodeBinding = IconTextItemBinding.bind(itemView)
            }
            if (layoutRes == R.layout.item_enter_code_v56) {
                enterCodeBinding = IconTextBinding2.bind(itemView)
            }

            // tips_item_share_code puts the tip text in tvText, while item_enter_code_v56 puts it
            // in tvTitle.
            shareCodeBinding?.let {
                it.ivIcon.setBackgroundResource(item.imageRes)
                it.tvText.text = item.tipsText
            }

            enterCodeBinding?.let {
                it.ivIcon.setBackgroundResource(item.imageRes)
                it.tvTitle.text = item.tipsText
            }
        }
    }

    private fun bindItem(holder: ShareCodeHolder, position: Int) {
        holder.bind(items[position])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShareCodeHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(layoutRes, parent, false)
        return ShareCodeHolder(view)
    }


    /**
     * Stores the given list reference and redraws every row. The JVM name avoids a clash with the
     * setter of the items property.
     */
    @JvmName("setItemList")
    fun setItems(newItems: List<TipsModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Every position returns the same value, so all rows share one view type and one holder pool.
     */
    override fun getItemViewType(position: Int): Int {
        return layoutRes
    }

    override fun onBindViewHolder(holder: ShareCodeHolder, position: Int) {
        bindItem(holder, position)
    }

}
