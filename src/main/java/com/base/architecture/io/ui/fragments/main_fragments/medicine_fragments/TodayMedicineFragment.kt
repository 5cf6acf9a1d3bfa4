package com.base.architecture.io.ui.fragments.main_fragments.medicine_fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MedicineTodayAdapter
import app.cycle3.EntryFilter
import app.databinding.MedicineListBindingBase
import app.dialog2.DailyMedicineFragment
import app.entities.MedicineItem
import app.enums.DoseState
import app.logs.hide
import app.logs.runSuspendWork
import app.logs.show
import app.shell.ShellViewModel
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.manager.AlarmReceiver
import com.base.architecture.io.ui.activity.MedicinesActivity
import org.threeten.bp.LocalDateTime

/**
 * MedicinesActivity's first page: the medicines due today with their dose times (a dose whose time passed with no
 * mark shows missed). A tap opens the day's doses (DailyMedicineFragment) to mark them taken; the add button opens
 * AddMedicineFragment, the all-medicines link AllMedicinesFragment.
 */
class TodayMedicineFragment : BaseHomeFragment<MedicineListBindingBase>() {

    private val shellViewModel: ShellViewModel by activityViewModels()
    private var todayAdapter: MedicineTodayAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_today_medicine

    override fun getScreenName(): String = "Today Medicines Screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        todayAdapter = MedicineTodayAdapter(requireContext()) { item, _ -> openDoses(item) }
        binding.apply {
            rvAllMedicine.layoutManager = LinearLayoutManager(requireContext())
            rvAllMedicine.adapter = todayAdapter
            ivClose.setOnClickListener { activity?.finish() }
            btnAddMedicine.setOnClickListener { (activity as? MedicinesActivity)?.showPage(AddMedicineFragment()) }
            vAllMedicines.setOnClickListener { (activity as? MedicinesActivity)?.showPage(AllMedicinesFragment()) }
        }
    }

    override fun onResume() {
        super.onResume()
        loadToday()
    }

    /** Marks the passed unmarked doses missed, then shows the medicines due today (their period and weekdays). */
    fun loadToday() {
        val medicines = repository.getMedicineItems()
        repository.markMissedStates(today, LocalDateTime.now()) {
            val todayMedicines = ArrayList<MedicineItem>()
            runSuspendWork({ EntryFilter(medicines, today, todayMedicines) }) {
                if (view == null) return@runSuspendWork
                todayAdapter?.setItems(todayMedicines)
                if (todayMedicines.isEmpty()) binding.emptyLayout.show() else binding.emptyLayout.hide()
            }
        }
    }

    private fun openDoses(item: MedicineItem) {
        // The sheet shows the medicine selected in the shared ShellViewModel; its Take saves the ticked doses.
        shellViewModel.setSelectedMedicine(item)
        DailyMedicineFragment.newInstance(today) { _, page ->
            repository.updateMedicineState(item, DoseState.STATE_TAKEN, today, ArrayList(page.shellViewModel.getDoses()), ::cancelDoseAlarm) { saved ->
                if (saved) {
                    page.dismiss()
                    loadToday()
                }
            }
        }.show(childFragmentManager, "daily_medicine")
    }

    /** A taken dose's alarm (its code) is not needed any more. */
    private fun cancelDoseAlarm(code: Int) {
        context?.let { alarmReceiver.cancelAlarm(it, AlarmReceiver.TYPE_MEDICINE, code) }
    }
}
