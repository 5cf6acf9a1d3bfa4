/*
 * Lists every stored medicine through a MedicineListAdapter and reloads on each resume, so a
 * medicine added in AddMedicineFragment shows up on return. Each load refreshes every item's
 * status for today before handing the list to the adapter, and shows the empty layout when nothing
 * is stored. Deleting goes through a two-button dialog: confirming removes the medicine, cancels
 * each dose alarm by its stored code, and reloads.
 */
package com.base.architecture.io.ui.fragments.main_fragments.medicine_fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MedicineListAdapter
import app.databinding.MedicineListBindingBase
import app.dialog.TwoButtonDialog
import app.entities.MedicineItem
import app.logs.hide
import app.logs.show
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.manager.AlarmReceiver
import com.base.architecture.io.ui.activity.MedicinesActivity

/**
 * Every stored medicine with today's dose times (MedicineListAdapter's schedule rows). Tapping one asks whether to
 * delete it; the add button opens AddMedicineFragment.
 */
class AllMedicinesFragment : BaseHomeFragment<MedicineListBindingBase>() {

    /**
     * Starts empty. The adapter is built over it, and loadMedicines supplies the contents.
     */
    private val medicines = ArrayList<MedicineItem>()
    private var listAdapter: MedicineListAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_all_medicines

    override fun getScreenName(): String = "All Medicines Screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listAdapter = MedicineListAdapter(requireContext(), medicines, R.layout.item_medicine_schedule) { item, _ ->
            showDeleteConfirmation(item)
        }
        binding.apply {
            // TodayMedicineFragment uses the same binding type and opens this page through
            // vAllMedicines, so here that link is hidden.
            vAllMedicines.hide()
            rvAllMedicine.layoutManager = LinearLayoutManager(requireContext())
            rvAllMedicine.adapter = listAdapter
            ivClose.setOnClickListener { parentFragmentManager.popBackStack() }
            btnAddMedicine.setOnClickListener { (activity as? MedicinesActivity)?.showPage(AddMedicineFragment()) }
        }
    }

    /**
     * Loading here rather than in onViewCreated covers both the first show and every return to
     * this page.
     */
    override fun onResume() {
        super.onResume()
        loadMedicines()
    }

    private fun loadMedicines() {
        val all = repository.getMedicineItems()
        // The rows show the doses of today.
        all.forEach { it.refreshSpDayStatus(today) }
        listAdapter?.replaceItems(all)
        if (all.isEmpty()) binding.emptyLayout.show() else binding.emptyLayout.hide()
    }

    private fun showDeleteConfirmation(item: MedicineItem) {
        // With no context the dialog is not built and nothing is deleted.
        val dialog = context?.let {
            TwoButtonDialog(it, getString(R.string.medicine_delete_question), getString(R.string.delete))
        } ?: return
        // The secondary button confirms the deletion.
        dialog.setSecondaryCallback {
            dialog.dismiss()
            // The alarms are cancelled from the item's own dose list, using the codes each dose
            // was given when it was added.
            repository.deleteMedicine(item)
            // Its doses' alarms go with it.
            item.medicineStatusList.forEach { day ->
                day.intensityList.forEach { alarmReceiver.cancelAlarm(dialog.context, AlarmReceiver.TYPE_MEDICINE, it.count) }
            }
            // Reloading refreshes both the rows and the empty layout, so deleting the last
            // medicine shows the empty layout.
            loadMedicines()
        }
        dialog.show()
    }
}
