package com.base.architecture.io.ui.utilities_layouts.horizontal_wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.listeners.WheelStateListener
import app.listeners.WheelTimeListener
import wheel.WheelScrollPositionListener
import app.listeners.WheelTimeStateListener as HourStateListener
import wheel.WheelTimeStateListener

/**
 * A wheel of text rows: a frame holding the WheelPickerRecyclerViewReminder that scrolls, snaps
 * and reports. selectedIndex reads the centre row and snaps to a row.
 */
open class TextWheelPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    class Item(value: String, text: String) : WheelItem(value, text)

    open val recyclerView: WheelPickerRecyclerViewReminder by lazy { WheelPickerRecyclerViewReminder(context).also { addView(it) } }

    var adapter: TextWheelAdapter?
        get() = recyclerView.adapter as TextWheelAdapter?
        set(value) { recyclerView.adapter = value }

    // Named apart on the JVM: the adapter property's setter has the same signature.
    @JvmName("setWheelAdapter")
    fun setAdapter(adapter: TextWheelAdapter) {
        this.adapter = adapter
    }

    var selectedIndex: Int
        get() = recyclerView.getCurrentPosition()
        set(value) { recyclerView.scrollToPosition(value) }
}

/** The days wheel of the reminder sheets (0 = day 1). */
class TextWheelPickerViewReminder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : TextWheelPickerView(context, attrs, defStyleAttr) {

    class Item(value: String, text: String) : WheelItem(value, text)

    override val recyclerView: DaysWheel by lazy { DaysWheel(context).also { addView(it) } }

    class DaysWheel(context: Context) : WheelPickerRecyclerViewReminder(context) {
        fun setScrollPositionListener(listener: app.listeners.WheelPositionListener) =
            setScrollPositionListener(WheelScrollPositionListener { listener.onDayChanged(it) })

        fun setScrollStateListener(listener: WheelStateListener) =
            setScrollStateListener(WheelTimeStateListener { listener.onDayScrollStateChanged(it) })
    }
}

/** The hour wheel of the reminder sheets (position = hour 0-23). */
class TextWheelPickerViewTime @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : TextWheelPickerView(context, attrs, defStyleAttr) {

    class Item(value: String, text: String) : WheelItem(value, text)

    override val recyclerView: TimeWheel by lazy { TimeWheel(context).also { addView(it) } }

    class TimeWheel(context: Context) : WheelPickerRecyclerViewReminder(context) {
        fun setScrollPositionListener(listener: WheelTimeListener) =
            setScrollPositionListener(WheelScrollPositionListener { listener.onHourChanged(it) })

        fun setScrollStateListenerTime(listener: HourStateListener) =
            setScrollStateListener(WheelTimeStateListener { listener.onHourScrollStateChanged(it, getCurrentPosition()) })

        fun pauseScroll() = stopScroll()

        /** Snaps back to the centre row. */
        fun recenter() = scrollToPosition(getCurrentPosition().coerceAtLeast(0))
    }
}
