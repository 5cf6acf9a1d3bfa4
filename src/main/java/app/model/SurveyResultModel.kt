/*
 * Holds one date's survey result: its cycle phase, percentage and real values, and a status that
 * defaults to VALUE_NOT_PRESENT.
 */
package app.model

import app.enums.CyclePhase
import app.enums.ValueStatus
import org.threeten.bp.LocalDate

data class SurveyResultModel(
    val date: LocalDate,
    val dayType: CyclePhase,
    val valuePercentage: Float,
    val valueReal: Float,
    val valueStatus: ValueStatus = ValueStatus.VALUE_NOT_PRESENT,
)
