package com.base.architecture.io.ui.fragments.main_fragments.medicine_fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SelectDayAdapter
import app.adapters.TimeSlotAdapter
import app.databinding.MedicineBaseBinding
import app.dialog2.CalendarDateDialog
import app.dialog2.HourPickerDialog
import app.entities.MedicineItem
import app.logs.formatDateShort
import app.logs.formatDayOfWeek
import app.logs.hide
import app.logs.show
import app.logs.showMessage
import app.model.DayMedicineStat
import app.model.RangeItem
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.manager.AlarmReceiver

/**
 * Adds a medicine: its name, start date, how many days it is taken, its reminder times (one row per dose of the
 * day, each set with HourPickerDialog) and, optionally, the weekdays it is taken on. Add stores it with a pending
 * dose for each reminder time of each day it is taken, sets each dose's alarm, and goes back.
 */
class AddMedicineFragment : BaseHomeFragment<MedicineBaseBinding>() {

    private val medicine = MedicineItem(startedDate = today.toString())
    private var timeAdapter: TimeSlotAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_add_medicine

    override fun getScreenName(): String = "Add Medicine Screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            timeAdapter = TimeSlotAdapter(requireContext(), medicine.medicineRemindTime) { position, _ -> pickTime(position) }
            rvRemindItemMedicine.layoutManager = LinearLayoutManager(requireContext())
            rvRemindItemMedicine.adapter = timeAdapter
            rvSpecificDay.layoutManager = GridLayoutManager(requireContext(), 7)
            rvSpecificDay.adapter = SelectDayAdapter(medicine.specificDaysList) { position, selected ->
                medicine.specificDaysList[position].isSelected = selected
                rvSpecificDay.adapter?.notifyItemChanged(position)
            }
            switchSpecificDay.setOnCheckedChangeListener { _, checked ->
                medicine.isSpecificDays = checked
                if (checked) rvSpecificDay.show() else rvSpecificDay.hide()
            }
            ivPlusDays.setOnClickListener { medicine.medicinePeriod++; showValues() }
            ivMinusDays.setOnClickListener { if (medicine.medicinePeriod > 1) medicine.medicinePeriod--; showValues() }
            ivPlusPerDay.setOnClickListener { changeTimesPerDay(1) }
            ivMinusPerDay.setOnClickListener { changeTimesPerDay(-1) }
            vSelectDate.setOnClickListener { pickStartDate() }
            ivClose.setOnClickListener { parentFragmentManager.popBackStack() }
            btnAddMedicine.setOnClickListener { saveMedicine() }
        }
        showValues()
    }

    private fun showValues() {
        binding.apply {
            tvTimeDate.text = formatDateShort(medicine.startedDate)
            tvTimeDay.text = medicine.startDate?.let { formatDayOfWeek(it.dayOfWeek) }
            tvRemindDaysValue.text = medicine.medicinePeriod.toString()
            tvRemindTimeValue.text = medicine.medicineRemindTime.size.toString()
        }
    }

    /** One reminder row per dose of the day, 1 to 3 (the day's doses show at most three times). */
    private fun changeTimesPerDay(change: Int) {
        val times = medicine.medicineRemindTime
        if (change > 0 && times.size < MAX_TIMES_PER_DAY) {
            times.add(RangeItem())
            timeAdapter?.notifyItemInserted(times.size - 1)
        } else if (change < 0 && times.size > 1) {
            times.removeAt(times.size - 1)
            timeAdapter?.notifyItemRemoved(times.size)
        }
        showValues()
    }

    private fun pickTime(position: Int) {
        HourPickerDialog.newInstance { time ->
            medicine.medicineRemindTime[position] = time
            timeAdapter?.notifyItemChanged(position)
        }.show(childFragmentManager, "hour_picker")
    }

    private fun pickStartDate() {
        CalendarDateDialog.newInstance { date ->
            date?.let { medicine.startedDate = it.toString(); showValues() }
        }.show(childFragmentManager, "start_date")
    }

    private fun saveMedicine() {
        val name = binding.edSearch.text.toString().trim()
        when {
            name.isEmpty() -> showError(R.string.medicine_enter_name)
            medicine.hasDuplicateRemindTime() -> showError(R.string.medicine_same_reminder_time)
            medicine.isSpecificDays && !medicine.hasSpecificDaySelected() -> showError(R.string.medicine_select_day)
            else -> repository.validateMedicineName(name) { found ->
                if (found == true) {
                    showError(R.string.medicine_already_added)
                } else if (isAdded) {
                    medicine.medicineName = name
                    medicine.medicineStatusList = doseDays()
                    repository.addMedicine(medicine)
                    setDoseAlarms()
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    /** A day entry, each reminder time pending, for every day of the period it is taken on (its weekdays, if set). */
    private fun doseDays(): ArrayList<DayMedicineStat> {
        val days = ArrayList<DayMedicineStat>()
        val start = medicine.startDate ?: return days
        for (i in 0 until medicine.medicinePeriod) {
            val day = start.plusDays(i.toLong())
            if (!medicine.isSpecificDays || medicine.specificDaysList.any { it.isSelected && it.itemId == day.dayOfWeek.value }) {
                // Each dose gets its own alarm code (DemoItem.count, handed to the cancel hook when it is taken).
                val doses = medicine.getRemindTimeItems().onEach { it.count = repository.getAlarmCode(AlarmReceiver.TYPE_MEDICINE) }
                days.add(DayMedicineStat(day.toString(), doses))
            }
        }
        return days
    }

    /** An alarm naming the medicine at each dose's day and time, under the dose's code (a time already past is not set). */
    private fun setDoseAlarms() {
        val context = context ?: return
        medicine.medicineStatusList.forEach { day ->
            day.intensityList.forEach { dose ->
                alarmReceiver.setAlarm(context, medicine.medicineName, AlarmReceiver.TYPE_MEDICINE, dose.count,
                    getString(R.string.medicine_reminder_v44), day.parseLocalDate(), RangeItem(dose.start, dose.end))
            }
        }
    }

    private fun showError(message: Int) {
        view?.let { showMessage(it.context, it, getString(message)) }
    }

    companion object {
        const val MAX_TIMES_PER_DAY = 3
    }
}
