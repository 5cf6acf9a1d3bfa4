/*
 * Carries the result of a period date edit: success flag, message id and changed days.
 */
package app.model

import app.entities.CyclePhaseDay

data class EditPeriodDateSelection(
    val success: Boolean,
    val descriptiveMsg: Int,
    val updatedDay: ArrayList<CyclePhaseDay>
)
