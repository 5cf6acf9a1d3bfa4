/*
 * Carries a clicked day with its month and its outer and inner list positions.
 */
package app.model

import app.entities.CyclePhaseDay
import org.threeten.bp.YearMonth

data class SmallCalendarClickCallback(
    val month : YearMonth,
    val day : CyclePhaseDay,
    val mainPos : Int,
    val innerPos : Int
)
