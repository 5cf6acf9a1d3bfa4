package com.base.architecture.io.ui.fragments.main_fragments

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.ads.loadNativeAd
import app.ads.senaryAd
import app.databinding.TextBindingBase2
import app.enums.CyclePhase
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import org.threeten.bp.LocalDate

/**
 * The main screen's home page (navigation_home_cycle): where today sits in the cycle, as the cycle
 * view model works it out from the stored phase days.
 */
class TrackCycleHomeFragment : BaseHomeFragment<TextBindingBase2>() {

    override fun getLayoutId() = R.layout.cycle_stats_item3

    override fun getScreenName() = "Home_Screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.gravity = Gravity.CENTER
        binding.titleText.textSize = 22f
        // The exit sheet's native ad (read by ExitConfirmBottomSheet) loads with the home page;
        // back on the home page asks to exit with it.
        loadNativeAd(view.context, "HOME_NATIVE_AD_UNIT_ID") { senaryAd = it }
        registerBackPressCallback { showBottomSheetAdExit() }
        repository.getCurrentCycleDayDetails(LocalDate.now()) { _, _, daysRemaining, phase ->
            view.post {
                if (isAdded) binding.titleText.text = getString(R.string.cycle_status, getString(phaseName(phase)), daysRemaining)
            }
        }
    }

    private fun phaseName(phase: CyclePhase): Int = when (phase) {
        CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> R.string.phase_menstruation
        CyclePhase.FOLLICULAR_PHASE -> R.string.phase_follicular
        CyclePhase.OVULATION_PHASE -> R.string.phase_ovulation
        CyclePhase.LUTEAL_PHASE -> R.string.phase_luteal
        CyclePhase.NONE -> R.string.phase_none
    }
}
