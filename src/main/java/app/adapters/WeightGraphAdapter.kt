/*
 * Draws each weight entry as a horizontal bar gauge of ten segments, filled where its weight
 * reaches the matching threshold in rangeList. setData replaces the entries, the thresholds and
 * the unit together before redrawing. The holder, being an inner class, reads rangeList from the
 * adapter at bind time. The weight compared is the pound value when the unit is "lb" and the
 * stored weight otherwise.
 */
package app.adapters

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconGridBinding2
import app.entities.WeightEntity
import app.logs.logMessage
import com.base.architecture.io.R

class WeightGraphAdapter(
    private var context: Context,
    weightUnit: String,
    private val clickCallback: (WeightEntity, Int) -> Unit
) : RecyclerView.Adapter<WeightGraphAdapter.WeightGraphHolder>() {

    private var itemList: ArrayList<WeightEntity> = ArrayList()

    private var rangeList: ArrayList<Number> = ArrayList()

    fun bindItem(holder: WeightGraphHolder,position: Int) {
        val myItem = itemList[position]
        holder.bind(myItem, weightUnit,context, clickCallback,position,itemCount)
    }

    private var weightUnit: String = weightUnit
    override fun onBindViewHolder(holder: WeightGraphHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * Stores references to the caller's lists, then redraws every row with the new thresholds and
     * unit.
     */
    fun setData(items: ArrayList<WeightEntity>, rangeList: ArrayList<Number>, weightUnit: String) {
        itemList = items
        this.rangeList = rangeList
        this.weightUnit = weightUnit
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeightGraphHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.weight_graph_item, parent, false)

        return WeightGraphHolder(itemView)
    }

    inner class WeightGraphHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! means the inflated layout must yield a binding, otherwise holder creation throws.
         */
        private val binding = DataBindingUtil.bind<IconGridBinding2>(itemView)!!

        fun bind(item: WeightEntity, weightUnit:String, context: Context, clickCallback: (WeightEntity, Int) -> Unit, position: Int, itemCount: Int) {
            binding.apply {

                val list: ArrayList<View> = arrayListOf(
                    bar0, bar1, bar2, bar3, bar4,
                    bar5, bar6, bar7, bar8, bar9
                )

                // Each bar is filled when the weight reaches its threshold in rangeList
                for (i in list.indices) {
                    // A missing threshold, such as rangeList with fewer than ten entries, throws
                    // IndexOutOfBoundsException here and leaves that bar transparent; for example,
                    // thresholds 50, 55, ..., 95 and a weight of 62 fill bars 0 to 2 and clear
                    // bars 3 to 9.
                    try {
                        if((if (weightUnit == "lb") item.weightInLbResolved
                            else item.weight) >= rangeList[i].toFloat()) {
                            // Increases use the _s drawables and bg_main_fp, other entries the _us
                            // drawables and grey; bars 0 and 9 get their own end drawables.
                            if (item.isWeightIncreased) {
                                ("kval $i").logMessage(33)
                                when (i) {
                                    0 -> {
                                        list[i].setBackgroundResource(R.drawable.w_graph_1_s)
                                    }
                                    9 -> {
                                        list[i].setBackgroundResource(R.drawable.w_graph_10_s)
                                    }
                                    else -> {
                                        list[i].setBackgroundResource(R.drawable.bg_main_fp)
                                    }
                                }
                            } else {
                                when (i) {
                                    0 -> {
                                        list[i].setBackgroundResource(R.drawable.w_graph_1_us)
                                    }
                                    9 -> {
                                        list[i].setBackgroundResource(R.drawable.w_graph_10_us)
                                    }
                                    else -> {
                                        list[i].setBackgroundResource(R.color.grey)
                                    }
                                }
                            }
                        } else {
                            // Bars below their threshold are cleared explicitly, so a recycled row
                            // never keeps fills from an earlier entry.
                            list[i].setBackgroundResource(R.color.transparent)
                        }
                    } catch (ex: Exception) {
                        list[i].setBackgroundResource(R.color.transparent)
                    }
                }
            }
        }
    }
}
