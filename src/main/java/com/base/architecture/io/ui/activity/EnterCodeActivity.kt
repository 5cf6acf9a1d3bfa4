package com.base.architecture.io.ui.activity

import android.os.Bundle
import app.databinding.ActivityBinding
import app.pager.MainPagerAdapter
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The partner's side of pairing: enter the code (EnterCodeFragment), what the partner gets (ItemsFragment), the
 * notification permission (PermissionFragment). A page moves on only through goToNavigate.
 */
@AndroidEntryPoint
class EnterCodeActivity : Hilt_EnterCodeActivity<ActivityBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_enter_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = MainPagerAdapter(this)
    }

    /** Shows the next page; the last page stays. */
    fun goToNavigate() {
        val pager = binding.pager
        val count = pager.adapter?.itemCount ?: 0
        if (pager.currentItem < count - 1) pager.currentItem = pager.currentItem + 1
    }
}
