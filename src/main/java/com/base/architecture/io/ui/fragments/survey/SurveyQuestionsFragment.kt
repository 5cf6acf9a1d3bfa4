/*
 * Shows one survey question at a time from the activity-scoped CycleViewModel and passes taps back
 * to it. Each LiveData emission of the SurveyEntity redraws the title, progress, option texts and
 * highlighted choice through renderState and highlightOption, so the view keeps no answer state of
 * its own. Option taps call selectOption with indices 0 to 3. Taps on n and a call moveQuestion,
 * whose Boolean callback either navigates to the ending screen or shows a toast. A back press or a
 * tap on c opens a quit dialog that can finish the activity.
 */
package com.base.architecture.io.ui.fragments.survey

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.survey.CycleViewModel
import androidx.fragment.app.activityViewModels
import app.databinding.SurveyQuestionBaseBinding
import app.dialog.SurveyInfoDialog
import app.dialog.TwoButtonDialog
import app.entities.SurveyEntity
import app.logs.hide
import app.logs.setTextColorRes
import app.logs.show
import app.logs.showToastMessage
import app.ui.base.BaseHomeFragment
import com.base.architecture.io.R

class SurveyQuestionsFragment : BaseHomeFragment<SurveyQuestionBaseBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_survey_questions

    private var popup: SurveyInfoDialog? = null

    /**
     * Scoped to the host activity, so the same instance and its current survey are shared with
     * other fragments of that activity and outlive this fragment's view.
     */
    private val surveyViewModel: CycleViewModel by activityViewModels()

    /**
     * Reads the current test each time it is called. For example, a survey value of
     * "ovulationaryTest" gives "Survey Questions Screen Pregnancy", and any other value gives the
     * Conception suffix.
     */
    override fun getScreenName(): String = "Survey Questions Screen ${if (surveyViewModel.getCurrentTest().survey == "ovulationaryTest") "Pregnancy" else "Conception"}"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The popup is created before the listeners are set, so the first tap on e already finds
        // it.
        initPopup()
        observeViewModel()
        setupClickListeners()
        registerBackPressCallback { handleBackPressed() }
    }

    private fun initPopup() {
        // With no attached context the popup stays null, and showInfo then does nothing.
        context?.let {
            popup = SurveyInfoDialog(it)
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and a
        // recreated view does not add a second one.
        surveyViewModel.getLiveTest().observe(viewLifecycleOwner) { renderState(it) }
    }

    /**
     * Requires currentQuestion to be a valid index into questions. Progress is one-based: with
     * currentQuestion 2 of 5 questions, the bar gets max 5 and progress 3, and the label reads
     * "3/5".
     */
    private fun renderState(test: SurveyEntity) {
        binding.l.text = test.surveyTitle
        binding.t.text = test.questions[test.currentQuestion].questionTitle
        // d is hidden only on the first question.
        if (test.currentQuestion == 0) {
            binding.d.hide()
        } else {
            binding.d.show()
        }
        binding.k.setMax(test.questions.size)
        binding.k.progress = test.currentQuestion + 1
        binding.s.text = "${test.currentQuestion + 1}/${test.questions.size}"
        // Only as many option rows are shown as the current question has options
        when (test.questions[test.currentQuestion].options.size) {
            2 -> {
                binding.v.show()
                binding.h.hide()
                binding.i.hide()
                binding.o.text = test.questions[test.currentQuestion].options[0].optionTitle
                binding.p.text = test.questions[test.currentQuestion].options[1].optionTitle
            }

            3 -> {
                binding.v.show()
                binding.h.show()
                binding.i.hide()
                binding.o.text = test.questions[test.currentQuestion].options[0].optionTitle
                binding.p.text = test.questions[test.currentQuestion].options[1].optionTitle
                binding.q.text = test.questions[test.currentQuestion].options[2].optionTitle
            }

            4 -> {
                binding.v.hide()
                binding.h.show()
                binding.i.show()
                binding.o.text = test.questions[test.currentQuestion].options[0].optionTitle
                binding.p.text = test.questions[test.currentQuestion].options[1].optionTitle
                binding.q.text = test.questions[test.currentQuestion].options[2].optionTitle
                binding.r.text = test.questions[test.currentQuestion].options[3].optionTitle
            }
        }
        // Runs after the texts are set, so the highlight follows the selectedOption of the
        // question now shown.
        highlightOption(test.questions[test.currentQuestion].selectedOption)
    }

    /**
     * Each option tap passes a zero-based index to selectOption, and the new selection comes back
     * through the observed LiveData rather than being drawn here.
     */
    private fun setupClickListeners() {
        binding.e.setOnClickListener {
            showInfo(it)
        }
        binding.c.setOnClickListener {
            onQuitClicked(it)
        }
        binding.d.setOnClickListener {
            onBackClicked(it)
        }

        binding.f.setOnClickListener {
            onOption1Clicked(it)
        }

        binding.g.setOnClickListener {
            onOption2Clicked(it)
        }

        binding.h.setOnClickListener {
            onOption3Clicked(it)
        }

        binding.i.setOnClickListener {
            onOption4Clicked(it)
        }

        binding.n.setOnClickListener {
            onContinueClicked(it)
        }

        binding.a.setOnClickListener {
            onSubmitClicked(it)
        }

    }

    private fun onQuitClicked(view: View) {
        showQuitDialog()
    }

    private fun onBackClicked(view: View) {
        goBack()
    }

    private fun onOption1Clicked(view: View) {
        surveyViewModel.selectOption(0)
    }

    private fun onOption2Clicked(view: View) {
        surveyViewModel.selectOption(1)
    }

    private fun onOption3Clicked(view: View) {
        surveyViewModel.selectOption(2)
    }

    private fun onOption4Clicked(view: View) {
        surveyViewModel.selectOption(3)
    }

    private fun onContinueClicked(view: View) {
        // The callback gets true to go to the ending screen, or false to show the select-option
        // toast.
        surveyViewModel.moveQuestion { navigateOrWarnSelect(it) }
    }

    /**
     * Same branch logic as navigateOrWarnSelectFirst, and both lead to the same destination.
     */
    private fun navigateOrWarnSelect(value: Boolean) {
        if (value) {
            findNavController().navigate(R.id.nav_survey_questions_to_survey_ending)
        } else {
            activity?.showToastMessage(getStringOrEmpty(R.string.select_option_first))
        }
    }

    private fun onSubmitClicked(view: View) {
        surveyViewModel.moveQuestion { navigateOrWarnSelectFirst(it) }
    }

    private fun navigateOrWarnSelectFirst(value: Boolean) {
        if (value) {
            findNavController().navigate(R.id.nav_survey_questions_to_survey_ending)
        } else {
            activity?.showToastMessage(getStringOrEmpty(R.string.select_option_first))
        }
    }

    /**
     * Without a context nothing is shown. The secondary callback dismisses the dialog and finishes
     * the whole activity, while the primary callback only dismisses it.
     */
    private fun showQuitDialog() {
        context?.let { mContext ->
            val quitDialog = TwoButtonDialog(mContext, getString(R.string.ask_quit_survey), getString(R.string.yes), getString(R.string.cancel))
            quitDialog.setPrimaryCallback {
                quitDialog.dismiss()
            }
            quitDialog.setSecondaryCallback {
                quitDialog.dismiss()
                activity?.finish()
            }
            quitDialog.show()
        }
    }

    /**
     * A system back press opens the quit dialog rather than calling goBack.
     */
    private fun handleBackPressed() {
        showQuitDialog()
    }

    private fun showInfo(view: View) {
        // Passes the current test, so the popup shows information for the survey in progress.
        popup?.showWithSurvey(surveyViewModel.getCurrentTest())
    }

    /**
     * Receives moveQuestion's result from goBack, so that result is discarded and no navigation or
     * toast follows.
     */
    private fun ignoreResult(value: Boolean) {

    }

    fun goBack() {
        // Continue and Submit call moveQuestion without this false argument.
        surveyViewModel.moveQuestion(false) { ignoreResult(it) }
    }

    /**
     * First resets all four rows, tick icons and texts to the unselected look, then marks only the
     * row matching optionNum. For example, 1 marks g, y and p. Any value outside 0 to 3 leaves
     * every row unselected.
     */
    fun highlightOption(optionNum: Int) {
        binding.apply {
            f.setBackgroundResource(R.drawable.bg_q_option_unselected)
            x.setBackgroundResource(R.drawable.ic_tick_q_option_unselected)
            g.setBackgroundResource(R.drawable.bg_q_option_unselected)
            y.setBackgroundResource(R.drawable.ic_tick_q_option_unselected)
            h.setBackgroundResource(R.drawable.bg_q_option_unselected)
            z.setBackgroundResource(R.drawable.ic_tick_q_option_unselected)
            i.setBackgroundResource(R.drawable.bg_q_option_unselected)
            A.setBackgroundResource(R.drawable.ic_tick_q_option_unselected)
        }
        binding.apply {
            // Fixed unselected text color, which the selected row then overrides with
            // main_text_color.
            o.setTextColor(Color.parseColor("#8F8F8F"))
            p.setTextColor(Color.parseColor("#8F8F8F"))
            q.setTextColor(Color.parseColor("#8F8F8F"))
            r.setTextColor(Color.parseColor("#8F8F8F"))
        }

        when (optionNum) {
            0 -> {
                binding.f.setBackgroundResource(R.drawable.bg_q_option_selected)
                binding.x.setBackgroundResource(R.drawable.ic_tick_name_cycle)
                binding.o.setTextColorRes(context, R.color.main_text_color)
            }
            1 -> {
                binding.g.setBackgroundResource(R.drawable.bg_q_option_selected)
                binding.y.setBackgroundResource(R.drawable.ic_tick_name_cycle)
                binding.p.setTextColorRes(context, R.color.main_text_color)
            }
            2 -> {
                binding.h.setBackgroundResource(R.drawable.bg_q_option_selected)
                binding.z.setBackgroundResource(R.drawable.ic_tick_name_cycle)
                binding.q.setTextColorRes(context, R.color.main_text_color)
            }
            3 -> {
                binding.i.setBackgroundResource(R.drawable.bg_q_option_selected)
                binding.A.setBackgroundResource(R.drawable.ic_tick_name_cycle)
                binding.r.setTextColorRes(context, R.color.main_text_color)
            }
        }
    }
}
