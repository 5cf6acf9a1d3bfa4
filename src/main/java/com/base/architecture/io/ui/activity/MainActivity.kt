package com.base.architecture.io.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.cycle3.CycleViewModel
import app.databinding.SplashBindingBase
import app.enums.BubbleMode
import app.enums.Goal
import app.logs.hide
import app.logs.showSnackbar
import app.logs.startActivityOf
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.fragments.main_fragments.TrackCycleHomeFragment
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingViewModel

/**
 * The launcher. A user without a saved session is sent to the onboarding (PreferenceActivity);
 * a returning user gets the main screen, whose home page shows the current cycle.
 */
class MainActivity : Hilt_MainActivity<SplashBindingBase>() {

    private val viewModel: OnboardingViewModel by viewModels()
    private val cycleViewModel: CycleViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val session = AppDatabase.getInstance(this).cycleDao().getUserSession()
        if (session == null) {
            FirebaseHandler.startRequirePreferenceActivity(this)
            finish()
            return
        }
        // A PIN set: its entry comes first (as at a new process); the right PIN uncovers this screen.
        if (savedInstanceState == null && manager.isPinStatus) {
            (application as MainApplication).trackerState.entryMode = BubbleMode.MODE_ENTER
            startActivityOf(PinLockActivity::class.java)
        }
        // A returning user's saved answers (goal, lengths, dates) become the session the screens
        // read; within one run the onboarding's live session (its goal set) stays.
        if (viewModel.selectedGoal == Goal.NONE) viewModel.setUserSessionValue(session)
        // The stored phase days, which the home page and the self-tests read, are loaded first.
        runBlocking { cycleViewModel.ensurePhaseDays() }
        hide(binding.splashAnim)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, TrackCycleHomeFragment())
                .commit()
        }
    }

    fun showSnackbar(view: View, msg: String) {
        showSnackbar(this, view, msg)
    }
}
