/*
 * Holds the drawable background and display texts for one breathing pattern, with a nullable
 * background.
 */
package app.model

import android.graphics.drawable.Drawable

data class BreathingPatternModel(
    val breathingPatternBg: Drawable?,
    val breathingPatternName: String,
    val breathingNumber: String,
    val breathingPatternDetail: String,
)
