package app.dialog2

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.entities.MedicineItem
import app.enums.DoseState
import app.model.DayMedicineStat
import app.model.DemoItem
import app.model.RangeItem
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.MedicinesActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

/**
 * Medicine job in MedicinesActivity: reminder times from the hour picker, today's doses on DailyMedicineFragment,
 * the morning dose marked taken, and a past dose with no mark turning missed.
 */
@RunWith(RobolectricTestRunner::class)
class MedicineDoseTest {

    private val looper get() = shadowOf(Looper.getMainLooper())
    private fun settle(until: () -> Boolean) {
        repeat(300) { looper.idle(); if (until()) return; Thread.sleep(10) }
    }

    @Test
    fun morningDoseTakenAndPastDoseMissed() {
        val activity = Robolectric.buildActivity(MedicinesActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val times = ArrayList<RangeItem>()
        var pickerVm: app.cycle3.CycleViewModel? = null
        var pickerShell: app.shell.ShellViewModel? = null
        for (amPm in listOf(1, 2)) {   // 8:00 AM and 8:00 PM
            val picker = HourPickerDialog.newInstance { times += it }
            picker.show(fm, "hour")
            looper.idle()
            pickerVm = picker.accountViewModel
            pickerShell = picker.shellViewModel
            picker.binding!!.apply {
                hourPicker.setSelection(8); minutePicker.setSelection(1); amPmPicker.setSelection(amPm)
                doneText.performClick()
            }
            looper.idle()
        }
        assertEquals(listOf(8 to 0, 20 to 0), times.map { it.count to it.offset })
        val medicines = pickerVm!!
        val shell = pickerShell!!

        val today = LocalDate.now()
        val doses = ArrayList(times.mapIndexed { i, t -> DemoItem(t.count, t.offset, count = i + 1) })
        medicines.addMedicine(MedicineItem(medicineName = "Iron", startedDate = today.toString(), medicineRemindTime = times,
            medicineStatusList = arrayListOf(DayMedicineStat(today.toString(), doses))))
        val stored = medicines.getMedicineItems().single()
        stored.refreshSpDayStatus(today)
        shell.setSelectedMedicine(stored)

        var saved = false
        val sheet = DailyMedicineFragment.newInstance(today) { _, page ->
            page.accountViewModel.updateMedicineState(stored, DoseState.STATE_TAKEN, today, ArrayList(page.shellViewModel.getNotes()), {}) { saved = it }
        }
        sheet.show(fm, "daily")
        looper.idle()
        val d = sheet.dialog!!
        assertEquals("Iron", d.findViewById<TextView>(R.id.tv_medicine_name)!!.text.toString())
        d.findViewById<View>(R.id.tv_medicine_time1)!!.performClick()
        d.findViewById<View>(R.id.btn_take)!!.performClick()
        settle { saved }
        val states = { medicines.getMedicineItems().single().medicineStatusList.single().intensityList.map { it.medicineState } }
        assertEquals(listOf(DoseState.STATE_TAKEN, DoseState.STATE_PENDING), states())

        // At noon the evening dose is still to come; at 21:00 it has passed unmarked and is missed.
        var marked = 0
        medicines.markMissedStates(today, today.atTime(12, 0)) { marked++ }
        settle { marked == 1 }
        assertEquals(listOf(DoseState.STATE_TAKEN, DoseState.STATE_PENDING), states())
        medicines.markMissedStates(today, today.atTime(21, 0)) { marked++ }
        settle { marked == 2 }
        assertEquals(listOf(DoseState.STATE_TAKEN, DoseState.STATE_MISSED), states())
    }
}
