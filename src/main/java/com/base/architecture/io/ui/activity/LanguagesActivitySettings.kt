package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.LanguageAdapter
import app.databinding.LanguagesSettingsBinding
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint
import onboarding.OnboardingViewModel

/**
 * The app-language list reached from the settings: the rows (TrackerState.languages) tick the saved language; a tap
 * moves the tick, and apply saves the ticked code (PreferencesStore.selectedLanguage, which the string-table loads and
 * the RTL check read) and drops the string tables already loaded, so the content screens load the chosen language's
 * table (strings-CODE.xml) when they next ask for their strings.
 */
@AndroidEntryPoint
class LanguagesActivitySettings : Hilt_LanguagesActivitySettings<LanguagesSettingsBinding>() {

    private val cycleViewModel: app.cycle2.CycleViewModel by viewModels()
    private val goalViewModel: OnboardingViewModel by viewModels()
    private val tipsViewModel: app.symptoms2.CycleViewModel by viewModels()
    private val topicsViewModel: app.symptoms2.RepositoryViewModel by viewModels()

    lateinit var adapter: LanguageAdapter

    override fun getLayoutId(): Int = R.layout.activity_languages_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = LanguageAdapter(this, goalViewModel.selectedGoal, cycleViewModel.getLanguages(), manager.selectedLanguage) { language, _ ->
            adapter.setSelectedCode(language.code)
        }
        binding.rvLanguages.layoutManager = LinearLayoutManager(this)
        binding.rvLanguages.adapter = adapter
        binding.btnBack.setOnClickListener { finish() }
        binding.btnApply.setOnClickListener { applyLanguage() }
    }

    private fun applyLanguage() {
        if (adapter.getSelectedCode() != manager.selectedLanguage) {
            manager.setSelectedLanguage(adapter.getSelectedCode())
            tipsViewModel.clearData()
            topicsViewModel.resetState()
        }
        finish()
    }
}
