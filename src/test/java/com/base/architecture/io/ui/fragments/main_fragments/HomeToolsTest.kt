/*
 * Stores a user session so that MainActivity shows TrackCycleHomeFragment. The test then clicks
 * two rows of the home page's recyclerMid list, each found by the text of its tv1 label. Both
 * clicks only start activities, so the main screen stays in place. Afterwards the two started
 * intents are read back from the activity's shadow and matched to the medicine and weight screens.
 */
package com.base.architecture.io.ui.fragments.main_fragments

import android.view.View
import android.widget.TextView
import app.entities.UserSession
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.ui.activity.MainActivity
import com.base.architecture.io.ui.activity.MedicinesActivity
import com.base.architecture.io.ui.activity.WeightActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import support.idleUntil

/** The home page's other-tools list: a row opens its tool's screen. */
@RunWith(RobolectricTestRunner::class)
class HomeToolsTest {

    @Test
    fun weightAndMedicineRowsOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { AppDatabase.getInstance(app).cycleDao().insertUserSession(UserSession(averageCycleLength = 28, averagePeriodLength = 5)) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The nav host's current fragment is cast directly, so the home page must be the start
        // destination for this to succeed.
        val home = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as TrackCycleHomeFragment
        val rows = home.binding.recyclerMid
        // Only children the RecyclerView has currently laid out are searched, so a row scrolled
        // out of view is never found and the wait keeps going.
        fun tap(title: Int) {
            var row: View? = null
            idleUntil("the row ${main.getString(title)}") {
                row = (0 until rows.childCount).map(rows::getChildAt)
                    .firstOrNull { it.findViewById<TextView>(R.id.tv1)?.text == main.getString(title) }
                row != null
            }
            row!!.performClick()
        }

        tap(R.string.weight_tracker_v44)
        tap(R.string.medicine_reminder_v44)
        // nextStartedActivity consumes the most recent intent first, so the medicine tap, made
        // second, is read before the weight tap.
        assertEquals(MedicinesActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(WeightActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
