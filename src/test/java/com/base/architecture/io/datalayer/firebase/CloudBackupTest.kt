package com.base.architecture.io.datalayer.firebase

import android.app.Activity
import android.os.Looper
import app.entities.CyclePhaseDay
import app.entities.UserSession
import app.enums.CyclePhase
import com.base.architecture.io.datalayer.firebase.firebase_tables.PhaseDayTable
import com.base.architecture.io.datalayer.room_db.entity.UserData
import com.google.firebase.auth.AuthTestAccounts
import com.google.firebase.database.LocalTree
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Google sign-in, backup of days and preferences, and their restore on a fresh install. */
@RunWith(RobolectricTestRunner::class)
class CloudBackupTest {

    @Before
    fun freshServer() {
        LocalTree.clear()
        AuthTestAccounts.clear()
    }

    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
        }
    }

    private fun signIn(activity: Activity, idToken: String): UserData? {
        var answered = false
        var user: UserData? = null
        with(FirebaseHandler) { activity.firebaseAuthWithGoogle2(idToken) { user = it; answered = true } }
        settle { answered }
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

        // A fresh install only knows the account id.
        val again = UserData(userUniqueId = "uid-7")
        var restored: UserSession? = null
        FirebaseHandler.getUserSession(again) { session, _ -> restored = session }
        settle { restored != null }
        assertEquals(31, restored!!.averageCycleLength)
        assertEquals(6, restored!!.averagePeriodLength)

        val snapshot = FirebaseHandler.firebaseDatabaseReference
            .child(FirebaseHandler.phaseDaysTable).child(again.userUniqueId).get().result
        val days = snapshot.children.mapNotNull { it.getValue(PhaseDayTable::class.java) }
            .map { FirebaseHandler.getRoomDayFromFirebaseDay(it) }
        assertEquals(listOf("2026-11-30" to CyclePhase.OVULATION_PHASE), days.map { it.stringDate to it.dayType })
    }
}
