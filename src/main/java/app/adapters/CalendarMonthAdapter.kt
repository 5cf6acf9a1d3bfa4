/*
 * Shows a list of YearMonth values as rows: the selected month in long form with a selection view,
 * every other month in short form. The host sets the data with setMonths and the highlight with
 * setSelectedMonth. setMonths only swaps the list reference and does not notify, so the rows
 * redraw on the notifyDataSetChanged that setSelectedMonth issues. A tap on a row passes that
 * row's month and its current adapter position to clickCallback.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MonthSelectorBinding
import app.logs.formatMonth
import app.logs.hideInvisible
import app.logs.logMessage
import app.logs.show
import org.threeten.bp.YearMonth
import com.base.architecture.io.R

class CalendarMonthAdapter(
    private val context: Context,
    private val clickCallback: (YearMonth, Int) -> Unit,
) : RecyclerView.Adapter<CalendarMonthAdapter.CalendarMonthHolder>() {
    /**
     * Held by reference and replaced wholesale by setMonths, so the caller's list is the one being
     * displayed.
     */
    private var months = ArrayList<YearMonth>()
    /**
     * Null until setSelectedMonth runs, so at first no row matches and every month shows in short
     * form.
     */
    private var selectedMonth: YearMonth? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CalendarMonthHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.calendar_month_item, parent, false)
        return CalendarMonthHolder(view)
    }

    override fun getItemCount(): Int {
        return months.size
    }

    override fun onBindViewHolder(
        holder: CalendarMonthHolder,
        position: Int,
    ) {
        val item = months[position]
        holder.bind(item)
    }

    inner class CalendarMonthHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = MonthSelectorBinding.bind(itemView)

        fun bind(item: YearMonth) {
            logMessage("selected month $selectedMonth")
            // YearMonth equality compares year and month, so a different instance for the same
            // month still counts as selected.
            if (selectedMonth == item) {
                binding.monthLongText.text = formatMonth(context, item)
                // Both branches set both texts and both visibilities, so a recycled holder keeps
                // nothing from the month it showed before.
                binding.monthShortText.text = "abc"
                binding.monthLongText.show()
                binding.monthShortText.hideInvisible()
                binding.selectionView.show()
            } else {
                binding.monthLongText.text = "abc"
                binding.monthShortText.text = formatMonth(context, item)
                binding.monthLongText.hideInvisible()
                binding.monthShortText.show()
                binding.selectionView.hideInvisible()
            }
            // Set again on every bind because holders are recycled, so the listener captures the
            // month now shown.
            itemView.setOnClickListener {
                onItemClicked(item, it)
            }
        }

        private fun onItemClicked(
            item: YearMonth,
            it: View?,
        ) {
            // Read when the tap happens, not at bind time; RecyclerView returns NO_POSITION (-1)
            // while the row is being removed.
            clickCallback.invoke(item, absoluteAdapterPosition)
        }
    }

    fun setMonths(newMonths: ArrayList<YearMonth>) {
        months = newMonths
    }

    fun setSelectedMonth(yearMonth: YearMonth) {
        selectedMonth = yearMonth
        // A full rebind is needed because both the old and the new selected rows must change their
        // look.
        notifyDataSetChanged()
    }
}
