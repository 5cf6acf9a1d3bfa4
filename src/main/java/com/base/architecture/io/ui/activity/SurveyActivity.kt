package com.base.architecture.io.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.FragmentContainerBinding
import app.survey.CycleViewModel
import com.base.architecture.io.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts a self-test (nav_survey: the questions, then the ending page). ShareHelper.startSurvey names the test
 * before starting this screen; the test is built here, after the texts' context is attached.
 */
@AndroidEntryPoint
class SurveyActivity : Hilt_SurveyActivity<FragmentContainerBinding>() {

    private val surveyViewModel: CycleViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.activity_survey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            surveyViewModel.attachContext(applicationContext)
            surveyViewModel.resetTest()
        }
    }
}
