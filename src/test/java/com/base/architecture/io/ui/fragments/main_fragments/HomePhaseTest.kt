/*
 * Checks that the home page title is recomputed from the stored CyclePhaseDay rows each time the
 * launcher activity is built. A session is stored once. Then, for each phase, the helper clears
 * the phase-day table, stores five consecutive days centred on today with that phase, launches the
 * manifest's launcher and waits for TrackCycleHomeFragment's title. Running it twice, with a
 * different phase the second time, shows that the title follows the stored rows rather than a
 * fixed value.
 */
package com.base.architecture.io.ui.fragments.main_fragments

import android.app.Activity
import app.entities.CyclePhaseDay
import app.entities.UserSession
import app.enums.CyclePhase
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.room_db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import support.idleUntil

/** In a new process the home page names the phase that the stored days give for today, and its days left (today and two more). */
@RunWith(RobolectricTestRunner::class)
class HomePhaseTest {

    @Test
    fun homePageNamesTheStoredPhaseOfToday() {
        val app = RuntimeEnvironment.getApplication()
        val dao = AppDatabase.getInstance(app).cycleDao()
        runBlocking { dao.insertUserSession(UserSession(averageCycleLength = 28, averagePeriodLength = 5)) }
        fun homeTitleAfterStoring(phase: CyclePhase, phaseName: Int) {
            runBlocking { dao.deleteAllCyclePhaseDays() }
            // Days from two before today to two after all get the phase; today and the two days
            // after it make the 3 days left in the expected title. Dates are stored as
            // LocalDate.toString, in ISO year-month-day form.
            for (day in -2L..2L) dao.insertCyclePhaseDay(CyclePhaseDay(stringDate = LocalDate.now().plusDays(day).toString(), dayType = phase))
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val main = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
            val home = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as TrackCycleHomeFragment
            // The whole formatted title is compared, so both the phase name and the count 3 must
            // match.
            idleUntil("${app.getString(phaseName)} on the home page") {
                home.binding.titleText.text.toString() == app.getString(R.string.cycle_status, app.getString(phaseName), 3)
            }
        }
        homeTitleAfterStoring(CyclePhase.MENSTRUATION_PHASE, R.string.phase_menstruation)
        homeTitleAfterStoring(CyclePhase.FOLLICULAR_PHASE, R.string.phase_follicular)
    }
}
