package com.base.architecture.io.ui.utilities_layouts.vertical_item_picker

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * A vertical wheel of labelled positions first..last. setSelection(position) turns the wheel to
 * a position and selectedValue reads the position it rests on; label(position) is the text shown.
 */
abstract class NumberWheel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : NumberPicker(context, attrs) {

    protected abstract val first: Int
    protected abstract val last: Int
    protected open fun label(position: Int): String = position.toString()

    init {
        post { initialize() }
    }

    /** Sets up the positions and their labels, keeping the selection when it is still in range. */
    fun initialize() {
        val keep = value
        displayedValues = null
        minValue = first
        maxValue = last
        displayedValues = (first..last).map { label(it) }.toTypedArray()
        wrapSelectorWheel = false
        value = keep.coerceIn(first, last)
    }

    /** Sets up the wheel again and turns it to its first position. */
    fun clear() {
        initialize()
        value = first
    }

    fun setSelection(position: Int) {
        if (maxValue != last || minValue != first) initialize()
        value = position.coerceIn(first, last)
    }

    val selectedValue: Int
        get() = value
}

/** Hours 1-12. */
class HourWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberWheel(context, attrs) {
    override val first = 1
    override val last = 12
}

/** Position 1-60 shows minute 00-59 (position = minute + 1). */
class MinuteWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberWheel(context, attrs) {
    override val first = 1
    override val last = 60
    override fun label(position: Int) = String.format(Locale.US, "%02d", position - 1)
}

/** 1 = AM, 2 = PM. */
class AmPmWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberWheel(context, attrs) {
    override val first = 1
    override val last = 2
    override fun label(position: Int): String = DateFormatSymbols.getInstance().amPmStrings[position - 1]
}

/** Days of the month 1-31. */
class DateWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberWheel(context, attrs) {
    override val first = 1
    override val last = 31
}

/** Months 1-12, shown by name. */
class MonthWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberWheel(context, attrs) {
    override val first = 1
    override val last = 12
    override fun label(position: Int): String = DateFormatSymbols.getInstance().shortMonths[position - 1]
}

/** The last hundred years up to this one. */
class YearWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberWheel(context, attrs) {
    override val last = Calendar.getInstance().get(Calendar.YEAR)
    override val first = last - 100
}

/** Weeks 1-42 (of a pregnancy). */
class WeekWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberWheel(context, attrs) {
    override val first = 1
    override val last = 42
}

/** Feet 1-8. */
class FootWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberWheel(context, attrs) {
    override val first = 1
    override val last = 8
}

/** Inches 0-11. */
class InchWheel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberWheel(context, attrs) {
    override val first = 0
    override val last = 11
}
