package com.base.architecture.io.ui.dialogs.rate_us

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

/** The star row of the rate-us dialog. */
class CustomRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : RatingBar(context, attrs)
