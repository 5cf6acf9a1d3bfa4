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
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate

/**
 * The self-test job: the quiz steps of app.survey.CycleViewModel (as SurveyQuestionsFragment drives them) and the
 * ending page's store-and-score calls on the cycle model (as SurveyEndingFragment makes them).
 */
@RunWith(RobolectricTestRunner::class)
class SelfTestTest {

    private val app = RuntimeEnvironment.getApplication()
    private val today = LocalDate.now()
    private val db = AppProvidersModule().provideAppDatabase(app)

    private val cycle = CycleModel(
        AppProvidersModule().provideSessionRepository(CycleRepository(db), CycleLogManager(db), PregnancyLogManager(db))
    )

    private fun quiz(testName: String) = CycleViewModel(MediaDataSource(app)).apply {
        ShareHelper.testName = testName
        attachContext(app)
        resetTest()
    }

    @After
    fun close() = db.close()

    @Test
    fun ovulationTestIsAnsweredSteppedBackStoredAndScored() {
        val quiz = quiz("ovulationaryTest")
        val test = quiz.getCurrentTest()
        var ended: Boolean? = null

        quiz.moveQuestion { ended = it }
        assertEquals("an unanswered question is not passed", false, ended)
        for (q in test.questions.indices) {
            quiz.selectOption(0)
            quiz.moveQuestion { ended = it }
        }
        assertEquals(true, ended)
        quiz.moveQuestion(add = false) {}
        assertEquals(test.questions.size - 2, test.currentQuestion)
        quiz.selectOption(1)

        val score = runBlocking {
            cycle.addEoovulationTtest(test, today)
            cycle.calculateOvulationBasedOnTests(today, test)
        }
        assertEquals(1, CycleRepository(db).surveys.count { it.survey == "ovulationaryTest" && it.surveyDate == today.toString() })
        val stored = runBlocking { cycle.repository.loadSymptoms(today.toString(), "ovulationaryTest") }
        assertNotNull(stored)
        assertEquals(score, stored!!.valuePercentage, 0.001f)
    }

    @Test
    fun phaseScoreAddsTheChosenAnswersImpactToThePhaseBase() {
        val test = quiz("pregnancyTest1").getCurrentTest()
        test.questions.forEach { it.selectedOption = it.options.size - 1 }
        val impacts = test.questions.sumOf { it.options.last().impactValue.toDouble() }.toFloat()

        runBlocking {
            assertEquals(8f + impacts, cycle.calculatePhaseScore(today, CyclePhase.FOLLICULAR_PHASE, test), 0.001f)
            assertEquals(10f, cycle.calculatePhaseScore(today, CyclePhase.MENSTRUATION_PHASE, test), 0.001f)
            assertEquals(8f, cycle.calculatePhaseScore(today, CyclePhase.FOLLICULAR_PHASE, null), 0.001f)
        }
    }
}
