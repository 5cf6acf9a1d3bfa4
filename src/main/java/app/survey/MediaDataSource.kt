/*
 * Builds the two fixed ten-question surveys and holds whichever one is current. Every question and
 * option text is looked up through the context given to attachContext, so a survey built before
 * that call has empty texts, including the one built for currentTest at construction. Ovulation
 * questions each get their own yes/no options with no second argument; pregnancy questions use
 * per-question option lists, most of which pass a numeric second argument to SurveyOption.
 * getCurrentTest returns the held object itself, which callers edit in place until setCurrentTest
 * swaps it.
 */
package app.survey

import android.content.Context
import org.threeten.bp.LocalDate

import app.entities.SurveyEntity
import app.model.SurveyOption
import app.model.SurveyQuestion
import com.base.architecture.io.R

class MediaDataSource(context: Context) {

    private val appContext = context
    /**
     * Set by attachContext; while it is null, resolveString returns empty strings.
     */
    private var attachedContext: Context? = null
    /**
     * Built during construction, before any context can be attached.
     */
    private var currentTest = createOvulationaryTest()

    /**
     * Each call makes new option objects in the order yes, no, so no two questions share a list.
     */
    private fun createAnswerOptions() = arrayListOf(
        SurveyOption(resolveString(R.string.yes)),
        SurveyOption(resolveString(R.string.no))
    )

    /**
     * Returns the same instance each time, so edits made by CycleViewModel stay on it.
     */
    fun getCurrentTest() = currentTest

