package com.base.architecture.io.ui.activity

import app.databinding.FragmentContainerBinding
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint

/** Hosts the breathing exercise and the pages its actions name (nav_breathing). */
@AndroidEntryPoint
class BreathingActivity : Hilt_BreathingActivity<FragmentContainerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_breathing
}
