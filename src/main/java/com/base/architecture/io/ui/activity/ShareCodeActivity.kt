package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ActivityBinding
import app.pager.TwoPageAdapter
import billing.SubscriptionViewModel
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Her side of partner pairing: page 0 (LinkPartnerFragment) explains the link, page 1 (LinkPartnerFragment2)
 * generates, shares and stops the code. Pages change only through the pages' buttons.
 */
@AndroidEntryPoint
class ShareCodeActivity : Hilt_ShareCodeActivity<ActivityBinding>() {

    /** The paywall source that LinkPartnerFragment prepares before sending a user without premium to it. */
    val viewModel: SubscriptionViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_share_code

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.pager.isUserInputEnabled = false
        binding.pager.adapter = TwoPageAdapter(this)
    }

    /** Sharing starts from the first page only. */
    fun isReadyToShare(): Boolean = binding.pager.currentItem == 0

    /** Opens the code page, which loads or generates her code when it becomes visible. */
    fun shareCode() {
        binding.pager.currentItem = 1
    }
}
