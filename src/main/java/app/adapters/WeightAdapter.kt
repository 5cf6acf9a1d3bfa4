/*
 * Lists weight entries as a vertical timeline, each row showing the weight in the chosen unit, its
 * date, connector lines and a colour for increase or not. Rows are read from itemList by position,
 * and setItems and setWeightUnit replace state and redraw every row. The unit string selects
 * pounds only when it equals "lb"; any other value shows the stored weight.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WeightItemBinding
import app.entities.WeightEntity
import app.logs.formatYearMonth
import app.logs.hide
import app.logs.show
import com.base.architecture.io.R
import org.threeten.bp.YearMonth
import java.util.Locale

class WeightAdapter(
    var context: Context,
    weightUnit: String,
    private val clickCallback: (WeightEntity, Int) -> Unit
) : RecyclerView.Adapter<WeightAdapter.WeightItemHolder>() {

    class WeightItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = WeightItemBinding.bind(itemView)

        fun bind(
            item: WeightEntity,
            context: Context,
            weightUnit: String,
            clickCallback: (WeightEntity, Int) -> Unit,
            position: Int,
            itemCount: Int
        ) {
            binding.apply {
                // Two decimals with Locale.ENGLISH keep a dot as the separator on any device, so a
                // weight of 62.5 reads 62.50.
                tvWeight.text= if (weightUnit == "lb") {
                    String.format(Locale.ENGLISH, "%.2f", item.weightInLbResolved)
                } else {
                    String.format(Locale.ENGLISH, "%.2f", item.weight)
                }

                // The date text is cleared, then set only when parseStringTime returns non-null.
                tvDate.text= ""
                item.parseStringTime()?.let {
                    val yearMonth= YearMonth.of(it.year, it.monthValue)
                    // The text is the month from formatYearMonth without its year, a space, the
                    // day, a comma and the year, with no space after the comma.
                    tvDate.text= context.formatYearMonth(yearMonth, showYear = false) + " " + it.dayOfMonth + "," + it.year
                }

                // The first row hides its upper connector, the last row its lower one
                if (position == itemCount - 1) {
                    vLine2.hide()
                } else {
                    vLine2.show()
                }

                // With one item, position 0 is also the last, so both connectors are hidden.
                if (position == 0) {
                    vLine1.hide()
                } else {
                    vLine1.show()
                }

                // A true flag colours both the circle and the weight text green; any false value
                // colours both yellow.
                if (item.isWeightIncreased) {
                    ivCircle.setImageResource(R.color.green_weight)
                    tvWeight.setTextColor(ContextCompat.getColor(context,R.color.green_weight))
                } else {
                    ivCircle.setImageResource(R.color.yellow_weight)
                    tvWeight.setTextColor(ContextCompat.getColor(context,R.color.yellow_weight))
                }

            }

        }
    }

    private var itemList: ArrayList<WeightEntity> = ArrayList()

    fun setItems(itemList: ArrayList<WeightEntity>) {
        // Keeps the caller's list itself rather than a copy, so changes to it reach the screen
        // only after another notify call.
        this.itemList = itemList
        notifyDataSetChanged()
    }

    fun bindItem(holder: WeightItemHolder,position: Int) {
        val myItem = itemList[position]
        holder.bind(myItem, context, weightUnit, clickCallback, position, itemCount)
    }

    /**
     * Declared after bindItem but initialised from the constructor argument; bindItem reads this
     * property, so setWeightUnit changes what later binds show.
     */
    private var weightUnit: String = weightUnit

    fun setWeightUnit(unit: String) {
        weightUnit = unit
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: WeightItemHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeightItemHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_weight1, parent, false)

        return WeightItemHolder(itemView)
    }
}
