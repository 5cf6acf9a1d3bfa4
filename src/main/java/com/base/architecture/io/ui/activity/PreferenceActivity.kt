package com.base.architecture.io.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import app.databinding.OnboardingBinding3
import app.enums.ButtonState
import app.logs.startActivityOf
import app.pager.GoalPagerAdapter
import com.base.architecture.io.R
import onboarding.OnboardingViewModel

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
        binding.viewPager.adapter = pagerAdapter
        // Pages are left only through the buttons, so an answer cannot be skipped by swiping.
        binding.viewPager.isUserInputEnabled = false
        binding.progressIndicator.max = pagerAdapter.itemCount
        binding.progressIndicator.progress = 1

        binding.primaryButton.setOnClickListener { onNextClicked() }
        binding.image.setOnClickListener { showPreviousPage() }
        viewModel.getUiStateLiveData().observe(this) { state ->
            binding.primaryButton.alpha = if (state == ButtonState.NEXT_DISABLE || state == ButtonState.TWO_BUTTONS_DISABLE) 0.5f else 1f
        }
        viewModel.getNavigateForwardEvent().observe(this) { showNextPage() }
        viewModel.getNavigateBackEvent().observe(this) { showPreviousPage() }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.viewPager.currentItem > 0) showPreviousPage() else finish()
            }
        })
    }

    private fun onNextClicked() {
        val state = viewModel.getUiState()
        if (state == ButtonState.NEXT_DISABLE || state == ButtonState.TWO_BUTTONS_DISABLE) {
            // The page's answer is missing or invalid: say what the page needs.
            val page = pagerAdapter.getFragment(binding.viewPager.currentItem)
            Toast.makeText(this, viewModel.getMissingFieldMessageRes(page), Toast.LENGTH_SHORT).show()
            return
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
        finish()
    }
}
