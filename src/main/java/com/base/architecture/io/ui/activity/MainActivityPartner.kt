package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.PartnerMainBinding
import app.dialog2.StopPairingDialog
import app.enums.CyclePhase
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseViewModel
import com.base.architecture.io.ui.fragments.main_fragments.phaseName
import dagger.hilt.android.AndroidEntryPoint
import org.threeten.bp.LocalDate

/**
 * The partner's main screen, opened at the end of EnterCodeActivity: mirrors her profile (name), her logged period
 * days, her phase and her next period from the cloud tree under the paired key (manager.partnerMode), watches her
 * share code (gone = unpaired) and unpairs through StopPairingDialog.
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
        firebaseViewModel.getPeriodNotStartedDate1(partnerKey)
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
        // The days as she logged them (the tree's copy, once wholly read), not the calendar's predictions.
        val days = firebaseViewModel.getAllPhaseDays().toList()
            .filter { it.dayType == CyclePhase.MENSTRUATION_PHASE }
            .map { it.stringDate }
            .sorted()
        binding.tvPeriodDays.text = if (days.isEmpty()) getString(R.string.partner_no_period_days)
        else getString(R.string.partner_her_period_days, days.joinToString(", "))
        if (days.isNotEmpty()) showCycle()
    }

    /**
     * Her phase and its day, the days left (to ovulation in her period, to her period after ovulation) and her next
     * period, as FirebaseViewModel works them out from her days.
     */
    private fun showCycle() {
        firebaseViewModel.getCurrentCycleDayDetails(LocalDate.now()) { pDay, oDay, lDay, phase ->
            val (day, left) = when (phase) {
                CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> pDay to getString(R.string.partner_days_to_ovulation, oDay)
                CyclePhase.LUTEAL_PHASE, CyclePhase.NONE -> lDay to getString(R.string.partner_days_to_period, pDay)
                else -> oDay to null
            }
            binding.tvPartnerCycle.text = listOfNotNull(
                getString(R.string.partner_phase, getString(phaseName(phase)), day), left,
                getString(R.string.partner_next_period, firebaseViewModel.getPeriodNotStartedDate().toString())
            ).joinToString("\n")
        }
    }

    private fun showPaired(paired: Boolean) {
        binding.tvPairingStatus.text =
            getString(if (paired) R.string.partner_status_paired else R.string.partner_status_unpaired)
        binding.btnUnpair.isEnabled = paired
    }
}
