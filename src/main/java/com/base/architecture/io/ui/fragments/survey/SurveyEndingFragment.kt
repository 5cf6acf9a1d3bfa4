package com.base.architecture.io.ui.fragments.survey

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.SurveyEndingBinding
import app.survey.CycleViewModel
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

/**
 * The page that R.id.nav_survey_questions_to_survey_ending opens once the last question is answered: the finished
 * test is stored (saveTestResult), scored as the cycle model scores tests (the ovulation test through
 * calculateOvulationBasedOnTests, which stores its HormoneEntity; the others through calculatePhaseScore for
 * today's phase) and the score is shown. Done closes the test.
 */
class SurveyEndingFragment : BaseHomeFragment<SurveyEndingBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_survey_ending

    override fun getScreenName(): String? = null

    private val surveyViewModel: CycleViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val test = surveyViewModel.getCurrentTest()
        binding.tvTitle.text = test.surveyTitle
        binding.btnDone.setOnClickListener { activity?.finish() }
        viewLifecycleOwner.lifecycleScope.launch {
            val today = LocalDate.now()
            val score = withContext(Dispatchers.IO) {
                repository.saveTestResult(test, today)
                if (test.survey == "ovulationaryTest") repository.calculateOvulationBasedOnTests(today, test)
                else repository.calculatePhaseScore(today, repository.calculateCyclePredictions(today).third, test)
            }
            binding.tvScore.text = getString(R.string.survey_result_score, score)
        }
    }
}
