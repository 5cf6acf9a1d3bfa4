/*
 * Lays out a PIN keypad of 11 or 12 keys in fixed positions: digits 1-9, a cross key, digit 0 and
 * an optional enter key. No list data is used; each holder derives its label from its own adapter
 * position and reports a key code on click. setShowExtraKey toggles the enter key by changing the
 * item count and redrawing everything.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.NumberItemBindingBase
import app.logging.Logger
import app.logs.hide
import app.logs.show
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import app.ui.base.ListItem
import com.base.architecture.io.R

class PinPadAdapter(
    private var showExtraKey: Boolean = false,
    private val onItemClick: (Int) -> Unit,
) : BaseBindingAdapter<ListItem, PinPadAdapter.PinPadBaseHolder>() {

    override fun createHolder(view: View, viewType: Int): PinPadBaseHolder =
        PinKeyHolder(view)

    override fun getLayoutId(): Int = R.layout.pin_lock_single_item

    override fun getItemViewType(position: Int): Int = 0

    override fun getItemCount(): Int {
        // A count of 12 adds position 11, the enter key; with 11 the keypad ends at digit 0.
        return if (showExtraKey) 12 else 11
    }

    /**
     * The item argument is ignored, because a key's meaning comes only from its position.
     */
    override fun bindItem(holder: PinPadBaseHolder, position: Int, item: ListItem?) {
        Logger.log(holder.toString())
        when(holder) {
             is PinKeyHolder -> holder.bind(onItemClick)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setShowExtraKey(show:Boolean){
        showExtraKey= show
        // A full refresh is needed because the item count itself changes.
        notifyDataSetChanged()
    }

    abstract class PinPadBaseHolder(view: View) : BaseViewHolder(view)

    class PinKeyHolder(val view: View) : PinPadBaseHolder(view) {
        fun bind(onItemClick: (Int) -> Unit) {
            val binding = DataBindingUtil.bind<NumberItemBindingBase>(view)
            if (binding != null) {
                view.setOnClickListener {
                    // The position is read when the click happens, and the code sent is position
                    // plus one: positions 0-8 send 1-9, the cross key sends 10, digit 0 sends 11
                    // and enter sends 12.
                    onItemClick.invoke(absoluteAdapterPosition+1)
                }
                // 0-8: digits 1-9, 9: cross key, 10: digit 0, 11: enter key
                when(absoluteAdapterPosition){
                    0,1,2,3,4,5,6,7,8 ->{
                        binding.v1.hide()
                        binding.tvNum.text= (absoluteAdapterPosition+1).toString()
                    }
                    9 ->{
                        binding.v1.show()
                        binding.tvNum.text=""
                        binding.v1.setImageResource(R.drawable.ic_cross_pin_v7)
                    }
                    10 ->{
                        binding.v1.hide()
                        binding.tvNum.text="0"
                    }
                    11 ->{
                        binding.v1.show()
                        binding.tvNum.text=""
                        binding.v1.setImageResource(R.drawable.ic_enter_v7)
                    }
                }
            }
        }
    }
}
