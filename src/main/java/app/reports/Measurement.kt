package app.reports

import app.entities.CyclePhaseDay
import org.threeten.bp.LocalDate

/**
 * One month row of the reports list (ReportsAdapter): a date in the month, the day count shown beside
 * it, and the stored days whose phase colours the month's cells.
 */
data class Measurement(val date: LocalDate, val dayCount: Int, val days: List<CyclePhaseDay>)
