/*
 * Collects into result each medicine item whose active period covers date, refreshing the item's
 * day status for that date before adding it. Items limited to specific days are added only when
 * the weekday of date is selected.
 */
package com.base.architecture.io.datalayer.room_db

import app.entities.MedicineItem
import app.model.ToggleItem
import org.threeten.bp.LocalDate

class PeriodFilter(
    private val items: ArrayList<MedicineItem>,
    private val date: LocalDate,
    private val result: ArrayList<MedicineItem>
) {
    fun run() {
        for (i in items.indices) {
            val item = items[i]
            val start = item.startDate
            // Covers startDate inclusive for medicinePeriod days; a start on the 1st with a period
            // of 3 covers the 1st to the 3rd.
            if (start != null
                && date.isAfter(start.minusDays(1L))
                && date.isBefore(start.plusDays(item.medicinePeriod.toLong()))
            ) {
                if (item.isSpecificDays) {
                    for (j in item.specificDaysList.indices) {
                        val e: ToggleItem = item.specificDaysList[j]
                        // Compares the weekday number, Monday 1 to Sunday 7, with itemId;
                        // duplicate selected entries add the item again.
                        if (date.dayOfWeek.value == e.itemId && e.isSelected) {
                            item.refreshSpDayStatus(date)
                            result.add(item)
                        }
                    }
                } else {
                    item.refreshSpDayStatus(date)
                    result.add(item)
                }
            }
        }
    }
}
