package com.base.architecture.io.ui.activity

import app.databinding.FragmentContainerBinding
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the pin-lock graph (nav_pin_lock). Its get-started page sends every mode but a fresh set-up
 * (MODE_SET) straight to the pin page, so the lock that PinLockObserver opens asks for the pin.
 */
@AndroidEntryPoint
class PinLockActivity : Hilt_PinLockActivity<FragmentContainerBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_pin_lock
}
