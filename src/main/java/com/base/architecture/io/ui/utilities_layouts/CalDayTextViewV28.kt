package com.base.architecture.io.ui.utilities_layouts

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Day cell of the month calendar: the day number over its phase background, with an optional
 * pointer drawable (period drop, ovulation mark) under the number.
 */
class CalDayTextViewV28 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** Drawable id of the pointer shown, 0 for none. */
    var pointerRes: Int = 0
        private set

    fun setPointer(show: Boolean, drawableRes: Int) {
        pointerRes = if (show) drawableRes else 0
        setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, pointerRes)
    }

    fun clearPointer(show: Boolean) {
        setPointer(show, 0)
    }
}
