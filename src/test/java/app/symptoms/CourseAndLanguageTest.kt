/*
 * Tests two screens against the app's shared state. Tapping the first course on
 * InsightsActivityNew must start CoursesDetailActivity, and built from that intent the detail page
 * shows the course's title and one row per article. On the language screen, picking French and
 * applying stores "fr" and clears the content catalog's loaded labels. A tips view model switched
 * to that language must then serve its texts from the French table. Lists are measured and laid
 * out by hand, because Robolectric does not create their view holders otherwise.
 */
package app.symptoms

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.enums.CyclePhase
import app.symptoms2.CycleViewModel as TipsViewModel
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.DaggerAppComponent
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.ui.activity.CoursesDetailActivity
import com.base.architecture.io.ui.activity.InsightsActivityNew
import com.base.architecture.io.ui.activity.LanguagesActivitySettings
import kotlinx.coroutines.runBlocking
import model.ContentSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.idleUntil

/** A course tapped on the insights list opens its detail page; the settings' language screen saves the choice, and the tips then come from its table. */
@RunWith(RobolectricTestRunner::class)
class CourseAndLanguageTest {

    /**
     * A getter, so each use fetches the current application object again.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication

    private fun laidOut(list: RecyclerView): RecyclerView {
        // A plain int passed as a MeasureSpec carries the UNSPECIFIED mode with that size. The
        // layout call that follows gives the list bounds, so its rows get view holders.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun theChosenCourseOpensItsDetail() {
        val course = app.trackerState.courses[0]
        val insights = Robolectric.buildActivity(InsightsActivityNew::class.java).setup().get()
        laidOut(insights.binding.rvCourses).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(insights).nextStartedActivity
        assertEquals(CoursesDetailActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(CoursesDetailActivity::class.java, opened).setup().get()

        // The first course is expected to carry this title string.
        assertEquals(app.getString(R.string.timing_and_intimacy), screen.binding.titleText.text.toString())
        val list = laidOut(screen.binding.rvCourseDetail)
        // One row per article in the course.
        assertEquals(course.articlesItems.size, list.adapter!!.itemCount)
        val firstLine = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_desc)!!
        assertEquals(app.getString(R.string.c1_text1), firstLine.text.toString())
    }

    @Test
    fun choosingALanguageSwitchesTheTipsTexts() {
        // The language screen is later checked to clear this catalog's labels, so the test relies
        // on this being the catalog instance the app's screens use.
        val catalog = (app.generatedComponent() as DaggerAppComponent.AppComponentImpl).cycleContentCatalogProvider.get()
        runBlocking { catalog.loadTranslations("en") }
        assertNotNull(catalog.getLabelMap())
        val screen = Robolectric.buildActivity(LanguagesActivitySettings::class.java).setup().get()

        // The position in trackerState.languages is used as the adapter position of the French
        // row.
        val french = app.trackerState.languages.indexOfFirst { it.code == "fr" }
        laidOut(screen.binding.rvLanguages).findViewHolderForAdapterPosition(french)!!.itemView.performClick()
        screen.binding.btnApply.performClick()

        assertEquals("fr", screen.manager.selectedLanguage)
        assertNull("the next content screen loads strings-fr.xml", catalog.getLabelMap())
        assertTrue(screen.isFinishing)

        // The tips (ovulation day 2) come from the chosen table.
        val tips = TipsViewModel(catalog)
        var loaded = false
        // The table loads asynchronously, and the callback sets loaded when it is done.
        tips.setLanguage(screen.manager.selectedLanguage) { loaded = true }
        idleUntil("the French table") { loaded }
        // An ovulation phase on ovulation day 2; setDataType(1) then selects the what-to-do set.
        tips.setCycleState(1, 2, 1, CyclePhase.OVULATION_PHASE, 5, 28)
        tips.setDataType(1)
        var shown: Any? = null
        // updateForPhase passes its list to the callback, and the first section's first item must
        // hold the French text.
        tips.updateForPhase(5) { shown = it }
        assertEquals("Jour d'ovulation 2, à faire : section 1, titre 1", ((shown as List<*>)[0] as ContentSection).items[0].getText())
    }
}
