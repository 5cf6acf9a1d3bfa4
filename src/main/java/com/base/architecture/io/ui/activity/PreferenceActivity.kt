package com.base.architecture.io.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.cycle.AvgCycleFragment
import app.cycle.AvgPeriodFragment
import app.cycle.DiscomfortFragment
import app.cycle.SleepImprovementFragment
import app.databinding.OnboardingBinding3
import app.dialog2.CycleLengthDialogFragment
import app.enums.ButtonState
import app.enums.Goal
import app.logs.AppConfig
import app.logs.startActivityOf
import app.onboarding.NameFragment
import app.onboarding.PartnerFragment
import app.pager.GoalPagerAdapter
import billing.SubscriptionLog
import com.base.architecture.io.R
import onboarding.OnboardingViewModel
import subscription.SubActivity

/**
 * Hosts the onboarding pager (GoalPagerAdapter). Next moves one page on once the page's answer is
 * accepted (OnboardingViewModel's button state); back moves one page back; the last page
 * (SavingDataFragment) calls [onSavingFinished] when the data is saved.
 */
class PreferenceActivity : Hilt_PreferenceActivity<OnboardingBinding3>() {

    private val viewModel: OnboardingViewModel by viewModels()

    lateinit var pagerAdapter: GoalPagerAdapter

    override fun getLayoutId(): Int = R.layout.activity_preference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagerAdapter = GoalPagerAdapter(this)
        // The session's goal picks the pages: a new user (no goal yet) goes through the whole
        // onboarding, which tracks the cycle; after a mode switch
        // (FirebaseHandler.startRequirePreferenceActivity) only the pages the new goal needs show.
        if (viewModel.selectedGoal == Goal.NONE) viewModel.setSelectedGoal(Goal.TRACK_CYCLE)
        else pagerAdapter.setGoal(viewModel.selectedGoal, true)
        binding.viewPager.adapter = pagerAdapter
        // Pages are left only through the buttons, so an answer cannot be skipped by swiping.
        binding.viewPager.isUserInputEnabled = false
        binding.progressIndicator.max = pagerAdapter.itemCount
        binding.progressIndicator.progress = 1

        binding.primaryButton.setOnClickListener { onNextClicked() }
        binding.secondaryButton.setOnClickListener { onNextClicked() }
        // "Not sure": the page's length falls back to the view model's default before moving on.
        binding.skipButton.setOnClickListener { onNotSureClicked() }
        binding.image.setOnClickListener { showPreviousPage() }
        viewModel.getUiStateLiveData().observe(this) { state -> showButtons(state) }
        viewModel.getNavigateForwardEvent().observe(this) { showNextPage() }
        viewModel.getNavigateBackEvent().observe(this) { showPreviousPage() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.viewPager.currentItem > 0) showPreviousPage() else finish()
            }
        })
    }

    /**
     * The two-button row (Next and "Not sure") serves the length pages (TWO_BUTTONS_* states); the
     * other pages have the single Next button. A disabled state dims the button.
     */
    private fun showButtons(state: ButtonState) {
        val twoButtons = state == ButtonState.TWO_BUTTONS_ENABLE || state == ButtonState.TWO_BUTTONS_DISABLE
        val enabled = state == ButtonState.NEXT_ENABLE || state == ButtonState.TWO_BUTTONS_ENABLE
        binding.primaryButton.visibility = if (twoButtons) View.GONE else View.VISIBLE
        binding.secondaryButton.visibility = if (twoButtons) View.VISIBLE else View.GONE
        binding.skipButton.visibility = if (twoButtons) View.VISIBLE else View.GONE
        binding.primaryButton.alpha = if (enabled) 1f else 0.5f
        binding.secondaryButton.alpha = if (enabled) 1f else 0.5f
    }

    private fun onNextClicked() {
        val page = pagerAdapter.getFragment(binding.viewPager.currentItem)
        if (page is PartnerFragment) {
            // The first page always has a choice (the new-user row by default); it is acted on here.
            when (page.getSelectedIndex()) {
                1 -> startActivityOf(this, EnterCodeActivity::class.java)
                2 -> startActivityOf(this, SignUpActivity::class.java)
                else -> showNextPage()
            }
            return
        }
        val state = viewModel.getUiState()
        if (state == ButtonState.NEXT_DISABLE || state == ButtonState.TWO_BUTTONS_DISABLE) {
            // The page's answer is missing or invalid: say what the page needs.
            Toast.makeText(this, viewModel.getMissingFieldMessageRes(page), Toast.LENGTH_SHORT).show()
            return
        }
        when (page) {
            // The typed name goes into the session before the next page shows.
            is NameFragment -> viewModel.setSessionCallback(page.binding.etInput.text.toString().trim()) { showNextPage() }
            is AvgPeriodFragment -> warnIfIrregular(false, viewModel.avgPeriodLength, AppConfig.normalPeriodLengthRange)
            is AvgCycleFragment -> {
                // A cycle shorter than the period plus 12 days is refused on its page.
                if (viewModel.isCycleLongEnough()) warnIfIrregular(true, viewModel.avgCycleLength, AppConfig.normalCycleLengthRange)
                else Toast.makeText(this, viewModel.getMissingFieldMessageRes(page), Toast.LENGTH_SHORT).show()
            }
            // The chosen rows go into the session as their page is left.
            is DiscomfortFragment -> { viewModel.syncDiscomforts(); showNextPage() }
            is SleepImprovementFragment -> { viewModel.syncSleepIssues(); showNextPage() }
            else -> showNextPage()
        }
    }

    /** A length outside the usual range is warned about first: Continue moves on, Change stays. */
    private fun warnIfIrregular(isCycle: Boolean, length: Int, usual: IntRange) {
        if (length in usual) showNextPage()
        else CycleLengthDialogFragment.newInstance(isCycle, length) { showNextPage() }.show(supportFragmentManager, null)
    }

    private fun onNotSureClicked() {
        when (pagerAdapter.getFragment(binding.viewPager.currentItem)) {
            is AvgPeriodFragment -> viewModel.validatePeriodLength()
            is AvgCycleFragment -> viewModel.validateCycleLength()
        }
        showNextPage()
    }

    private fun showNextPage() {
        val next = binding.viewPager.currentItem + 1
        if (next < pagerAdapter.itemCount) {
            binding.viewPager.currentItem = next
            binding.progressIndicator.progress = next + 1
        }
    }

    private fun showPreviousPage() {
        val previous = binding.viewPager.currentItem - 1
        if (previous >= 0) {
            binding.viewPager.currentItem = previous
            binding.progressIndicator.progress = previous + 1
        }
    }

    /** Called by SavingDataFragment once the answers are stored: the main screen takes over. */
    fun onSavingFinished() {
        startActivityOf(this, MainActivity::class.java)
        // The onboarding's last step: the paywall over the main screen.
        SubscriptionLog.startPaywall(this, SubActivity.SUB_ACTIVITY_MAIN)
        finish()
    }
}
