package com.base.architecture.io.ui.utilities_layouts.home_custom_wheel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame of the home screen's pregnancy wheel; its children are laid out by the layout. */
class CustomCanvasWheelLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr)
