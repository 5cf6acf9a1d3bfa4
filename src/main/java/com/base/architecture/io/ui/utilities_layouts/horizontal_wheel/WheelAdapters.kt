package com.base.architecture.io.ui.utilities_layouts.horizontal_wheel

import android.annotation.SuppressLint
import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** One row of a text wheel: its value and the text shown. */
open class WheelItem(val value: String, val text: String)

/**
 * Rows of a text wheel. A tap on a row reports its 1-based number (position + 1) to onItemClick, as
 * the onboarding pages read it (the selection itself is reported by the wheel's listeners when it
 * settles).
 */
open class TextWheelAdapter(
    private val context: Context?,
    private val onItemClick: (Int) -> Unit,
) : RecyclerView.Adapter<TextWheelAdapter.RowHolder>() {

    var items: List<WheelItem> = emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<WheelItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = TextView(context ?: parent.context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ROW_HEIGHT_DP, parent.resources.displayMetrics).toInt()
            )
        }
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = items[position].text
        holder.text.setOnClickListener { onItemClick(holder.absoluteAdapterPosition + 1) }
    }

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    companion object {
        const val ROW_HEIGHT_DP = 44f
    }
}

/** Days wheel of the reminder sheets. */
class ReminderWheelAdapter(context: Context?, onItemClick: (Int) -> Unit) : TextWheelAdapter(context, onItemClick)

/** Hours wheel of the reminder sheets. */
class TimeWheelAdapter(context: Context?, onItemClick: (Int) -> Unit) : TextWheelAdapter(context, onItemClick)

/** Number wheel of the onboarding pickers. */
class WheelPickerAdapter(onItemClick: (Int) -> Unit) : TextWheelAdapter(null, onItemClick)
