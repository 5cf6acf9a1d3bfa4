/*
 * Exercises Google sign-in through FirebaseHandler.firebaseAuthWithGoogle2, with LocalTree and
 * AuthTestAccounts emptied before each test by freshServer. One scenario runs in strict order. A
 * token with no account yields no user. A registered account signs in on SignUpActivitySettings
 * after a returning user's cycle is logged, then logs out through LogoutDialogFragment. The tables
 * and preferences are wiped to act as a fresh install, a cancelled Google result leaves the user
 * signed out, and signing in with the same token on SignUpActivity restores the logged data and
 * opens MainActivity. The later checks compare against values captured before the wipe.
 */
package com.base.architecture.io.datalayer.firebase

import android.app.Activity
import app.cycle3.CycleViewModel
import app.enums.CyclePhase
import com.base.architecture.io.datalayer.room_db.AppDatabase
import com.base.architecture.io.datalayer.room_db.entity.UserData
import com.base.architecture.io.manager.PreferencesStore
import com.google.firebase.auth.AuthTestAccounts
import com.google.firebase.database.LocalTree
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.MainActivity
import com.base.architecture.io.ui.activity.SignUpActivity
import com.base.architecture.io.ui.activity.SignUpActivitySettings
import app.dialog2.LogoutDialogFragment
import com.google.firebase.auth.FirebaseAuth
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import support.idleUntil
import support.logReturningUser

/** Google sign-in, the upload of her data at sign-in, and its restore on a fresh install. */
@RunWith(RobolectricTestRunner::class)
class CloudBackupTest {

    @Before
    fun freshServer() {
        LocalTree.clear()
        AuthTestAccounts.clear()
    }

    /**
     * Calls the sign-in with a callback that stores the UserData it gets, idles until the callback
     * has run, and returns that data, which is null for a token with no account.
     */
    private fun signIn(activity: Activity, idToken: String): UserData? {
        var answered = false
        var user: UserData? = null
        // with(FirebaseHandler) brings the extension firebaseAuthWithGoogle2 into scope for the
        // activity.
        with(FirebaseHandler) { activity.firebaseAuthWithGoogle2(idToken) { user = it; answered = true } }
        idleUntil("the answer") { answered }
        return user
    }

    @Test
    fun herSignInUploadsHerDataAndAFreshInstallRestoresIt() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This token was never registered with AuthTestAccounts, so the callback is expected to
        // answer null.
        assertNull(signIn(activity, "no-account-set-up"))

        // Her install (cycle 31, period 5, five period days) signs in on the settings' account screen.
        val account = Robolectric.buildActivity(SignUpActivitySettings::class.java).setup().get()
        // This one view model is queried for the signed-in state throughout, even after other
        // screens perform the sign-out, the failed sign-in and the restore.
        val cycle = ViewModelProvider(account)[CycleViewModel::class.java]
        val start = LocalDate.now().minusDays(2)
        // Logs a period that began two days ago and returns the next-period date, which the
        // restore must bring back unchanged.
        val nextPeriod = cycle.logReturningUser(start, PreferencesStore(app))
        // Registers the account and returns the token that both sign-ins below use.
        val token = AuthTestAccounts.setUp("uid-7", "Ann", "ann@example.com")
        with(FirebaseHandler) { account.firebaseAuthWithGoogle2(token, account::onSignedIn) }
        // The settings screen shows the account's email once the sign-in completes, which marks
        // the end of the asynchronous work.
        idleUntil("her account") { account.binding.tvDescriptionSignUp.text.toString() == "ann@example.com" }
        assertTrue(cycle.loadUserData().isSignedIn)

        // She logs out there.
        account.binding.signUpWithGoogleLayout.performClick()
        // The wait lasts until the dialog's view exists, because the next step clicks through its
        // binding.
        idleUntil("the sign-out dialog") { account.supportFragmentManager.fragments.any { it is LogoutDialogFragment && it.view != null } }
        (account.supportFragmentManager.fragments.first { it is LogoutDialogFragment } as LogoutDialogFragment)
            .binding!!.tvTitle.performClick()
        idleUntil("the sign-out") { !cycle.loadUserData().isSignedIn }
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(account.getString(R.string.sign_up_with_google), account.binding.signUpWithGoogleLayout.text.toString())

        // A fresh install: "restore my data" signs in on the sign-in screen. A sign-in that does not complete
        // (here: the Google screen answers cancelled) leaves her on it, not signed in.
        val dao = AppDatabase.getInstance(app).cycleDao()
        // Reads every stored phase day as a "date type" string and sorts them, so the comparisons
        // ignore row order.
        fun days() = runBlocking { dao.getAllCyclePhaseDays() }.map { "${it.stringDate} ${it.dayType}" }.sorted()
        // Snapshot taken before the wipe; the restore is checked against it.
        val herDays = days()
        AppDatabase.getInstance(app).clearAllTables()
        // commit writes synchronously, so the sign-in screen built next starts with empty
        // preferences.
        app.getSharedPreferences("app_preferences", 0).edit().clear().commit()
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        screen.binding.signUpWithGoogleLayout.performClick()
        // The Google sign-in is started for a result; the shadow also lists it among plain starts,
        // so the next line pops it there, and a later nextStartedActivity returns the main screen
        // instead.
        val google = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).nextStartedActivity // the same Google sign-in screen, in the plain list
        // The Google screen answers RESULT_CANCELED with no data.
        shadowOf(screen).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        idleUntil("the toast") { ShadowToast.getLatestToast() != null }
        assertEquals(screen.getString(R.string.sign_up_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(cycle.loadUserData().isSignedIn)

        // Her account signs in: her cycle, period, days and next period come back, and the main screen opens.
        with(FirebaseHandler) { screen.firebaseAuthWithGoogle2(token, screen::onSignedIn) }
        idleUntil("the screen to close") { screen.isFinishing }
        val toMain = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertTrue(cycle.loadUserData().isSignedIn)
        // getUserSession is non-null here only if the restore wrote a session back into the wiped
        // database.
        assertEquals(31, dao.getUserSession()!!.averageCycleLength)
        assertEquals(5, dao.getUserSession()!!.averagePeriodLength)
        // Ensures the snapshot holds the five period days from start to start+4, so the equality
        // on the next line compares real data and not two empty lists.
        assertTrue(herDays.containsAll((0L..4L).map { "${start.plusDays(it)} ${CyclePhase.MENSTRUATION_PHASE}" }))
        assertEquals(herDays, days())
        assertEquals(nextPeriod, PreferencesStore(app).periodNotStartedDate)
        // MainActivity built from the recorded intent must not finish right away.
        assertFalse(Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get().isFinishing)
    }
}
