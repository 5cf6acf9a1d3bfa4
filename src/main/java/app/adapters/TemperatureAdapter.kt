/*
 * Shows ScaleItem temperature values, each formatted to one decimal with a trailing ".0" dropped.
 * The row whose position equals selectedIndex shows the selection view and degree symbol. The unit
 * label text is chosen from the fahrenheit flag. setSelectedIndex stores the index and rebinds
 * every row. A tap sends the row's current position and its displayed value string to onItemClick,
 * so the caller gets the same text the user sees.
 */
package app.adapters

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.TextFieldsBinding
import app.model.ScaleItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import app.logs.hideInvisible
import app.logs.show
import com.base.architecture.io.R
import app.logging.Logger
import java.util.Locale

class TemperatureAdapter(
    private val context: Context,
    private val itemList: List<ScaleItem>,
    private var selectedIndex: Int,
    private var fahrenheit: Boolean,
    private val onItemClick: (Int, String) -> Unit
) : BaseBindingAdapter<ScaleItem, TemperatureAdapter.TemperatureBaseHolder>(itemList) {

    override fun createHolder(view: View, viewType: Int): TemperatureBaseHolder =
        TemperatureHolder(view)

    override fun getLayoutId(): Int = R.layout.temp_item
    /**
     * The count comes from the same itemList that is handed to the base adapter.
     */
    override fun getItemCount(): Int = itemList.size
    override fun getItemViewType(position: Int): Int = 0

    override fun bindItem(
        holder: TemperatureBaseHolder,
        position: Int,
        item: ScaleItem?
    ) {
        Logger.debug(holder.toString())
        when (holder) {
            is TemperatureHolder -> {
                // A null item skips binding, so the holder keeps whatever it showed before.
                item?.let {
                    holder.bind(context = context, fahrenheit = fahrenheit, item = it, onItemClick = onItemClick, selectedIndex)
                }
            }
        }
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        // A full rebind is needed so that both the previously selected row and the new one update.
        notifyDataSetChanged()
    }

    abstract class TemperatureBaseHolder(view: View) : BaseViewHolder(view)

    class TemperatureHolder(val view: View) : TemperatureBaseHolder(view) {

        fun bind(
            context: Context,
            fahrenheit: Boolean,
            item: ScaleItem,
            onItemClick: (Int, String) -> Unit,
            selectedIndex: Int,
        ) {
            val binding = DataBindingUtil.bind<TextFieldsBinding>(view)
            binding?.apply {
                // String.format uses the default locale, which may give a comma as the decimal
                // separator, for example "36,6".
                val df = "%.1f".format(item.scale, Locale.getDefault())
                // Makes the separator a dot whatever the locale: "36,6" becomes "36.6".
                var scale = df.replace(",", ".")

                // With one decimal, a trailing "0" can only be the decimal digit, so dropLast(2)
                // removes ".0": 37.0 gives "37", while 37.5 stays "37.5".
                if (scale.endsWith("0")) {
                    scale = scale.dropLast(2)
                }

                textSecond.text = scale
                // The binding is passed so that the click reads the trimmed text already shown,
                // not the raw scale.
                view.setOnClickListener { onItemClicked(onItemClick, this@TemperatureHolder, this, it) }
                if (fahrenheit) {
                    tvCelsiusTs.text = context.getString(R.string.fahrenheit)
                } else {
                    tvCelsiusTs.text = context.getString(R.string.celsius)
                }
                // Compares the stored index with the holder's current position; for example,
                // selectedIndex 2 marks the third row.
                if (selectedIndex == absoluteAdapterPosition) {
                    ivSelectionTs.show()
                    tvCelsiusTs.hideInvisible()
                    degreeSymbol.show()
                } else {
                    ivSelectionTs.hideInvisible()
                    tvCelsiusTs.hideInvisible()
                    degreeSymbol.hideInvisible()
                }
            }
        }

        private fun onItemClicked(onItemClick: (Int, String) -> Unit, holder: TemperatureHolder, binding: TextFieldsBinding, view: View?) {
            // The position is read at tap time; the value sent is the display string, such as "37"
            // for 37.0.
            onItemClick(holder.absoluteAdapterPosition, binding.textSecond.text.toString())
        }
    }
}
