package com.base.architecture.io.datalayer.firebase

import android.app.Activity
import android.os.Looper
import app.entities.CyclePhaseDay
import app.entities.UserSession
import app.enums.CyclePhase
import com.base.architecture.io.datalayer.room_db.entity.UserData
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import support.idleUntil

/** Google sign-in, backup of days and preferences, and their restore on a fresh install. */
@RunWith(RobolectricTestRunner::class)
class CloudBackupTest {

    @Before
    fun freshServer() {
        LocalTree.clear()
        AuthTestAccounts.clear()
    }

    private fun signIn(activity: Activity, idToken: String): UserData? {
        var answered = false
        var user: UserData? = null
        with(FirebaseHandler) { activity.firebaseAuthWithGoogle2(idToken) { user = it; answered = true } }
        idleUntil("the answer") { answered }
        return user
    }

    @Test
    fun signInFailsWithoutTestAccountAndBackedUpDataIsRestored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertNull(signIn(activity, "no-account-set-up"))

        val user = signIn(activity, AuthTestAccounts.setUp("uid-7", "Ann", "ann@example.com"))!!
        assertEquals("uid-7", user.userUniqueId)
        runBlocking {
            FirebaseHandler.addUserData(user)
            FirebaseHandler.updateUserSession(UserSession(averageCycleLength = 31, averagePeriodLength = 6), user)
            FirebaseHandler.addPhaseDaysData(
                user, arrayListOf(CyclePhaseDay(stringDate = "2026-11-30", dayType = CyclePhase.OVULATION_PHASE))
            )
        }

        // A fresh install: "restore my data" signs in on the sign-in screen. A sign-in that does not complete
        // (here: the Google screen answers cancelled) leaves her on it, not signed in.
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        screen.binding.signUpWithGoogleLayout.performClick()
        val google = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).nextStartedActivity // the same Google sign-in screen, in the plain list
        shadowOf(screen).receiveResult(google.intent, Activity.RESULT_CANCELED, null)
        idleUntil("the toast") { ShadowToast.getLatestToast() != null }
        assertEquals(screen.getString(R.string.sign_up_failed), ShadowToast.getTextOfLatestToast())
        val cycle = ViewModelProvider(screen)[app.cycle3.CycleViewModel::class.java]
        assertFalse(cycle.loadUserData().isSignedIn)

        // The account set up for this run signs in: her backed-up days come back into this install.
        val token = AuthTestAccounts.setUp("uid-7", "Ann", "ann@example.com")
        with(FirebaseHandler) { screen.firebaseAuthWithGoogle2(token, screen::onSignedIn) }
        idleUntil("the screen to close") { screen.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(cycle.loadUserData().isSignedIn)
        assertTrue(cycle.getAllPhaseDays().any { it.stringDate == "2026-11-30" && it.dayType == CyclePhase.OVULATION_PHASE })

        // Log out on the settings' account screen.
        val account = Robolectric.buildActivity(SignUpActivitySettings::class.java).setup().get()
        assertEquals("ann@example.com", account.binding.tvDescriptionSignUp.text.toString())
        account.binding.signUpWithGoogleLayout.performClick()
        idleUntil("the sign-out dialog") { account.supportFragmentManager.fragments.any { it is LogoutDialogFragment && it.view != null } }
        (account.supportFragmentManager.fragments.first { it is LogoutDialogFragment } as LogoutDialogFragment)
            .binding!!.tvTitle.performClick()
        idleUntil("the sign-out") { !cycle.loadUserData().isSignedIn }
        assertFalse(cycle.loadUserData().isSignedIn)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(account.getString(R.string.sign_up_with_google), account.binding.signUpWithGoogleLayout.text.toString())

        // The preferences backup as a fresh install reads it.
        val again = UserData(userUniqueId = "uid-7")
        var restored: UserSession? = null
        FirebaseHandler.getUserSession(again) { session, _ -> restored = session }
        idleUntil("the restore") { restored != null }
        assertEquals(31, restored!!.averageCycleLength)
        assertEquals(6, restored!!.averagePeriodLength)
    }
}
