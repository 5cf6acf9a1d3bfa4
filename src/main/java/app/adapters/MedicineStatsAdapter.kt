/*
 * Shows one row per DayMedicineStat, with the day of month as a title and a nested TimeSlotAdapter
 * listing that day's intensity records. The list starts empty, so rows appear only once the base
 * adapter receives items. bindItem casts and forwards to bindHolder, which binds only
 * MedicineStatsItemHolder, the sole holder that createHolder builds.
 */
package app.adapters

import app.logging.Logger
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.cycle2.parseStateRecords
import app.databinding.RecyclerTextBinding
import app.model.DayMedicineStat
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R

class MedicineStatsAdapter(private val context: Context) : BaseBindingAdapter<Any, BaseViewHolder>(
    java.util.ArrayList()
) {

    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) {
        bindHolder(
            holder as MedicineStatsBaseHolder,
            position,
            item as DayMedicineStat?
        )
    }

    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        MedicineStatsItemHolder(view)

    override fun getLayoutId(): Int {
        return R.layout.medicine_stats_item
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    fun bindHolder(holder: MedicineStatsBaseHolder, position: Int, item: DayMedicineStat?) {
        Logger.instance.log("$holder")
        when (holder) {
            is MedicineStatsItemHolder -> {
                item?.let {
                    holder.bindStats(
                        it,
                        context
                    )
                }
            }
        }
    }

    abstract class MedicineStatsBaseHolder(item: View) : BaseViewHolder(item)
    class MedicineStatsItemHolder(view: View) : MedicineStatsBaseHolder(view) {
        val root = view
        fun bindStats(item: DayMedicineStat, context: Context) {
            val bindings = DataBindingUtil.bind<RecyclerTextBinding>(root)
            bindings?.let {
                // A date that fails to parse shows "1", and a date on the 9th of a month shows
                // "9".
                val datePresent = item.parseLocalDate()?.dayOfMonth?.toString() ?: "1"
                bindings.titleText.text = datePresent
                // A fresh inner adapter is made on each bind. An empty intensityList leaves it
                // empty, so a recycled row drops its old slots.
                val innerAdapter =
                    TimeSlotAdapter(context, ArrayList(), viewType = R.layout.medicine_stats_inner_item)
            if (item.intensityList.size > 0) {
                    // parseStateRecords receives the list's toString form, and its result replaces
                    // the inner adapter's items.
                    val parsedItems = parseStateRecords(item.intensityList.toString())
                    innerAdapter.replaceItems(parsedItems)
                }
                bindings.recyclerView.adapter = innerAdapter
            }
        }
    }
}
