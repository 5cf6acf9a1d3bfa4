package com.base.architecture.io.ui.fragments.pin_lock

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import app.ads.freshProcessLifecycle
import app.entities.UserSession
import app.enums.BubbleMode
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.manager.PreferencesStore
import com.base.architecture.io.ui.activity.MainActivity
import com.base.architecture.io.ui.activity.PinLockActivity
import com.base.architecture.io.ui.fragments.main_fragments.TrackCycleHomeFragment
import kotlinx.coroutines.runBlocking
import mailserver.PinMailStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import support.idleUntil
import java.time.Duration

/**
 * Typing a PIN on the pad, confirming a chosen PIN, and checking a typed PIN against the saved one;
 * setting the lock up, and the lock asked on return (wrong PIN refused, right one lets in,
 * forgot-PIN has the recovery mail server send it); the launcher asks for a set PIN first, Back leaves the PIN pages.
 */
@RunWith(RobolectricTestRunner::class)
class PinEntryTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication

    private fun idle(ms: Long = 200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun PinLockActivity.page(): Fragment {
        idle()
        val host = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Types the PIN on the pad (positions: digits 1-9 at 0-8, 0 at 10, enter at 11), then enter. */
    private fun PinLockActivity.typePin(pin: String) {
        val pad: RecyclerView = (page() as PinMainFragment).binding.rvPin
        for (position in pin.map { if (it == '0') 10 else it - '1' } + 11) {
            pad.scrollToPosition(position)
            idle()
            pad.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        idle()
    }

    private fun PinEntry.type(vararg keys: Int): Boolean = keys.map { press(it) }.last()

    @Test
    fun padKeysBuildThePin() {
        val entry = PinEntry()
        // 1, 2, 9, delete, 3, digit 0 (key 11), a fifth digit is ignored, then enter.
        assertTrue(entry.type(1, 2, 9, 10, 3, 11, 7, 12))
        assertEquals("1230", entry.pin)
        entry.clear()
        assertFalse(entry.type(1, 2, 12))
    }

    @Test
    fun confirmationMustMatch() {
        val setup = PinSetup()
        assertEquals(PinSetup.Result.CONFIRM, setup.submit("1234"))
        assertEquals(PinSetup.Result.MISMATCH, setup.submit("1243"))
        // A mismatch starts over: the next PIN is a new first choice.
        assertEquals(PinSetup.Result.CONFIRM, setup.submit("1234"))
        assertEquals(PinSetup.Result.MATCH, setup.submit("1234"))

        assertTrue(PinSetup.matches("1234", "1234"))
        assertFalse(PinSetup.matches("1235", "1234"))
        assertFalse(PinSetup.matches("", ""))
    }

    @Test
    fun settingTheLockUpSavesPinAndEmail() {
        app.trackerState.entryMode = BubbleMode.MODE_SET
        val lock = Robolectric.buildActivity(PinLockActivity::class.java).setup().get()
        (lock.page() as PinGetStartedFragment).binding.getStartedButton.performClick()
        lock.typePin("1234")
        lock.typePin("1234")
        val email = lock.page() as PinEmailFragment
        email.binding.input.setText("ada@example.org")
        email.binding.button.performClick()
        assertTrue(lock.page() is PinCongratulationsFragment)
        val prefs = PreferencesStore(app)
        assertEquals("1234", prefs.getSavePin())
        assertEquals("ada@example.org", prefs.saveEmail)
        assertTrue(prefs.isPinStatus)
    }

    @Test
    fun returningAsksForThePinAndForgotPinMailsIt() {
        PreferencesStore(app).run { setSavePin("1234"); setSaveEmail("ada@example.org"); setPinStatus(true) }
        // The PIN observer (the session a subscriber gets at the program's start).
        app.trackerState.startSyncSession()
        freshProcessLifecycle(app)
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        screen.pause().stop()
        idle(1000)
        screen.restart().resume()
        val asked = shadowOf(app).nextStartedActivity
        assertEquals(PinLockActivity::class.java.name, asked.component!!.className)

        val lock = Robolectric.buildActivity(PinLockActivity::class.java, asked).setup().get()
        lock.typePin("4321")
        assertEquals(lock.getString(R.string.pin_lock_wrong), ShadowToast.getTextOfLatestToast())
        assertFalse(lock.isFinishing)

        // Forgot PIN: the recovery mail server mails the PIN to the saved address; nothing on the device shows it.
        val mailServer = PinMailStandIn.start()
        PreferencesStore(app).setPinRecoveryUrl(mailServer.url)
        (lock.page() as PinMainFragment).binding.tvForget.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.retrieve_button)!!.performClick()
        idleUntil("the PIN sent") { ShadowToast.getTextOfLatestToast() == lock.getString(R.string.pin_lock_forgot_sent, "ada@example.org") }
        val mail = mailServer.outbox.single()
        assertEquals("ada@example.org" to "1234", mail["email"].asString to mail["otp"].asString)
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == Intent.ACTION_CHOOSER })
        mailServer.stop()

        lock.typePin("1234")
        assertTrue(lock.isFinishing)
    }

    @Test
    fun launcherAsksForThePinFirstAndBackLeavesThePinPages() {
        PreferencesStore(app).run { setSavePin("1234"); setSaveEmail("ada@example.org"); setPinStatus(true) }
        runBlocking { AppDatabase.getInstance(app).cycleDao().insertUserSession(UserSession(averageCycleLength = 28, averagePeriodLength = 5)) }
        fun lockStartedBy(opener: Activity): PinLockActivity {
            val asked = shadowOf(opener).nextStartedActivity
            assertEquals(PinLockActivity::class.java.name, asked.component!!.className)
            return Robolectric.buildActivity(PinLockActivity::class.java, asked).setup().get()
        }
        fun PinLockActivity.back() { onBackPressedDispatcher.onBackPressed(); idle() }

        // Back on the lock at start leaves it (and the app with it).
        val first = lockStartedBy(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        // Before a digit is typed, the four digit boxes are empty.
        with((first.page() as PinMainFragment).binding) { assertEquals("", "${editText1.text}${editText2.text}${editText3.text}${editText4.text}") }
        first.back()
        assertTrue(first.isFinishing)

        // The next start asks again: a wrong PIN is refused, the right one uncovers the main screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val lock = lockStartedBy(main)
        assertEquals(lock.getString(R.string.pin_lock_enter), (lock.page() as PinMainFragment).binding.tvHeading.text)
        lock.typePin("4321")
        assertEquals(lock.getString(R.string.pin_lock_wrong), ShadowToast.getTextOfLatestToast())
        lock.typePin("1234")
        assertTrue(lock.isFinishing)
        assertFalse(main.isFinishing)

        // App security on the home page: the old PIN is asked, then a new one chosen; Back leaves either page.
        val rows = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as TrackCycleHomeFragment).binding.recyclerMid
        val security = main.getString(R.string.app_security_v44)
        fun openSecurity(): PinLockActivity {
            idleUntil("the App security row") { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.tv1)?.text == security } }
            (0 until rows.childCount).map(rows::getChildAt).first { it.findViewById<TextView>(R.id.tv1)?.text == security }.performClick()
            return lockStartedBy(main)
        }
        openSecurity().apply { back(); assertTrue(isFinishing) }
        openSecurity().apply {
            typePin("1234")
            assertEquals(getString(R.string.pin_lock_choose), (page() as PinMainFragment).binding.tvHeading.text)
            back()
            assertTrue(isFinishing)
        }
    }
}
