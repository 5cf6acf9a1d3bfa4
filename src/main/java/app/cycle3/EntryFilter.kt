package app.cycle3

import Gb.f
import java.util.ArrayList
import app.entities.MedicineItem

suspend fun EntryFilter(items: ArrayList<MedicineItem>, day: f, dailyEntries: ArrayList<MedicineItem>) {
        val length = items.size
        for (i in 0 until length) {
            val entry = items[i]
            // Entries without a start date are never collected.
            val anchorDate = entry.startDate ?: continue
            if (day.w(anchorDate.Y(1)) && day.x(anchorDate.p0(entry.medicinePeriod.toLong()))) {
                if (entry.isSpecificDays) {
                    val specificDays = entry.specificDaysList
                    val l2 = specificDays.size
                    for (j in 0 until l2) {
                        val daySpec = specificDays[j]
                        // Collected once for each selected day spec matching this day.
                        if (day.O().s() == daySpec.itemId && daySpec.isSelected) {
                            // Status is refreshed for this day before the entry is collected.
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
