/*
 * Binds medicine entries into a list where the viewType argument fixes one row layout for the
 * whole adapter. createHolder maps the search-list layout to a tap-to-select holder and any other
 * layout to a schedule holder. bindItem casts the holder and item, and bindHolder dispatches on
 * the holder's class. The selectable row ticks its checkbox, plays a short scale animation and
 * reports the tap after a delay. The schedule row shows the start date, the icon and up to three
 * dose times with status icons. Every tap goes to the owner's onItemClick.
 */
package app.adapters

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.cycle2.parseStateRecords
import app.databinding.FourImageTextBinding
import app.databinding.MedicineItemBinding
import app.databinding.MedicineReminderBaseBinding
import app.entities.MedicineItem
import app.logs.formatDateShort
import app.logs.formatTime24
import app.logs.getStringResource
import app.logs.hide
import app.logs.logE
import app.logs.setOnClickAction
import app.logs.show
import app.model.DemoItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R

/**
 * viewType serves as both the layout id and the view type, so every row of one adapter uses the
 * same layout. It defaults to the search list.
 */
class MedicineListAdapter(
    private val context: Context,
    private val itemList: List<MedicineItem>,
    private val viewType: Int = R.layout.medicine_search_list_item,
    private val onItemClick: (MedicineItem, Int) -> Unit
) : BaseBindingAdapter<Any, BaseViewHolder>(itemList) {

    /**
     * Passed as selectedItem to each selectable row, where it is only written to the log.
     */
    private var placeholderItem: MedicineItem = MedicineItem()

    private var isReady = true



    /**
     * Common parent, so bindItem can cast once and bindHolder can branch over the subclasses.
     */
    abstract class BaseMedicineViewHolder(view: View) : BaseViewHolder(view)

    class SelectableMedicineViewHolder(view: View) : BaseMedicineViewHolder(view) {
        fun bindSelectable(item: MedicineItem, selectedItem: MedicineItem, onItemClick: (MedicineItem, Int) -> Unit) {
            DataBindingUtil.bind<MedicineItemBinding>(itemView)?.apply {
                nameText.text = item.medicineName
                // Cleared on every bind because a recycled view may still carry a tick from an
                // earlier row. The box takes no clicks or focus, so only the row's own click
                // action ticks it.
                checkBox.isChecked = false
                logE("MEDICINE_LIST_SIZE", "${item.medicineName}   and ${selectedItem.medicineName}")
                checkBox.isClickable = false
                checkBox.isFocusable = false
                itemView.setOnClickAction {
                    checkBox.isChecked = true
                    val animator = checkBox.animate().scaleX(1.05f).scaleY(1.05f).setDuration(250)
                    animator.setListener(object : android.animation.AnimatorListenerAdapter() {

                    })
                    animator.start()

                    // absoluteAdapterPosition is read when the delayed call runs, not when the tap
                    // happens. If the row moved or was removed during the 250 ms, the reported
                    // position follows that change and can be RecyclerView.NO_POSITION (-1).
                    Handler(Looper.getMainLooper()).postDelayed({
                        onItemClick.invoke(item, absoluteAdapterPosition)
                    }, 250) // match animation duration
                }
            }
        }
    }

    class MedicineActionViewHolder(view: View) : BaseMedicineViewHolder(view) {
        /**
         * Each image reports a fixed code (1, 2 or 3) instead of the row position, so the Int
         * means an action for this holder.
         */
        fun bindActions(item: MedicineItem, onItemClick: (MedicineItem, Int) -> Unit) {
            DataBindingUtil.bind<FourImageTextBinding>(itemView)?.apply {
                titleText.text = item.medicineName
                ivInnerLog3.setImageResource(item.medicineIcon.icon)
                ivInnerLog1.setOnClickListener { onItemClick.invoke(item, 1) }
                ivInnerLog2.setOnClickListener { onItemClick.invoke(item, 2) }
                imageFour.setOnClickListener { onItemClick.invoke(item, 3) }
            }
        }
    }

    class MedicineScheduleViewHolder(view: View) : BaseMedicineViewHolder(view) {
        fun bindSchedule(item: MedicineItem, onItemClick: (MedicineItem, Int) -> Unit, context: Context) {

            DataBindingUtil.bind<MedicineReminderBaseBinding>(itemView)?.apply {
                tvMedicineName.text = item.medicineName
                // Builds the started_on label, a space, and then the start date in short form.
                medicineStartTodayTv.text =
                    "${getStringResource(context, R.string.started_on)} ".plus(item.startedDate.formatDateShort())
                medicineStartTodayTv.show()
                v4.show()
                ivMedicineIcon.setImageResource(item.medicineIcon.icon)
                itemView.setOnClickListener {
                    onItemClick.invoke(item, absoluteAdapterPosition)
                }

                // The day status list is turned into text and parsed into one record per dose.
                // One slot is filled per record, up to three; no record hides them all.
                val demoItems = parseStateRecords(item.spDayStatusList.toString())
                // Slot 1 is shown first so that cases 1 to 3 undo a hide left on a recycled view
                // by an earlier bind with no records.
                tvTime1.show()
                vTick1.show()
                // With two records, slots 1 and 2 are filled and slot 3 is hidden. With five
                // records, only the first three are shown.
                when (demoItems.size) {
                    0 -> {
                        tvTime1.hide()
                        tvTime2.hide()
                        tvTime3.hide()
                        vTick1.hide()
                        vTick2.hide()
                        vTick3.hide()
                    }
                    1 -> {
                        tvTime2.hide()
                        tvTime3.hide()
                        ivMedicineIcon.show()
                        vTick1.show()
                        vTick2.hide()
                        vTick3.hide()
                        demoItems[0].bindTime(vTick1, tvTime1, context)
                    }

                    2 -> {
                        ivMedicineIcon.show()
                        vTick2.show()
                        tvTime2.show()

                        tvTime3.hide()

                        vTick3.hide()

                        demoItems[0].bindTime(vTick1, tvTime1, context)
                        demoItems[1].bindTime(vTick2, tvTime2, context)
                    }

                    else -> {
                        ivMedicineIcon.show()
                        vTick2.show()
                        vTick3.show()
                        tvTime2.show()
                        tvTime3.show()

                        demoItems[0].bindTime(vTick1, tvTime1, context)
                        demoItems[1].bindTime(vTick2, tvTime2, context)
                        demoItems[2].bindTime(vTick3, tvTime3, context)
                    }
                }

            }
        }

        // Shows the dose time with an am/pm suffix and its status icon
        private fun DemoItem.bindTime(view: ImageView, view1: TextView, context: Context) {
            // Suffix rule: start 9 gets the am string and start 12 or later gets the pm string.
            view1.text = if (start < 12) formatTime24(this) + " " + context.getString(R.string.am)
            else formatTime24(this) + " " + context.getString(R.string.pm)
            view.setImageResource(medicineState.iconRes)
        }
    }

    /**
     * Only the search-list layout gives a selectable holder. Every other layout id gets the
     * schedule holder.
     */
    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        when (viewType) {
            R.layout.medicine_search_list_item -> SelectableMedicineViewHolder(view)
            else -> MedicineScheduleViewHolder(view)
        }

    override fun getLayoutId(): Int = viewType

    /**
     * The holder must be a BaseMedicineViewHolder and the item a MedicineItem or null; any other
     * type throws ClassCastException.
     */
    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) {
        bindHolder(
            holder as BaseMedicineViewHolder,
            position, item as MedicineItem?
        )
    }

    /**
     * Counts the constructor list directly, so its size drives the row count.
     */
    override fun getItemCount(): Int = itemList.size
    override fun getItemViewType(position: Int): Int = viewType
    fun bindHolder(holder: BaseMedicineViewHolder, position: Int, item: MedicineItem?) {
        logE(holder.toString())
        // A null item binds nothing, so the view keeps whatever it showed before.
        when (item) {
            null -> Unit
            else -> when (holder) {
                is SelectableMedicineViewHolder -> holder.bindSelectable(item, placeholderItem, onItemClick)
                is MedicineScheduleViewHolder -> holder.bindSchedule(item, onItemClick, context)
                is MedicineActionViewHolder -> holder.bindActions(item, onItemClick)
            }
        }

    }
}
