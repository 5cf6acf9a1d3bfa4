/*
 * Bundles every saved log of one day, grouped into category lists, with that day's cycle phase and
 * a date string that is parsed to LocalDate only on request.
 */
package app.model

import app.enums.CyclePhase
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException

/**
 * allLogsInOne and totalLogSize are stored as given, and nothing here checks them against the
 * category lists, so whoever builds this must keep them consistent.
 */
data class DayAllSavedLogs(
    val stringDate: String,
    val phaseState: CyclePhase,
    val breastLogs: ArrayList<InnerStatItem>,
    val lifestyleLogs: ArrayList<InnerStatItem>,
    val medicalLogs: ArrayList<InnerStatItem>,
    val menstruationLogs: ArrayList<InnerStatItem>,
    val moodLogs: ArrayList<InnerStatItem>,
    val ovulationLogs: ArrayList<InnerStatItem>,
    val physicalLogs: ArrayList<InnerStatItem>,
    val vitalityLogs: ArrayList<InnerStatItem>,
    val pregnancyLogs: ArrayList<InnerStatItem>,
    val sexDriveLogs: ArrayList<InnerStatItem>,
    val symptomLogs: ArrayList<InnerStatItem>,
    val symptomLogsPregnancy: ArrayList<InnerStatItem>,
    val vaginalLogs: ArrayList<InnerStatItem>,
    val vaginalDischargeLogsPregnancy: ArrayList<InnerStatItem>,
    val vaginalBleedingLogsPregnancy: ArrayList<InnerStatItem>,
    val allLogsInOne: ArrayList<InnerStatItem>,
    val totalLogSize: Int
) {
    /**
     * Only DateTimeParseException thrown by LocalDate.parse becomes null; any other exception reaches the caller.
     */
    fun parseLocalDate(): LocalDate? {
        return try {
            // stringDate must be in ISO year-month-day form; any other layout throws
            // DateTimeParseException.
            LocalDate.parse(stringDate)
        } catch (e: DateTimeParseException) {
            // Callers must null-check the result, because a malformed date comes back as null
            // instead of an error.
            null
        }
    }
}
