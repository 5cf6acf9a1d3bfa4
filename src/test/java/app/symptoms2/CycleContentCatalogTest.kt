/*
 * Tests how the tips view model picks content from CycleContentCatalog with the English tables
 * loaded. Each test sets the cycle state and the content set, then calls updateForPhase and
 * captures what it passes to the callback. assertSame requires that object to be the catalog's own
 * list, not a copy. One test picks a symptom card by tab instead.
 */
package app.symptoms2

import org.robolectric.RuntimeEnvironment
import app.enums.CyclePhase
import com.base.architecture.io.baseclasses.MainApplication
import kotlinx.coroutines.runBlocking
import model.ContentSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tips view model picks the catalog's list for the phase, the day and the content set. */
@RunWith(RobolectricTestRunner::class)
class CycleContentCatalogTest {

    private lateinit var catalog: CycleContentCatalog
    private lateinit var viewModel: CycleViewModel

    @Before
    fun loadEnglishTables() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        catalog = CycleContentCatalog(app)
        runBlocking { catalog.loadTranslations("en") }
        viewModel = CycleViewModel(catalog)
    }

    /**
     * Sets a cycle of 5 period days in 28, chooses the content set and captures the callback's
     * list. If the callback never runs, the cast of null fails the test.
     */
    private fun tipsFor(phase: CyclePhase, pDay: Int, oDay: Int, lDay: Int, dataType: Int): ArrayList<*> {
        viewModel.setCycleState(pDay, oDay, lDay, phase, 5, 28)
        viewModel.setDataType(dataType)
        var shown: Any? = null
        viewModel.updateForPhase(5) { shown = it }
        return shown as ArrayList<*>
    }

    @Test
    fun ovulationTipsAreTheCatalogsOvulationTipsWithTextsFromTheTables() {
        val tips = tipsFor(CyclePhase.OVULATION_PHASE, pDay = 1, oDay = 2, lDay = 1, dataType = 1)

        assertSame(catalog.od2WtdSections, tips)
        val heading = (tips[0] as ContentSection).items[0]
        assertEquals(1, heading.getType())
        assertEquals("Ovulation day 2, what to do: section 1 heading 1", heading.getText())
        // Every line of every section must have a non-empty text.
        assertTrue(tips.all { (it as ContentSection).items.all { line -> line.getText().isNotEmpty() } })
    }

    @Test
    fun dataTypeTwoSelectsTheWhatNotToDoSetAndNonePhaseFallsBackToLuteal() {
        // A NONE phase falls back to the luteal lists: luteal day 3 with set 2 gives the
        // what-not-to-do list.
        assertSame(catalog.ld3WntdSections, tipsFor(CyclePhase.NONE, pDay = 1, oDay = 1, lDay = 3, dataType = 2))
        assertSame(catalog.lutealTips3, tipsFor(CyclePhase.LUTEAL_PHASE, pDay = 1, oDay = 1, lDay = 3, dataType = 1))
    }

    @Test
    fun shortPeriodSkipsToTheLastDaysTipsAfterDayTwo() {
        // numDays 3 (below 4): day 3 already gets the last period day's list.
        viewModel.setCycleState(3, 1, 1, CyclePhase.PERIOD_NORMAL_PHASE, 5, 28)
        viewModel.setDataType(1)
        var shown: Any? = null
        // Passing 3 as the day count makes day 3 the last period day, so it gets the day-7 list
        // rather than the day-3 one.
        viewModel.updateForPhase(3) { shown = it }
        assertSame(catalog.day7Tips2, shown)
    }

    @Test
    fun dischargeCardOnAPeriodDayHasItsTitle() {
        viewModel.setCycleState(1, 1, 1, CyclePhase.MENSTRUATION_PHASE, 5, 28)
        // On a period day the vaginal discharge tab is expected to give exactly one card with a
        // title.
        viewModel.setTab("vaginal_discharge")
        assertTrue(viewModel.getSymptomList().single().title.isNotEmpty())
    }
}
