/*
 * Stores a user session in the Room database so that the main screen opens normally. It then puts
 * a fresh NavHostFragment on nav_main into MainActivity's host container and navigates to the
 * feedback destination. FeedbackFragment is driven through its binding. A submit without a rating
 * must show a toast and stay on the page. After a rating row and two yes/no answers are picked, a
 * second submit must navigate to the home cycle destination.
 */
package com.base.architecture.io.ui.fragments.feedback

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.entities.UserSession
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Feedback job: the page of nav_main in the main screen; submit asks for a rating first, then completes and leaves. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    @Test
    fun submitNeedsARatingThenCompletesAndLeavesThePage() {
        val app = RuntimeEnvironment.getApplication()
        // runBlocking makes the insert finish before the activity is built, so the activity sees
        // an existing session.
        runBlocking { AppDatabase.getInstance(app).cycleDao().insertUserSession(UserSession(averageCycleLength = 28, averagePeriodLength = 5)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.xml.nav_main)
        // commitNow attaches the host synchronously, so its navController can be used on the next
        // line.
        main.supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host).setPrimaryNavigationFragment(host).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        host.navController.navigate(R.id.nav_feedback)
        looper.idle()
        // The primary navigation fragment of the host's child manager is the page currently shown.
        val page = host.childFragmentManager.primaryNavigationFragment as FeedbackFragment

        page.binding.submitSurveyBtn.performClick()
        // Advancing the looper clock two seconds lets delayed work posted by the click run before
        // the latest toast is read.
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(app.getString(R.string.kindly_select_how_satisfied), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.nav_feedback, host.navController.currentDestination!!.id)

        // Row 3 may lie outside the laid-out area; scrolling and then idling binds it, so
        // findViewHolderForAdapterPosition does not return null.
        page.binding.itemList.scrollToPosition(3)
        looper.idle()
        page.binding.itemList.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        page.binding.crashesBtnNo.performClick()
        page.binding.userFriendlyBtnYes.performClick()
        looper.idle()
        assertEquals("Good", page.satisfaction)
        Thread.sleep(600) // the submit control ignores a second tap within 500 ms (wall clock)
        page.binding.submitSurveyBtn.performClick()
        looper.idle()
        assertEquals(R.id.navigation_home_cycle, host.navController.currentDestination!!.id)
    }
}
