/*
 * Lists one AllMedicineStat per row, showing the medicine name and icon above a nested list of its
 * daily entries. The overriding bindItem narrows the base adapter's untyped item and hands it to
 * MedicineStatHolder.bind. That method builds a fresh MedicineStatsAdapter for the inner
 * RecyclerView each time a row is bound.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerListBinding
import app.logging.Logger
import app.model.AllMedicineStat
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R

class MedicineStatAdapter(
    private val context: Context,
) : BaseBindingAdapter<Any, MedicineStatAdapter.MedicineHolderBase>(
    ArrayList()
) {
    /**
     * Every view type gets a MedicineStatHolder, so the holder check below matches any holder
     * created here.
     */
    override fun createHolder(view: View, viewType: Int): MedicineHolderBase =
        MedicineStatHolder(view)

    override fun getLayoutId(): Int {
        return R.layout.all_medicine_stat_item
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun bindItem(holder: MedicineHolderBase, position: Int, item: Any?) {
        // Null is skipped by the holder branch, and an item of any other type throws
        // ClassCastException.
        val result = item as AllMedicineStat?
        bindItem(holder, position, result)
    }


    private fun bindItem(holder: MedicineHolderBase, position: Int, item: AllMedicineStat?) {
        Logger.shared.log(holder.toString())

        when (holder) {
            is MedicineStatHolder -> if (item != null) {
                holder.bind(item, context)
            }
        }
    }

    abstract class MedicineHolderBase(view: View) : BaseViewHolder(view)

    class MedicineStatHolder(val view: View) : MedicineHolderBase(view) {
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bind(item: AllMedicineStat, context: Context) {
            val binding = DataBindingUtil.bind<RecyclerListBinding>(view)

            binding?.also { rootView ->
                rootView.textTitle.text = item.medicineName
                rootView.imageView.setImageResource(item.medicineIcon)

                rootView.recyclerView.apply {
                    // A new inner adapter is created on every bind, so a recycled row drops the
                    // previous medicine's day list.
                    adapter = MedicineStatsAdapter(context).apply {
                        this.replaceItems(item.allDayList)
                    }
                }
            }
        }
    }
}
