/*
 * Builds the main log screen, with one card per MainLogItem plus ad rows. Each card holds a nested
 * InnerLogAdapter of values the user can pick. View types are layout ids chosen from the item's
 * mainLog, and createHolder maps the native-ad layout to LogMainAdHolder and every other type to
 * LogMainGoalHolder. bindHolder dispatches on the holder class and passes down the shared goal,
 * the expanded flag and the click callback. Picks from the inner grids and from the medicine
 * buttons come back as LogSelectionUpdate through onItemClick. toggleExpanded flips the expanded
 * state and rebinds every card.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.CardFrameBaseBinding
import app.databinding.MedicinesBinding
import app.databinding.RecyclerBindingBase
import app.logs.hide
import app.model.LogSelectionUpdate
import app.model.MainLogItem
import app.ui.base.BaseBindingAdapter
import app.ui.base.BaseViewHolder
import com.base.architecture.io.R
import com.base.architecture.io.anchors.enums.logs_enums.AllLogsEnum
import app.enums.Goal
import app.logging.Logger

class LogMainAdapter(
    private val context: Context, private val selectedGoal: Goal, private var expanded: Boolean = true,
    itemList: java.util.ArrayList<MainLogItem>, private val onItemClick: (LogSelectionUpdate) -> (Unit)):
    BaseBindingAdapter<Any, BaseViewHolder>(itemList) {

    /**
     * This list is kept apart from the base adapter's list because getItemViewType reads it. Both
     * must hold the same items in the same order, or a row gets the wrong holder.
     */
    private var items: java.util.ArrayList<MainLogItem> = itemList
    override fun bindItem(holder: BaseViewHolder, position: Int, item: Any?) {
        bindHolder(
            holder as LogMainBaseHolder,
            position,
            item as MainLogItem?
        )
    }

    override fun createHolder(view: View, viewType: Int): BaseViewHolder =
        if (viewType == R.layout.logs_layout_native) LogMainAdHolder(view) else LogMainGoalHolder(view)

    override fun getLayoutId(): Int {
        return R.layout.log_main_item
    }

    /**
     * An item whose mainLog is AD_LOG returns logs_layout_native and becomes an ad holder. Any
     * other log returns log_main_item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items[position].mainLog == AllLogsEnum.AD_LOG) {
            R.layout.logs_layout_native
        } else R.layout.log_main_item
    }

    /**
     * Null items bind nothing. For ad rows the context must be an Activity, or the cast throws
     * ClassCastException.
     */
    fun bindHolder(holder: LogMainBaseHolder, position: Int, logItem: MainLogItem?) {
        Logger.instance.log("$holder")
        logItem?.let {
            when (holder) {
                is LogMainGoalHolder -> {
                    holder.bindGoal(
                        it, selectedGoal, context, expanded, onItemClick
                    )
                }
                is LogMainMedicineHolder -> {
                    holder.bindMedicine(
                        it, this.selectedGoal, context, onItemClick
                    )
                }

                is LogMainAdHolder -> {
                    holder.bindActivity(context as Activity)
                }
            }
        }

    }

    fun findItemIndex(logItem: MainLogItem) {
        for (i in 0 until items.size) {
            if (items[i].mainLog.name == logItem.mainLog.name){
                return
            }
        }
    }

    /**
     * The callback runs after the rebind request and receives the new value: if expanded was true,
     * false is passed.
     */
    fun toggleExpanded(callBack: (Boolean) -> (Unit)){
        this.expanded = !expanded
        notifyDataSetChanged()
        callBack.invoke(expanded)
    }


    /**
     * The base adapter gets a copy while items keeps the caller's list.
     */
    fun setItems(newList: java.util.ArrayList<MainLogItem>){
        items = newList
        replaceItems(java.util.ArrayList(newList))
        notifyDataSetChanged()
    }

    abstract class LogMainBaseHolder(item: View) : BaseViewHolder(item)
    class LogMainGoalHolder(view: View) : LogMainBaseHolder(view) {
        val root = view
        var innerAdapter: InnerLogAdapter? = null
            private set
        fun bindGoal(item: MainLogItem,
            selectedGoal: Goal,
            context: Context, expanded: Boolean, onItemClick: (LogSelectionUpdate) ->
            Unit
        ) {
            val bindings = DataBindingUtil.bind<RecyclerBindingBase>(root)
            bindings?.let {
                bindings.titleText.text = context.getString(item.mainLog.getTitleString())
                // Pregnancy tracking gets its own card background, and any other goal uses the
                // default one.
                if (selectedGoal == Goal.TRACK_PREGNANCY) {
                    bindings.containerLayout.setBackgroundResource(R.drawable.bg_log_main_pregnancy)
                } else {

                    bindings.containerLayout.setBackgroundResource(R.drawable.bg_log_main)
                }

                // When expanded, values show in a 4-column grid. When collapsed, they sit in a
                // single horizontal row.
                bindings.recyclerView.layoutManager = if (expanded) GridLayoutManager(context, 4)
                else StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
                 // A new InnerLogAdapter is built on every bind, so no inner state carries over
                 // between rebinds. Its (value, position) callback is wrapped together with the
                 // outer item into a LogSelectionUpdate.
                 innerAdapter =
                    InnerLogAdapter(context, item, item.innerLogs, expanded) { stringValue, position ->
                        onItemClick.invoke(LogSelectionUpdate(item, stringValue, position))
                    }
                bindings.recyclerView.adapter = innerAdapter
            }
        }

    }

    class LogMainAdHolder(view: View) : LogMainBaseHolder(view) {
        val root = view
        fun bindActivity(activity: Activity) {
            val bindings = DataBindingUtil.bind<CardFrameBaseBinding>(root)
            // Ad rows bind by hiding the whole card root.
            bindings?.let { bindings.root.hide() }

        }
    }

    class LogMainMedicineHolder(view: View) : LogMainBaseHolder(view) {
        val root = view
        fun bindMedicine(
            item: MainLogItem,
            selectedGoal: Goal,
            context: Context,
            onItemClick: (LogSelectionUpdate) -> Unit
        ) {
            val bindings = DataBindingUtil.bind<MedicinesBinding>(root)
            bindings?.let {
                bindings.titleText.text = context.getString(item.mainLog.getTitleString())
                // Both buttons report position 0, and only the string label tells the receiver
                // which button was pressed.
                bindings.addButton.setOnClickListener {
                    onItemClick.invoke(
                        LogSelectionUpdate(item, context.getString(R.string.add_medicine), 0)
                    )
                }
                if (selectedGoal == Goal.TRACK_PREGNANCY) {
                    bindings.background.setBackgroundResource(R.drawable.bg_log_main_pregnancy)
                } else {
                    bindings.background.setBackgroundResource(R.drawable.bg_log_main)
                }
                bindings.medicinesButton.setOnClickListener {
                    onItemClick.invoke(
                        LogSelectionUpdate(item, context.getString(R.string.medicines), 0)
                    )
                }
            }
        }
    }
}
