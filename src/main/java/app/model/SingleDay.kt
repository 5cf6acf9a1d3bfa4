/*
 * Describes one calendar day: its date as text, its cycle phase and an optional flow level.
 */
package app.model

import app.enums.CyclePhase
import app.enums.FlowLevel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException

data class SingleDay(
    val stringDate: String,
    val phaseState: CyclePhase,
    val periodLogState: FlowLevel?
) {
    /**
     * Returns null when the text is not an ISO local date; other exceptions still propagate.
     */
    fun parseDate(): LocalDate? {
        return try {
            LocalDate.parse(stringDate)
        } catch (_: DateTimeParseException) {
            null
        }
    }
}
