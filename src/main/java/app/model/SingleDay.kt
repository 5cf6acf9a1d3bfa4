package app.model

import app.enums.CyclePhase
import app.enums.FlowLevel
import java.time.LocalDate
import java.time.format.DateTimeParseException

data class SingleDay(
    val stringDate: String,
    val phaseState: CyclePhase,
    val periodLogState: FlowLevel?
) {
    /**
     * Returns null rather than throwing when stringDate is not ISO yyyy-MM-dd text.
     */
    fun parseDate(): LocalDate? {
        return try {
            LocalDate.parse(stringDate)
        } catch (_: DateTimeParseException) {
            null
        }
    }
}
