package com.base.architecture.io.ui.fragments.main_fragments

import android.os.Bundle
import android.view.Gravity
import android.view.View
import app.adapters.OtherToolsAdapter
import app.ads.loadNativeAd
import app.ads.senaryAd
import app.cycle2.startMedicines
import app.databinding.TrackCycleHomeBinding
import app.enums.BubbleMode
import app.enums.CyclePhase
import app.enums.StartFragment
import app.logs.startActivityOf
import app.model.OtherToolModels
import app.survey.ShareHelper.startSurvey
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.AddNotesActivity
import com.base.architecture.io.ui.activity.BreathingActivity
import com.base.architecture.io.ui.activity.PinLockActivity
import com.base.architecture.io.ui.activity.WeightActivity
import org.threeten.bp.LocalDate

/**
 * The main screen's home page (navigation_home_cycle): where today sits in the cycle, as the cycle
 * view model works it out from the stored phase days, and the other-tools list (TrackerState.menuItems),
 * each row opening its tool's screen.
 */
class TrackCycleHomeFragment : BaseHomeFragment<TrackCycleHomeBinding>() {

    override fun getLayoutId() = R.layout.fragment_track_cycle_home

    override fun getScreenName() = "Home_Screen"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.gravity = Gravity.CENTER
        binding.titleText.textSize = 22f
        // The exit sheet's native ad (read by ExitConfirmBottomSheet) loads with the home page;
        // back on the home page asks to exit with it.
        loadNativeAd(view.context, "HOME_NATIVE_AD_UNIT_ID") { senaryAd = it }
        registerBackPressCallback { showBottomSheetAdExit() }
        // The days left in today's phase: the period's, the ovulation's or follicular run's, or the luteal days.
        repository.getCurrentCycleDayDetails(LocalDate.now()) { periodDays, runDays, lutealDays, phase ->
            val daysLeft = when (phase) {
                CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> periodDays
                CyclePhase.OVULATION_PHASE, CyclePhase.FOLLICULAR_PHASE -> runDays
                else -> lutealDays
            }
            view.post {
                if (isAdded) binding.titleText.text = getString(R.string.cycle_status, getString(phaseName(phase)), daysLeft)
            }
        }
        binding.recyclerMid.adapter = OtherToolsAdapter(view.context) { tool, _ -> openTool(tool) }
            .apply { setItems(chatViewModel.getMenuItems()) }
    }

    private fun openTool(tool: OtherToolModels) {
        val context = context ?: return
        when (tool.item) {
            "addNotesItem" -> startActivityOf(context, AddNotesActivity::class.java)
            "appSecurityItem" -> {
                // A stored pin is asked for first and then changed; else the pin set-up starts.
                chatViewModel.updateMode(if (preferenceManager?.isPinStatus == true) BubbleMode.MODE_ENTER_OLD else BubbleMode.MODE_SET)
                startActivityOf(context, PinLockActivity::class.java)
            }
            "medicineReminderItem" -> context.startMedicines(StartFragment.TodayMedicineFragment)
            "breathingExerciseItem" -> startActivityOf(context, BreathingActivity::class.java)
            "weightTrackerItem" -> startActivityOf(context, WeightActivity::class.java)
            "conceptionSurveyItem" -> context.startSurvey("ovulationaryTest")
            "pregnancySurveyItem" -> context.startSurvey("pregnancyTest1")
            // Every key of menuItems has its screen in the tree; a key without one does nothing.
        }
    }
}

/** The name of a cycle phase, as the home page and the partner's screen show it. */
fun phaseName(phase: CyclePhase): Int = when (phase) {
    CyclePhase.MENSTRUATION_PHASE, CyclePhase.PERIOD_NORMAL_PHASE -> R.string.phase_menstruation
    CyclePhase.FOLLICULAR_PHASE -> R.string.phase_follicular
    CyclePhase.OVULATION_PHASE -> R.string.phase_ovulation
    CyclePhase.LUTEAL_PHASE -> R.string.phase_luteal
    CyclePhase.NONE -> R.string.phase_none
}
