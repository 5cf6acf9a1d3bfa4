/*
 * Pairs feedback text with selected and unselected images and an optional background drawable.
 */
package app.model

import android.graphics.drawable.Drawable

data class FeedbackModel(
    val feedbackImgUnselected: Int,
    val feedbackImgSelected: Int,
    val feedbackTxt: String,
    val feedbackBg: Drawable?
)
