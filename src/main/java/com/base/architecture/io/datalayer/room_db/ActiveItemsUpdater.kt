/*
 * Disables every enabled dose item, sets its state and reports its count; if anything changed, it
 * attaches the list to the status entry for the date and saves the statuses.
 */
package com.base.architecture.io.datalayer.room_db

import kotlin.jvm.internal.Ref
import app.cycle3.CycleViewModel
import app.entities.MedicineItem
import app.model.DemoItem
import app.enums.DoseState
import org.threeten.bp.LocalDate

internal fun updateActiveItems(
    items: ArrayList<DemoItem>,
    hasUpdates: Ref.BooleanRef,
    updatedState: DoseState,
    notifyUpdate: (Int) -> Unit,
    medicine: MedicineItem,
    date: LocalDate,
    viewModel: CycleViewModel
) {
    for (item in items) {
        if (item.enabled) {
            hasUpdates.element = true
            item.enabled = false
            item.medicineState = updatedState
            notifyUpdate(item.count)
        }
    }
    // hasUpdates is only set here, never cleared, so a true value passed in also forces the save.
    if (hasUpdates.element) {
        val dayIndex =
            medicine.medicineStatusList.indexOfFirst { it.stringDate == date.toString() }
        if (dayIndex >= 0) {
            medicine.medicineStatusList[dayIndex].intensityList = items
        }
        viewModel.repository.updateStatusList(medicine.id, medicine.medicineStatusList)
    }
}
