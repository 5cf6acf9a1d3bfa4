/*
 * Collects into dailyEntries each medicine item scheduled on the given day, refreshing that item's
 * day status before adding it.
 */
package app.cycle3

import org.threeten.bp.LocalDate
import java.util.ArrayList
import app.entities.MedicineItem

suspend fun EntryFilter(items: ArrayList<MedicineItem>, day: LocalDate, dailyEntries: ArrayList<MedicineItem>) {
        for (i in 0 until items.size) {
            val entry = items[i]
            // Items without a start date are skipped.
            val anchorDate = entry.startDate ?: continue
            // An item is active from startDate through startDate plus period minus one day; for
            // example, a start on the 1st with period 3 covers the 1st to the 3rd.
            if (day.isAfter(anchorDate.minusDays(1)) && day.isBefore(anchorDate.plusDays(entry.medicinePeriod.toLong()))) {
                if (entry.isSpecificDays) {
                    val specificDays = entry.specificDaysList
                    for (j in 0 until specificDays.size) {
                        val daySpec = specificDays[j]
                        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday and must equal
                        // the itemId of a selected entry.
                        if (day.dayOfWeek.value == daySpec.itemId && daySpec.isSelected) {
                            entry.refreshSpDayStatus(day)
                            dailyEntries.add(entry)
                        }
                    }
                } else {
                    entry.refreshSpDayStatus(day)
                    dailyEntries.add(entry)
                }
            }
        }
    }
