/*
 * Describes one mood-graph day: its date, an optional logged mood, a colour code and an icon
 * integer.
 */
package app.model

import org.threeten.bp.LocalDate

data class MoodsGraphModel(
    val moodDate: LocalDate,
    val selectedMood: MoodSelectedLog? = null,
    val moodColorCode : String = "#F6F6F6",
    val moodIcon: Int = 0
)
