/*
 * Shows a horizontal strip of dates from a list of FlowStartDateModel, marking today and the
 * chosen date and reporting taps to onDateClick. Data comes in through setItems and the highlight
 * target through setSelectedDate, and each bind reads both back to style its row. A tap does not
 * change selectedDate here, so the caller must pass the new date back through setSelectedDate,
 * with notify set, for the highlight to move. The goal given at construction picks between two
 * sets of colour and drawable resources, while the layout and logic are the same for both.
 */
package app.adapters

import android.content.Context
import org.threeten.bp.LocalDate
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CycleOptionBinding
import app.enums.Goal
import app.logs.formatDayOfWeek
import app.logs.hide
import app.logs.setTextColorRes
import app.logs.show
import app.model.FlowStartDateModel
import com.base.architecture.io.R

/**
 * This is a row of date cells. The cell equal to LocalDate.now() and the selected cell each get
 * highlighting, and items with dateStatus 3 show an icon dot.
 */
class CycleDateAdapter(
    private val context: Context,
    private val goal: Goal,
    private var selectedDate: LocalDate,
    private val useHeartIcon: Boolean = true,
    private val onDateClick: (LocalDate) -> Unit,
) : RecyclerView.Adapter<CycleDateAdapter.CycleDateViewHolder>() {

    /**
     * Holds the list last passed to setItems; it starts empty, so getItemCount is zero until then.
     */
    private var items = ArrayList<FlowStartDateModel>()

    /**
     * Keeps the caller's list object itself rather than a copy and redraws every row, so later
     * edits the caller makes to that list only show after another notify.
     */
    fun setItems(newItems: ArrayList<FlowStartDateModel>) {
        items = newItems
        notifyDataSetChanged()
    }

    /**
     * Falls back to LocalDate.now() when selectedDate is null.
     */
    fun getSelectedDateOrToday() = selectedDate ?: LocalDate.now()

    /**
     * With notify left false, only the stored date changes and rows already on screen keep their
     * old highlight until they are rebound, which fits a call made just before setItems redraws
     * everything.
     */
    fun setSelectedDate(newDate: LocalDate, notify: Boolean = false) {
        selectedDate = newDate
        if (notify) notifyDataSetChanged()
    }

    /**
     * Every row uses one view type, and that type is the layout resource id itself, which
     * onCreateViewHolder passes straight to inflate.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.horizontal_item_track_cyclev54

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CycleDateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        return CycleDateViewHolder(view)
    }

    override fun onBindViewHolder(holder: CycleDateViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: CycleDateViewHolder, position: Int) {
        val item = items[position]
        holder.bind(context, item)
    }

    inner class CycleDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Reads the model at absoluteAdapterPosition and sets every view state in every case,
         * because a recycled holder would otherwise keep the colour, selection background, icon
         * and dot of the row it showed last.
         */
        fun bind(context: Context, item: FlowStartDateModel) {

            if (goal==Goal.TRACK_PREGNANCY) {
                // When no binding comes back, the whole body is skipped and the row keeps whatever
                // it showed before.
                val binding: CycleOptionBinding? = DataBindingUtil.bind(itemView)
                binding?.let { binding ->
                    val dateModel = items[absoluteAdapterPosition].parseLocalDate() ?: LocalDate.now()

                    // dateModel falls back to LocalDate.now() when parseLocalDate gives null, so
                    // such a row shows and, when tapped, reports the day of this bind, because the
                    // listener captures the value computed here.
                    itemView.setOnClickListener { onDateClick.invoke(dateModel) }

                    binding.tvDate.text = dateModel.dayOfMonth.toString()
                    binding.subtitleView.text = dateModel.dayOfWeek.formatDayOfWeek()


                    // Highlight Today or Selected
                    if (dateModel == LocalDate.now()) {
                        // LocalDate.now() is evaluated on each bind, so a strip left on screen
                        // past midnight keeps the today styling on the old day until that row is
                        // rebound.
                        binding.ivSelection.show()
                        // The LocalDate.now() cell always shows ivSelection. Being selected only changes
                        // its drawable, and the text colour is the same either way.
                        if (dateModel == selectedDate) {
                            binding.tvDate.setTextColorRes(context, R.color.pregnancy_cycle_color)
                            binding.ivSelection.setBackgroundResource(R.drawable.today_v54sp)
                        } else {
                            binding.tvDate.setTextColorRes(context, R.color.pregnancy_cycle_color)
                            binding.ivSelection.setBackgroundResource(R.drawable.selected_v54p)
                        }
                    } else {
                        // A selected day other than today gets black text and the today_v54p
                        // background, so with today and another day selected, two cells show
                        // ivSelection: today with selected_v54p and the chosen day with
                        // today_v54p.
                        if (dateModel == selectedDate) {
                            binding.tvDate.setTextColorRes(context, R.color.black)
                            binding.ivSelection.setBackgroundResource(R.drawable.today_v54p)
                            binding.ivSelection.show()
                        } else {
                            // Plain days hide ivSelection explicitly, since a recycled view may
                            // still have it shown from a highlighted row.
                            binding.tvDate.setTextColorRes(context, R.color.main_text_color)
                            binding.ivSelection.hide()
                        }
                    }

                    // Icon Handling
                    if (useHeartIcon) {
                        // The icon is chosen by the constructor flag alone, so it is the same for
                        // every row; dateStatus below only decides whether it is visible.
                        binding.vDot.setImageResource(R.drawable.heart1)
                    } else {
                        binding.vDot.setImageResource(R.drawable.medicine_capsule)
                    }

                    // Show/Hide Indicator Dot
                    when (items[absoluteAdapterPosition].dateStatus) {
                        // Only a dateStatus of exactly 3 shows the icon; every other value hides
                        // it.
                        3 -> {
                            binding.vDot.show()
                        }

                        else -> {
                            binding.vDot.hide()

                        }
                    }
                }
            }
            else{
                // Same steps as the TRACK_PREGNANCY branch, with only the resources differing:
                // tv_pink instead of pregnancy_cycle_color, and the v54 drawables without the p
                // suffix. A change to the logic therefore has to be made in both branches.
                val binding: CycleOptionBinding? = DataBindingUtil.bind(itemView)
                binding?.let { binding ->
                    val dateModel = items[absoluteAdapterPosition].parseLocalDate() ?: LocalDate.now()

                    itemView.setOnClickListener { onDateClick.invoke(dateModel) }

                    binding.tvDate.text = dateModel.dayOfMonth.toString()
                    binding.subtitleView.text = dateModel.dayOfWeek.formatDayOfWeek()


                    // Highlight Today or Selected
                    if (dateModel == LocalDate.now()) {
                        binding.ivSelection.show()
                        if (dateModel == selectedDate) {
                            binding.tvDate.setTextColorRes(context, R.color.tv_pink)
                            binding.ivSelection.setBackgroundResource(R.drawable.today_v54s)
                        } else {
                            binding.tvDate.setTextColorRes(context, R.color.tv_pink)
                            binding.ivSelection.setBackgroundResource(R.drawable.selected_v54)
                        }
                    } else {
                        // As in the other branch, the selected non-today cell sets its background
                        // before showing ivSelection, so it never appears with a stale drawable
                        // from a recycled row.
                        if (dateModel == selectedDate) {
                            binding.tvDate.setTextColorRes(context, R.color.black)
                            binding.ivSelection.setBackgroundResource(R.drawable.today_v54)
                            binding.ivSelection.show()
                        } else {
                            binding.tvDate.setTextColorRes(context, R.color.main_text_color)
                            binding.ivSelection.hide()
                        }
                    }

                    // Icon Handling
                    if (useHeartIcon) {
                        binding.vDot.setImageResource(R.drawable.heart1)
                    } else {
                        binding.vDot.setImageResource(R.drawable.medicine_capsule)
                    }

                    // Show/Hide Indicator Dot
                    when (items[absoluteAdapterPosition].dateStatus) {
                        3 -> {
                            binding.vDot.show()
                        }

                        else -> {
                            binding.vDot.hide()

                        }
                    }
                }
            }
        }

    }
}
