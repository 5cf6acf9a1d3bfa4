package app.dialog2

import android.app.AlarmManager
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.cycle3.CycleViewModel
import app.enums.DoseState
import com.base.architecture.io.R
import com.base.architecture.io.manager.AlarmReceiver
import com.base.architecture.io.ui.activity.MedicinesActivity
import com.base.architecture.io.ui.fragments.main_fragments.medicine_fragments.AddMedicineFragment
import com.base.architecture.io.ui.fragments.main_fragments.medicine_fragments.AllMedicinesFragment
import com.base.architecture.io.ui.fragments.main_fragments.medicine_fragments.TodayMedicineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import support.idleUntil
import support.atLocalHour

/**
 * Medicine job through MedicinesActivity's pages: "Iron" added at 08:00 and 20:00 (times from the hour picker) on
 * the add page, shown on the today page with the 08:00 dose already past and missed, its morning dose marked taken on
 * DailyMedicineFragment, the evening dose turning missed only once its time has passed, then deleted on the list page.
 */
@RunWith(RobolectricTestRunner::class)
class MedicineDoseTest {

    @Test
    fun addedMedicineMorningDoseTakenPastDoseMissedThenDeleted() {
        // The clock at 09:xx: the 08:00 dose has passed, the 20:00 one is ahead.
        atLocalHour(9) {
            val activity = Robolectric.buildActivity(MedicinesActivity::class.java).setup().get()
            val medicines = ViewModelProvider(activity)[CycleViewModel::class.java]
            val page = { activity.supportFragmentManager.findFragmentById(R.id.container) }
            idleUntil("today page") { page() is TodayMedicineFragment }
            val todayPage = page() as TodayMedicineFragment
            todayPage.binding.btnAddMedicine.performClick()

            idleUntil("add page") { page() is AddMedicineFragment }
            val add = page() as AddMedicineFragment
            add.binding.apply {
                edSearch.setText("Iron")
                ivMinusPerDay.performClick()   // three reminder rows by default, two wanted
                assertEquals("2", tvRemindTimeValue.text.toString())
                for ((row, amPm) in listOf(0 to 1, 1 to 2)) {   // 8:00 AM and 8:00 PM
                    row(rvRemindItemMedicine, row).performClick()
                    idleUntil("hour picker") { add.childFragmentManager.findFragmentByTag("hour_picker")?.isResumed == true }
                    val picker = add.childFragmentManager.findFragmentByTag("hour_picker") as HourPickerDialog
                    picker.binding!!.apply {
                        hourPicker.setSelection(8); minutePicker.setSelection(1); amPmPicker.setSelection(amPm)
                        doneText.performClick()
                    }
                    idleUntil("hour picker closed") { add.childFragmentManager.findFragmentByTag("hour_picker") == null }
                }
                btnAddMedicine.performClick()
            }

            idleUntil("back on the today page") { page() is TodayMedicineFragment }
            val today = LocalDate.now()
            val stored = medicines.getMedicineItems().single()
            assertEquals("Iron", stored.medicineName)
            assertEquals(listOf(8 to 0, 20 to 0), stored.medicineRemindTime.map { it.count to it.offset })
            val states = {
                medicines.getMedicineItems().single().medicineStatusList.single { it.stringDate == today.toString() }
                    .intensityList.map { it.medicineState }
            }
            // Opening the page marked the past, unmarked 08:00 dose missed.
            idleUntil("today's row") { todayPage.binding.rvAllMedicine.adapter?.itemCount == 1 && states()[0] == DoseState.STATE_MISSED }
            assertEquals(listOf(DoseState.STATE_MISSED, DoseState.STATE_PENDING), states())
            // The row shows 08:00 missed (red) and 20:00 pending (orange).
            val times = row(todayPage.binding.rvAllMedicine, 0)
            assertEquals(listOf("#F03E3E", "#FFA94D").map(Color::parseColor),
                listOf(R.id.tv_time1, R.id.tv_time2).map { times.findViewById<TextView>(it)!!.backgroundTintList!!.defaultColor })

            times.performClick()
            idleUntil("today's doses") { todayPage.childFragmentManager.findFragmentByTag("daily_medicine")?.isResumed == true }
            val sheet = todayPage.childFragmentManager.findFragmentByTag("daily_medicine") as DailyMedicineFragment
            val d = sheet.dialog!!
            assertEquals("Iron", d.findViewById<TextView>(R.id.tv_medicine_name)!!.text.toString())
            d.findViewById<View>(R.id.tv_medicine_time1)!!.performClick()
            d.findViewById<View>(R.id.btn_take)!!.performClick()
            idleUntil("morning dose saved") { states()[0] == DoseState.STATE_TAKEN }
            assertEquals(listOf(DoseState.STATE_TAKEN, DoseState.STATE_PENDING), states())

            // At noon the evening dose is still to come; at 21:00 it has passed unmarked and is missed.
            var marked = 0
            medicines.markMissedStates(today, today.atTime(12, 0)) { marked++ }
            idleUntil("noon check") { marked == 1 }
            assertEquals(listOf(DoseState.STATE_TAKEN, DoseState.STATE_PENDING), states())
            medicines.markMissedStates(today, today.atTime(21, 0)) { marked++ }
            idleUntil("evening check") { marked == 2 }
            assertEquals(listOf(DoseState.STATE_TAKEN, DoseState.STATE_MISSED), states())

            // The list page deletes it after asking.
            todayPage.binding.vAllMedicines.performClick()
            idleUntil("list page") { page() is AllMedicinesFragment }
            val list = page() as AllMedicinesFragment
            row(list.binding.rvAllMedicine, 0).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
            assertTrue(medicines.getMedicineItems().isEmpty())
            assertEquals(View.VISIBLE, list.binding.emptyLayout.visibility)
        }
    }

