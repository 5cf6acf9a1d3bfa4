/*
 * Tests StatusActivity's story pages. open starts the activity at the page given by the
 * INT_VALUE_KEY extra and drains the looper. The tests then move the simulated clock in whole
 * seconds against each page's 15 s timer. touch sends a raw down or up event to a page's root view
 * to hold or release it. Pages are looked up by ViewPager2's default fragment tag, "f" followed by
 * the position.
 */
package app.symptoms

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.StatusActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Insight stories: StatusActivity opens at the intent's page, the page's 15 s timer moves on, holding pauses it; read more shows its page. */
@RunWith(RobolectricTestRunner::class)
class InsightStoriesTest {

    private fun touch(screen: StatusActivity, page: Int, action: Int) {
        // The "f$page" tag only matches pages the pager has already created.
        val view = screen.supportFragmentManager.findFragmentByTag("f$page")!!.requireView()
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, -5f, -5f, 0)) // on the page itself, off its buttons
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun open(page: Int): StatusActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StatusActivity::class.java).putExtra("INT_VALUE_KEY", page)
        return Robolectric.buildActivity(StatusActivity::class.java, intent).setup().get().also { looper.idle() }
    }

    @Test
    fun storiesRunOneAtATimeToTheLastAndBackToTheFirst() {
        val screen = open(0)
        // Each 16 s step passes one 15 s timer, so from page 0 the pager visits pages 1 to 8 and
        // then returns to 0: nine steps.
        for (page in (1..8) + 0) {
            looper.idleFor(Duration.ofSeconds(16))
            assertEquals(page, screen.viewPager!!.currentItem)
        }
    }

    @Test
    fun readMorePagesStartHiddenAndReadMoreShowsItsPage() {
        val screen = open(6)
        // All nine read-more bindings must start hidden; the !! fails if any of them is null.
        val pages = with(screen) { listOf(neverMenstruatedBinding, shortMenstrualBinding, significantMenstrualBinding,
            ovulationAffectsBinding, symptomsOfOvulationBinding, howToPregnantBinding, breast1Binding, breast2Binding, breast3Binding) }
        assertTrue(pages.none { it!!.root.visibility == View.VISIBLE })

        screen.supportFragmentManager.findFragmentByTag("f6")!!.requireView().findViewById<View>(R.id.read_more_button)!!.performClick()
        looper.idle()
        // Read more on page 6 shows only breast1Binding and hides the pager itself.
        assertEquals(listOf(screen.breast1Binding), pages.filter { it!!.root.visibility == View.VISIBLE })
        assertEquals(View.GONE, screen.viewPager!!.visibility)
    }

    @Test
    fun storyOpensAtPageTwoPausesWhileHeldAdvancesAndCloses() {
        val screen = open(2)
        assertEquals(2, screen.viewPager!!.currentItem)

        touch(screen, 2, MotionEvent.ACTION_DOWN)
        // While the down event is held, 16 s pass without the page moving on.
        looper.idleFor(Duration.ofSeconds(16))
        assertEquals("held: the page stays", 2, screen.viewPager!!.currentItem)

        touch(screen, 2, MotionEvent.ACTION_UP)
        looper.idleFor(Duration.ofSeconds(7))
        val bar = screen.supportFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<ProgressBar>(R.id.progressBar)!!
        // The range allows for where the timer's ticks fall, so only partial progress is checked.
        assertTrue("the bar fills: ${bar.progress}", bar.progress in 120..160)
        // 7 s plus 9 s after the release passes the 15 s timer, so the pager moves to page 3.
        looper.idleFor(Duration.ofSeconds(9))
        assertEquals(3, screen.viewPager!!.currentItem)

        screen.supportFragmentManager.findFragmentByTag("f3")!!.requireView().findViewById<View>(R.id.back_button)!!.performClick()
        assertTrue(screen.isFinishing)
    }
}
