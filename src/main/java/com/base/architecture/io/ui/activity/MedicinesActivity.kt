package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.cycle2.startingFragment
import app.databinding.FragmentContainerBinding
import app.enums.StartFragment
import com.base.architecture.io.R
import com.base.architecture.io.ui.fragments.main_fragments.medicine_fragments.TodayMedicineFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the medicine screens (startMedicines opens it): its view models are the activity-scoped ones the
 * medicine pages and sheets share (ShellViewModel: the selected medicine and its dose slots; CycleViewModel: the
 * stored medicines). It opens on the page startingFragment names; the pages open each other in its container.
 */
@AndroidEntryPoint
class MedicinesActivity : Hilt_MedicinesActivity<FragmentContainerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_medicines

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity gets its pages back from the fragment manager.
        if (savedInstanceState == null) {
            when (startingFragment) {
                StartFragment.TodayMedicineFragment -> showPage(TodayMedicineFragment(), false)
            }
        }
    }

    /** Shows page in the container; with addToBackStack, back returns to the page before it. */
    fun showPage(page: Fragment, addToBackStack: Boolean = true) {
        supportFragmentManager.beginTransaction().replace(R.id.container, page).apply {
            if (addToBackStack) addToBackStack(null)
        }.commit()
    }
}