    /** Saving sets an alarm naming the medicine for each dose; taking a dose cancels its alarm, deleting the rest. */
    @Test
    fun doseAlarmsSetOnSaveCancelledWhenTakenOrDeleted() {
        // At 08:xx the first two default reminder times, 09:00 and 14:00, are both ahead; a one-day course.
        atLocalHour(8) {
            val activity = Robolectric.buildActivity(MedicinesActivity::class.java).setup().get()
            val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
            val page = { activity.supportFragmentManager.findFragmentById(R.id.container) }
            idleUntil("today page") { page() is TodayMedicineFragment }
            val todayPage = page() as TodayMedicineFragment
            todayPage.binding.btnAddMedicine.performClick()
            idleUntil("add page") { page() is AddMedicineFragment }
            (page() as AddMedicineFragment).binding.apply {
                edSearch.setText("Zinc")
                ivMinusPerDay.performClick()
                repeat(6) { ivMinusDays.performClick() }
                btnAddMedicine.performClick()
            }
            idleUntil("back on the today page") { page() is TodayMedicineFragment }
            val today = LocalDate.now()
            fun scheduled() = alarms.scheduledAlarms.map { it.triggerAtTime }.sorted()
            assertEquals(listOf(9, 14).map { AlarmReceiver.toMillis(today.atTime(it, 0)) }, scheduled())
            val fired = shadowOf(alarms.peekNextScheduledAlarm()!!.operation).savedIntent
            assertEquals("Zinc", fired.getStringExtra(AlarmReceiver.EXTRA_TITLE))

            // The 09:00 dose taken early: its alarm goes, the 14:00 one stays.
            idleUntil("today's row") { todayPage.binding.rvAllMedicine.adapter?.itemCount == 1 }
            row(todayPage.binding.rvAllMedicine, 0).performClick()
            idleUntil("today's doses") { todayPage.childFragmentManager.findFragmentByTag("daily_medicine")?.isResumed == true }
            val d = (todayPage.childFragmentManager.findFragmentByTag("daily_medicine") as DailyMedicineFragment).dialog!!
            d.findViewById<View>(R.id.tv_medicine_time1)!!.performClick()
            d.findViewById<View>(R.id.btn_take)!!.performClick()
            idleUntil("the taken dose's alarm cancelled") { scheduled().size == 1 }
            assertEquals(listOf(AlarmReceiver.toMillis(today.atTime(14, 0))), scheduled())

            // Deleting the medicine cancels the rest.
            todayPage.binding.vAllMedicines.performClick()
            idleUntil("list page") { page() is AllMedicinesFragment }
            row((page() as AllMedicinesFragment).binding.rvAllMedicine, 0).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes)!!.performClick()
            assertTrue(alarms.scheduledAlarms.isEmpty())
        }
    }

    /** A medicine for another weekday only has no dose today: the list page lists it with no dose times. */
    @Test
    fun medicineForAnotherWeekdayListedWithoutDoseTimes() {
        val activity = Robolectric.buildActivity(MedicinesActivity::class.java).setup().get()
        val page = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        idleUntil("today page") { page() is TodayMedicineFragment }
        val todayPage = page() as TodayMedicineFragment
        todayPage.binding.btnAddMedicine.performClick()
        idleUntil("add page") { page() is AddMedicineFragment }
        (page() as AddMedicineFragment).binding.apply {
            edSearch.setText("Folic acid")
            switchSpecificDay.isChecked = true
            row(rvSpecificDay, LocalDate.now().dayOfWeek.value % 7).performClick()   // tomorrow's weekday (Mon..Sun rows)
            btnAddMedicine.performClick()
        }
        idleUntil("back on the today page") { page() is TodayMedicineFragment }
        todayPage.binding.vAllMedicines.performClick()
        idleUntil("list page") { page() is AllMedicinesFragment }
        val listed = row((page() as AllMedicinesFragment).binding.rvAllMedicine, 0)
        assertEquals("Folic acid", listed.findViewById<TextView>(R.id.tv_medicine_name)!!.text.toString())
        assertEquals(View.GONE, listed.findViewById<View>(R.id.tv_time1)!!.visibility)
    }

    /** The row at position once the list has laid it out. */
    private fun row(list: RecyclerView, position: Int): View {
        idleUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
