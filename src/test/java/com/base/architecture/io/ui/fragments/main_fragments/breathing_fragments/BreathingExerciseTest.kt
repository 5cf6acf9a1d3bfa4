package com.base.architecture.io.ui.fragments.main_fragments.breathing_fragments

import android.graphics.Rect
import android.os.Looper
import android.widget.ScrollView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.base.architecture.io.R
import com.base.architecture.io.manager.PreferencesStore
import com.base.architecture.io.ui.activity.BreathingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The guided exercise in BreathingActivity: phases in order, pause/resume, reset with confirmation, finish dialog; its guide and settings pages. */
@RunWith(RobolectricTestRunner::class)
class BreathingExerciseTest {

    private val looper get() = shadowOf(Looper.getMainLooper())
    private fun pass(seconds: Long) = looper.idleFor(Duration.ofMillis(seconds * 1000))

    /** The play/pause button drops taps that come within 500 ms (wall clock) of the previous one. */
    private fun tap(view: android.view.View) { Thread.sleep(600); view.performClick() }

    @Test
    fun phasesCountDownPauseResumeResetAndFinish() {
        // Pattern 0 (inhale 7 s, hold, exhale 7 s); a session of 2 % of 30 min = 36 s; a hold of 14 % of 30 s = 4 s.
        PreferencesStore(RuntimeEnvironment.getApplication()).apply {
            setIntensityLevel(2f); setHoldBreathTime(14); setBreathingPattern(0)
        }
        val activity = Robolectric.buildActivity(BreathingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val page = host.childFragmentManager.primaryNavigationFragment as BreathingFragment
        val b = page.binding
        val phase = { b.breathingPhaseTv.text.toString() }
        assertEquals("00:36", b.breathingTimeTv.text.toString())

        tap(b.playPauseBreathing)
        looper.idle()
        assertEquals(activity.getString(R.string.inhale), phase())
        pass(7)
        assertEquals(activity.getString(R.string.hold), phase())
        assertEquals("00:04", b.holdTimeTv.text.toString())
        pass(2)
        assertEquals("00:02", b.holdTimeTv.text.toString())
        pass(2)
        assertEquals(activity.getString(R.string.exhale), phase())
        assertEquals("00:25", b.breathingTimeTv.text.toString())

        // Pause: the count stops; resume continues where it stopped.
        tap(b.playPauseBreathing)
        pass(5)
        assertEquals("00:25", b.breathingTimeTv.text.toString())
        assertEquals(activity.getString(R.string.exhale), phase())
        tap(b.playPauseBreathing)
        pass(7)
        assertEquals("00:18", b.breathingTimeTv.text.toString())
        assertEquals(activity.getString(R.string.inhale), phase())

        // Reset asks first; "yes" returns to the start.
        b.resetBreathing.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue(confirm.isShowing)
        confirm.findViewById<TextView>(R.id.btn_yes)!!.performClick()
        looper.idle()
        assertEquals("00:36", b.breathingTimeTv.text.toString())
        assertEquals("", phase())
        assertEquals(0L, page.remainingMillis)

        // A full session ends with the finish dialog.
        pass(1)
        tap(b.playPauseBreathing)
        pass(37)
        val finish = ShadowDialog.getLatestDialog()
        assertTrue(finish !== confirm && finish.isShowing)
        assertEquals("", phase())
        assertEquals(0L, page.remainingMillis)
    }

    /** Guide opens the guide page and back returns; on a small screen the settings page scrolls to Save. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun guidePageAndSettingsSaveOnSmallScreen() {
        val activity = Robolectric.buildActivity(BreathingActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val page = { looper.idle(); host.childFragmentManager.primaryNavigationFragment }
        (page() as BreathingFragment).binding.guideButton.performClick()
        (page() as BreathingGuideFragment).binding.ivBack.performClick()
        (page() as BreathingFragment).binding.settingsButton.performClick()

        val save = (page() as BreathingSettingsFragment).binding.saveBreathingSettings
        val scroll = generateSequence(save.parent) { it.parent }.filterIsInstance<ScrollView>().first()
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        looper.idle()
        val shown = Rect()
        assertTrue(save.getGlobalVisibleRect(shown) && shown.height() == save.height)
        save.performClick()
        assertTrue(page() is BreathingFragment)
    }
}
