package app.theme

import androidx.core.graphics.toColorInt

/** Text colours of the calendar day cells: accent on the filled "today" backgrounds, regular elsewhere. */
object TextColor {
    private val accentColor = "#FFFFFF".toColorInt()
    private val regularColor = "#212121".toColorInt()

    fun accent(): Int = accentColor

    fun regular(): Int = regularColor
}
