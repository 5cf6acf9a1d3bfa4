package com.base.architecture.io.ui.activity

import app.databinding.FragmentContainerBinding
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Host of the medicine screens (startMedicines opens it): its view models are the activity-scoped ones the
 * medicine sheets share (ShellViewModel: the selected medicine and its dose slots; CycleViewModel: the stored
 * medicines). The page it opens on (startingFragment, TodayMedicineFragment) is not in the tree, so the
 * container starts empty and the sheets (DailyMedicineFragment, HourPickerDialog) are shown over it.
 */
@AndroidEntryPoint
class MedicinesActivity : Hilt_MedicinesActivity<FragmentContainerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_medicines
}