    /**
     * The id "ovulationaryTest" is one of the names CycleViewModel.resetTest checks. surveyDate is
     * today's date in the default time zone, formatted as ISO yyyy-MM-dd by LocalDate.toString.
     */
    fun createOvulationaryTest(): SurveyEntity {
        return SurveyEntity(
            survey = "ovulationaryTest",
            surveyDate = LocalDate.now().toString(),
            surveyTitle = resolveString(R.string.ovulationary_test),
            questions = arrayListOf(
                SurveyQuestion(
                    questionTitle = resolveString(R.string.ovulationary_test_question1),
                    options = createAnswerOptions()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.ovulationary_test_question2),
                    options = createAnswerOptions()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.ovulationary_test_question3),
                    options = createAnswerOptions()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.ovulationary_test_question4),
                    options = createAnswerOptions()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.ovulationary_test_question5),
                    options = createAnswerOptions()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.ovulationary_test_question6),
                    options = createAnswerOptions()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.ovulationary_test_question7),
                    options = createAnswerOptions()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.ovulationary_test_question8),
                    options = createAnswerOptions()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.ovulationary_test_question9),
                    options = createAnswerOptions()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.ovulationary_test_question10),
                    options = createAnswerOptions()
                )
            )
        )
    }

    /**
     * Uses the id "pregnancyTest1", the other name resetTest recognises; question n takes its
     * options from createPtQnOptions.
     */
    fun createPregnancyTest(): SurveyEntity {
        return SurveyEntity(
            survey = "pregnancyTest1",
            surveyDate = LocalDate.now().toString(),
            surveyTitle = resolveString(R.string.pregnancy_test15),
            questions = arrayListOf(
                SurveyQuestion(
                    questionTitle = resolveString(R.string.pregnancy_test_question1),
                    options = createPtQ1Options()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.pregnancy_test_question2),
                    options = createPtQ2Options()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.pregnancy_test_question3),
                    options = createPtQ3Options()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.pregnancy_test_question4),
                    options = createPtQ4Options()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.pregnancy_test_question5),
                    options = createPtQ5Options()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.pregnancy_test_question6),
                    options = createPtQ6Options()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.pregnancy_test_question7),
                    options = createPtQ7Options()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.pregnancy_test_question8),
                    options = createPtQ8Options()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.pregnancy_test_question9),
                    options = createPtQ9Options()
                ),
                SurveyQuestion(
                    questionTitle = resolveString(R.string.pregnancy_test_question10),
                    options = createPtQ10Options()
                )
            )
        )
    }

    /**
     * getString is called on each build, so texts follow the attached context's current locale and
     * resources.
     */
    private fun resolveString(resId: Int) = attachedContext?.getString(resId) ?: ""

    /**
     * Options built with one argument use SurveyOption's default for the second; for example,
     * question 1's first option has no value and the others have 3, 5 and 7.
     */
    private fun createPtQ10Options() = arrayListOf(
        SurveyOption(resolveString(R.string.pt_q10_o1), 3f),
        SurveyOption(resolveString(R.string.pt_q10_o2), 7f)
    )

    private fun createPtQ1Options() = arrayListOf(
        SurveyOption(resolveString(R.string.pt_q1_o1)),
        SurveyOption(resolveString(R.string.pt_q1_o2), 3f),
        SurveyOption(resolveString(R.string.pt_q1_o3), 5f),
        SurveyOption(resolveString(R.string.pt_q1_o4), 7f)

    )

    private fun createPtQ2Options() = arrayListOf(
        SurveyOption(resolveString(R.string.pt_q2_o1), 3f),
        SurveyOption(resolveString(R.string.pt_q2_o2), 5f),
        SurveyOption(resolveString(R.string.pt_q2_o3))
    )

    private fun createPtQ3Options() = arrayListOf(
        SurveyOption(resolveString(R.string.pt_q3_o1)),
        SurveyOption(resolveString(R.string.pt_q3_o2), 5f),
        SurveyOption(resolveString(R.string.pt_q3_o3), 7f)
    )

    private fun createPtQ4Options() = arrayListOf(
        SurveyOption(resolveString(R.string.pt_q4_o1), 2f),
        SurveyOption(resolveString(R.string.pt_q4_o2), 7f),
        SurveyOption(resolveString(R.string.pt_q4_o3))
    )

    private fun createPtQ5Options() = arrayListOf(
        SurveyOption(resolveString(R.string.pt_q5_o1), 7f),
        SurveyOption(resolveString(R.string.pt_q5_o2), 4f),
        SurveyOption(resolveString(R.string.pt_q5_o3))
    )

    private fun createPtQ6Options() = arrayListOf(
        SurveyOption(resolveString(R.string.pt_q6_o1)),
        SurveyOption(resolveString(R.string.pt_q6_o2), 2f),
        SurveyOption(resolveString(R.string.pt_q6_o3), 2f),
        SurveyOption(resolveString(R.string.pt_q6_o4), 7f)
    )

    private fun createPtQ7Options() = arrayListOf(
        SurveyOption(resolveString(R.string.pt_q7_o1), 4f),
        SurveyOption(resolveString(R.string.pt_q7_o2)),
        SurveyOption(resolveString(R.string.pt_q7_o3), 7f)
    )

    /**
     * Unlike the one-argument options elsewhere, the last option here passes 0 explicitly.
     */
    private fun createPtQ8Options() = arrayListOf(
        SurveyOption(resolveString(R.string.pt_q8_o1), 4f),
        SurveyOption(resolveString(R.string.pt_q8_o2), 7f),
        SurveyOption(resolveString(R.string.pt_q8_o3), 0f)
    )

    private fun createPtQ9Options() = arrayListOf(
        SurveyOption(resolveString(R.string.pt_q9_o1), 7f),
        SurveyOption(resolveString(R.string.pt_q9_o2), 2f),
        SurveyOption(resolveString(R.string.pt_q9_o3), 0f)
    )

    /**
     * Only surveys built after this call pick up the new texts; ones already built keep theirs.
     */
    fun attachContext(context: Context) {
        attachedContext = context
    }

    /**
     * CycleViewModel calls this and then posts getCurrentTest to its observers.
     */
    fun setCurrentTest(test: SurveyEntity) {
        currentTest = test
    }
}
