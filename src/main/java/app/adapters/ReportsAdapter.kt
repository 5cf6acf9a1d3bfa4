/*
 * Shows one card per Measurement. Each card holds a month's date, its year and a day count above a
 * 31-cell grid, where each day of that month is painted by its cycle phase. setItems replaces the
 * whole list and rebinds. bind first hides the cells past the month's length, then shows and
 * paints the rest from the Measurement's days.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.enums.CyclePhase
import app.databinding.DayGridBinding
import app.logs.getDateString
import app.logs.getDayOrDaysLabel
import app.reports.Measurement
import com.base.architecture.io.R

class ReportsAdapter(
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty and stays empty until setItems is called.
     */
    private var reports = ArrayList<Measurement>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReportViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_reports_v56, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReportViewHolder).bind(reports[position])
    }

    override fun getItemCount(): Int {
        return reports.size
    }

    fun setItems(newItems: ArrayList<Measurement>) {
        reports = newItems
        notifyDataSetChanged()
    }

    inner class ReportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = DayGridBinding.bind(view)

        fun bind(item: Measurement) {
            // There are always 31 cells, one for each possible day of a month. Cell index i stands
            // for day i + 1.
            val dayViews = listOf(
                binding.dayCell1,
                binding.dayCell2,
                binding.dayCell3,
                binding.dayCell4,
                binding.dayCell5,
                binding.dayCell6,
                binding.dayCell7,
                binding.dayCell8,
                binding.dayCell9,
                binding.dayCell10,
                binding.dayCell11,
                binding.dayCell12,
                binding.dayCell13,
                binding.dayCell14,
                binding.dayCell15,
                binding.dayCell16,
                binding.dayCell17,
                binding.dayCell18,
                binding.dayCell19,
                binding.dayCell20,
                binding.dayCell21,
                binding.dayCell22,
                binding.dayCell23,
                binding.dayCell24,
                binding.dayCell25,
                binding.dayCell26,
                binding.dayCell27,
                binding.dayCell28,
                binding.dayCell29,
                binding.dayCell30,
                binding.dayCell31
            )

            binding.tvFirst.text = context.getDateString(item.date)
            binding.tvSecond.text = item.date.year.toString()
            // Shows dayCount followed by the label context.getDayOrDaysLabel returns for that
            // count.
            binding.tvThird.text = item.dayCount.toString() + " " + context.getDayOrDaysLabel(item.dayCount)

            // Cells past the last day of the month are not shown
            val monthDaysCount = item.date.lengthOfMonth()
            // For a 30-day month only index 30 is hidden. For February in a non-leap year, indices
            // 28 to 30 (days 29 to 31) are hidden.
            for (index in monthDaysCount until dayViews.size) {
                dayViews[index].visibility = View.GONE
            }

            // Entries keyed by day of month; an entry without a date counts as day 1
            val dayToPinMap = item.days.associateBy { it.date?.dayOfMonth ?: 1 }
            // Each cell in range is made visible again, because a recycled holder may have hidden
            // it for a shorter month. Since the map is built with associateBy, when two entries
            // share a day the later one wins.
            for (index in 0 until monthDaysCount) {
                val view = dayViews[index]
                view.visibility = View.VISIBLE
                // The lookup uses the day number, so cell index 14 reads day 15. Days with no
                // entry, or with a dayType other than the three phases, fall through to the safe
                // drawable.
                when (dayToPinMap[index + 1]?.dayType) {
                    CyclePhase.MENSTRUATION_PHASE -> {
                        view.setBackgroundResource(R.drawable.ic_ind_reports_periods)
                    }

                    // Follicular phase days use the fertile drawable, not a separate one.
                    CyclePhase.FOLLICULAR_PHASE -> {
                        view.setBackgroundResource(R.drawable.ic_ind_reports_fertile)
                    }

                    CyclePhase.OVULATION_PHASE -> {
                        view.setBackgroundResource(R.drawable.ic_ind_reports_ovulation)
                    }

                    else -> {
                        view.setBackgroundResource(R.drawable.ic_ind_reports_safe)
                    }
                }
            }

        }
    }
}
