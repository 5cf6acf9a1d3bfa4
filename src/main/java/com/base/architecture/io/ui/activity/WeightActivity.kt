package com.base.architecture.io.ui.activity

import app.databinding.FragmentContainerBinding
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint

/** Hosts the weight screen (xml/nav_weight: WeightFragment, whose back finishes the activity). */
@AndroidEntryPoint
class WeightActivity : Hilt_WeightActivity<FragmentContainerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_weight
}
