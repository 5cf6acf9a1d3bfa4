/*
 * Shows today's medicines in a RecyclerView, one row per medicine with its name, start date, icon
 * and up to three dose time slots. setItems stores the list and asks for a full redraw.
 * onCreateViewHolder inflates each row, and onBindViewHolder hands the medicine to the holder's
 * bind. bind fills in the text, parses the day's dose records and calls bindDoseView for each
 * visible slot, which sets the slot's label, tint and icon by dose state. A row click passes the
 * medicine and its position to the callback given at construction.
 */
package app.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cycle2.parseStateRecords
import app.databinding.TodayMedicineItemBinding
import app.enums.DoseState
import app.entities.MedicineItem
import app.logs.formatDateShort
import app.logs.formatTime24
import app.logs.getStringResource
import app.logs.hide
import app.logs.logMessage
import app.logs.show
import app.model.DemoItem
import com.base.architecture.io.R
import com.google.android.material.textview.MaterialTextView

class MedicineTodayAdapter(
    private val context: Context,
    private val clickCallback: (MedicineItem, Int) -> Unit
) : RecyclerView.Adapter<MedicineTodayAdapter.MedicineViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private var items: ArrayList<MedicineItem> = arrayListOf()

    inner class MedicineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = TodayMedicineItemBinding.bind(itemView)

        // Holders are recycled, so every view this touches is set on every call. A view left alone
        // would keep the state of the medicine it showed before.
        fun bind(item: MedicineItem) {
            logMessage("binding ${item.medicineName}", 225)
            binding.doseText.text = item.medicineName
            binding.medicineStartTodayTv.text =
                getStringResource(context, R.string.started_on) + " " + formatDateShort(item.startedDate)
            binding.medicineStartTodayTv.show()
            binding.icon.setImageResource(item.medicineIcon.icon)

            itemView.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // stays current if rows have moved since.
                clickCallback.invoke(item, absoluteAdapterPosition)

            }

            // The status list is turned into its string form and parsed back into dose records.
            // The number of records decides how many time slots appear.
            val spDayStatus = item.spDayStatusList.toString()
            val doses = parseStateRecords(spDayStatus)
            // Re-shown on each bind because a recycled row may have hidden it in the zero-dose
            // case.
            binding.tvTime1.show()
            // One time slot is shown per dose of the day, up to three
            when (doses.size) {

                0 -> {
                    binding.tvTime1.hide()
                    binding.tvTime2.hide()
                    binding.tvTime3.hide()
                }
                1 -> {
                    binding.tvTime2.hide()
                    binding.tvTime3.hide()
                    bindDoseView(
                        doses[0],
                        binding.tvTime1,
                        context
                    )
                }
                // Each visible slot is shown explicitly because a recycled row may have hidden it.
                // For example, a row that showed one dose and is now reused for two must make
                // tvTime2 visible again.
                2 -> {
                    binding.tvTime2.show()
                    binding.tvTime3.hide()
                    bindDoseView(
                        doses[0],
                        binding.tvTime1,
                        context
                    )
                    bindDoseView(
                        doses[1],
                        binding.tvTime2,
                        context
                    )
                }
                else -> {
                    // Three or more records fill all three slots; any records after the third are
                    // not shown.
                    binding.tvTime2.show()
                    binding.tvTime3.show()
                    bindDoseView(
                        doses[0],
                        binding.tvTime1,
                        context
                    )
                    bindDoseView(
                        doses[1],
                        binding.tvTime2,
                        context
                    )
                    bindDoseView(
                        doses[2],
                        binding.tvTime3,
                        context
                    )
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineViewHolder {
        return MedicineViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_today_medicine_v56,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: MedicineViewHolder,
        position: Int
    ) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Public, but only called from bind in this adapter.
     */
    fun bindDoseView(dose: DemoItem, view: MaterialTextView, context: Context) {

        // Only the start hour picks the suffix: start 9 gets the am string and start 12 or more
        // gets pm. The time text itself comes from formatTime24.
        view.text = if (dose.start < 12) {
            "${formatTime24(dose)} ${context.getString(R.string.am)}"
        } else {
            "${formatTime24(dose)} ${context.getString(R.string.pm)}"
        }

        // Set by the branch that matches the dose state and then used as the slot's leading icon.
        var res = 0
        when (dose.medicineState) {
            DoseState.STATE_PENDING -> {
                view.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor("#FFA94D")
                    )
                res = R.drawable.medicine_pending_v56
            }
            DoseState.STATE_MISSED -> {
                view.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor("#F03E3E")
                    )
                res = R.drawable.medicine_missed_v56
            }
            // Skipped doses use the same tint and icon as missed doses, so the two look the same
            // in the list.
            DoseState.STATE_SKIPPED -> {
                view.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor("#F03E3E")
                    )
                res = R.drawable.medicine_missed_v56
            }
            DoseState.STATE_TAKEN -> {
                view.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor("#40C057")
                    )
                res = R.drawable.medicine_taken_v56
            }
        }
        // The state icon goes in the start position, with no drawables on the top, end or bottom.
        view.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                context,
                res
            ), null, null, null
        )
    }

    /**
     * Keeps the caller's list object rather than a copy. notifyDataSetChanged redraws every row,
     * because the adapter does not work out which items changed.
     */
    fun setItems(items: ArrayList<MedicineItem>) {
        this.items = items
        notifyDataSetChanged()
    }
}
