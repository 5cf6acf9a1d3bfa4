package app.model

import cycle.CyclePhase

/**
 * allLogsInOne and totalLogSize are stored as passed in; nothing here keeps them in step with the
 * per-category lists.
 */
data class DayAllSavedLogs(
    val stringDate: String,
    val phaseState: CyclePhase,
    val breastLogs: ArrayList<LogItem>,
    val lifestyleLogs: ArrayList<LogItem>,
    val medicalLogs: ArrayList<LogItem>,
    val menstruationLogs: ArrayList<LogItem>,
    val moodLogs: ArrayList<LogItem>,
    val ovulationLogs: ArrayList<LogItem>,
    val physicalLogs: ArrayList<LogItem>,
    val vitalityLogs: ArrayList<LogItem>,
    val pregnancyLogs: ArrayList<LogItem>,
    val sexDriveLogs: ArrayList<LogItem>,
    val symptomLogs: ArrayList<LogItem>,
    val symptomLogsPregnancy: ArrayList<LogItem>,
    val vaginalLogs: ArrayList<LogItem>,
    val vaginalDischargeLogsPregnancy: ArrayList<LogItem>,
    val vaginalBleedingLogsPregnancy: ArrayList<LogItem>,
    val allLogsInOne: ArrayList<LogItem>,
    val totalLogSize: Int
) {
    /**
     * Only Gb.b_2 thrown by Gb.f.k0 becomes null; any other exception reaches the caller.
     */
    fun parseLocalDate(): Gb.f? {
        return try {
            Gb.f.k0(stringDate)
        } catch (e: Gb.b_2) {
            null
        }
    }
}
