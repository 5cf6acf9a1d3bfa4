package com.base.architecture.io.ui.utilities_layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/** Video view of the onboarding video cards. */
class ScalableVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : VideoView(context, attrs, defStyleAttr)
