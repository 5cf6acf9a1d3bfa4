/*
 * Sets every enabled status item to the given dose state, disables it and reports its count to the
 * listener. If anything changed, today's entry in the medicine's status list takes the updated
 * list, and the repository saves it.
 */
package app.cycle3

import app.enums.DoseState
import kotlin.jvm.internal.Ref
import app.model.DemoItem
import app.entities.MedicineItem
import org.threeten.bp.LocalDate
import java.util.ArrayList

suspend fun SelectionUpdater(statusList: ArrayList<DemoItem>, updated: Ref.BooleanRef, status: DoseState, listener: (Int) -> Unit, medicine: MedicineItem, todayDate: LocalDate, viewModel: CycleViewModel) {
        for (i in statusList.indices) {
            val item = statusList[i]
            if (item.enabled) {
                updated.element = true
                item.enabled = false
                item.medicineState = status
                listener(item.count)
            }
        }
        // updated may already be true on entry, and then the save runs even if no item changed.
        if (updated.element) {
            val medicineStatusList = medicine.medicineStatusList
            for (i in medicineStatusList.indices) {
                val item = medicineStatusList[i]
                // Entries are matched by the date's ISO string, and only the first match is
                // replaced.
                if (item.stringDate == todayDate.toString()) {
                    item.intensityList = statusList
                    break
                }
            }
            viewModel.repository.updateStatusList(medicine.id, medicine.medicineStatusList)
        }
    }
