/*
 * Tests the survey screens and the cycle view model's phase scoring. The first test works
 * SurveyActivity's question page with its own buttons, including one step back and a changed
 * answer. It then checks the answers the current test holds, the survey row stored for today, and
 * the ending page's score against the symptoms loaded from the repository. The second test builds
 * a quiz directly and checks that calculatePhaseScore adds the chosen answers' impacts to a base
 * that depends on the phase. Both tests share one database from AppProvidersModule, which is
 * closed after each test.
 */
package app.survey

import app.cycle3.CycleViewModel as CycleModel
import app.enums.CyclePhase
import app.repo.CycleLogManager
import app.repo.CycleRepository
import app.repo.PregnancyLogManager
import app.ui.base.AppProvidersModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.SurveyActivity
import com.base.architecture.io.ui.fragments.survey.SurveyEndingFragment
import com.base.architecture.io.ui.fragments.survey.SurveyQuestionsFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate

/**
 * The self-test job through SurveyActivity's pages (questions, then the ending page), and the phase scoring rule.
 */
@RunWith(RobolectricTestRunner::class)
class SelfTestTest {

    private val app = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now()
    private val db = AppProvidersModule().provideAppDatabase(app)

    /**
     * Aliased as CycleModel to keep it apart from the survey package's own CycleViewModel, which
     * quiz builds.
     */
    private val cycle = CycleModel(
        AppProvidersModule().provideSessionRepository(CycleRepository(db), CycleLogManager(db), PregnancyLogManager(db))
    )

    /**
     * The test name goes on ShareHelper before resetTest is called, so the quiz is reset for that
     * named test.
     */
    private fun quiz(testName: String) = CycleViewModel(MediaDataSource(app)).apply {
        ShareHelper.testName = testName
        attachContext(app)
        resetTest()
    }

    @After
    fun close() = db.close()

    @Test
    fun ovulationTestIsAnsweredSteppedBackStoredAndScored() {
        // This is set before the activity is built, so the screen opens on the ovulation test.
        ShareHelper.testName = "ovulationaryTest"
        val screen = Robolectric.buildActivity(SurveyActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // Returns the single fragment inside the primary navigation fragment; single() fails if
        // there is none or more than one.
        fun page() = screen.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single()
        val questions = (page() as SurveyQuestionsFragment).binding
        val test = ViewModelProvider(screen)[CycleViewModel::class.java].getCurrentTest()
        fun tap(view: android.view.View) { view.performClick(); looper.idle() }

        tap(questions.n)
        assertEquals("an unanswered question is not passed", 0, test.currentQuestion)
        // For every question but the last, f picks the first option and n moves on, which leaves
        // the quiz on its last question.
        repeat(test.questions.size - 1) { tap(questions.f); tap(questions.n) }
        // Stepping back shows the second-to-last question again. g then changes its answer to
        // option 1, and f and n answer the last question and finish.
        tap(questions.d)
        assertEquals(test.questions[test.questions.size - 2].questionTitle, questions.t.text.toString())
        tap(questions.g)
        tap(questions.n)
        tap(questions.f)
        tap(questions.n)

        val ending = page() as SurveyEndingFragment
        // The score text fills in from work that draining the looper alone may not finish, so the
        // test polls with real sleeps for up to 5 s.
        for (i in 0 until 100) {
            if (ending.binding.tvScore.text.isNotEmpty()) break
            Thread.sleep(50); looper.idle()
        }
        val answers = test.questions.map { it.selectedOption }
        // Every answer is option 0, except the second-to-last, which is option 1.
        assertEquals(List(test.questions.size - 2) { 0 } + listOf(1, 0), answers)
        val stored = CycleRepository(db).surveys.single { it.survey == "ovulationaryTest" && it.surveyDate == today.toString() }
        assertEquals(answers, stored.questions.map { it.selectedOption })
        val result = runBlocking { cycle.repository.loadSymptoms(today.toString(), "ovulationaryTest") }!!
        // The ending page must show the score formatted from the stored symptoms' percentage.
        assertEquals(screen.getString(R.string.survey_result_score, result.valuePercentage), ending.binding.tvScore.text.toString())
        tap(ending.binding.btnDone)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun phaseScoreAddsTheChosenAnswersImpactToThePhaseBase() {
        val test = quiz("pregnancyTest1").getCurrentTest()
        // Every question gets its last option.
        test.questions.forEach { it.selectedOption = it.options.size - 1 }
        val impacts = test.questions.sumOf { it.options.last().impactValue.toDouble() }.toFloat()

        runBlocking {
            // The follicular base is 8, plus the summed impacts of the last options. The
            // menstruation phase gives 10 whatever the answers, and with no test the follicular
            // score is the base 8 alone.
            assertEquals(8f + impacts, cycle.calculatePhaseScore(today, CyclePhase.FOLLICULAR_PHASE, test), 0.001f)
            assertEquals(10f, cycle.calculatePhaseScore(today, CyclePhase.MENSTRUATION_PHASE, test), 0.001f)
            assertEquals(8f, cycle.calculatePhaseScore(today, CyclePhase.FOLLICULAR_PHASE, null), 0.001f)
        }
    }
}
