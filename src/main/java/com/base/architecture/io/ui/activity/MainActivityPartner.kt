package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.PartnerMainBinding
import app.dialog2.StopPairingDialog
import app.enums.CyclePhase
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The partner's main screen, opened at the end of EnterCodeActivity: mirrors her profile (name) and her logged period
 * days from the cloud tree under the paired key (manager.partnerMode), watches her share code (gone = unpaired) and
 * unpairs through StopPairingDialog.
 */
@AndroidEntryPoint
class MainActivityPartner : Hilt_MainActivityPartner<PartnerMainBinding>() {

    val firebaseViewModel: FirebaseViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_main_partner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val partnerKey = manager.partnerMode
        if (partnerKey.isNullOrEmpty()) {
            showPaired(false)
            return
        }
        firebaseViewModel.getUserDataOfPartner(partnerKey) { her -> binding.tvPartnerName.text = her?.userName ?: "" }
        firebaseViewModel.getProfileImage(partnerKey)
        firebaseViewModel.getUserSessionOfPartner(partnerKey)
        firebaseViewModel.getSmallCalendarData().observe(this) { showPeriodDays() }
        firebaseViewModel.refreshPhaseDays(partnerKey)
        // Her code stays in the tree while they are paired; she (or this side) deleting it ends the pairing.
        firebaseViewModel.getCodeAgainstUserIdAndMonitor(partnerKey) { code -> showPaired(code != null) }
        binding.btnUnpair.setOnClickListener {
            StopPairingDialog.newInstance(true, false) {
                firebaseViewModel.deleteCode(partnerKey)
                manager.partnerMode = ""
                showPaired(false)
            }.show(supportFragmentManager, null)
        }
    }

    private fun showPeriodDays() {
        // The days as she logged them (the tree's copy), not the calendar's predictions.
        val days = firebaseViewModel.repo.phaseDays.toList()
            .filter { it.dayType == CyclePhase.MENSTRUATION_PHASE }
            .map { it.stringDate }
            .sorted()
        binding.tvPeriodDays.text = if (days.isEmpty()) getString(R.string.partner_no_period_days)
        else getString(R.string.partner_her_period_days, days.joinToString(", "))
    }

    private fun showPaired(paired: Boolean) {
        binding.tvPairingStatus.text =
            getString(if (paired) R.string.partner_status_paired else R.string.partner_status_unpaired)
        binding.btnUnpair.isEnabled = paired
    }
}
