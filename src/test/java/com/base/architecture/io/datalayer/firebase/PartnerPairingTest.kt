package com.base.architecture.io.datalayer.firebase

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.entities.CyclePhaseDay
import app.enums.CyclePhase
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.datalayer.firebase.firebase_tables.PartnerCodesTable
import com.base.architecture.io.datalayer.room_db.entity.UserData
import com.google.firebase.database.LocalTree
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import status.CodeStatus
import java.time.Duration
import kotlin.jvm.internal.Ref

/** Share codes and pairing between two installs that share the (stand-in) cloud tree. */
@RunWith(RobolectricTestRunner::class)
class PartnerPairingTest {

    @Before
    fun freshServer() = LocalTree.clear()

    private fun newInstall() =
        FirebaseViewModel(FirebaseRepo(RuntimeEnvironment.getApplication() as MainApplication))

    /** Runs the main thread (listeners, view-model coroutines, delays) until [done] or ~10 s. */
    private fun settle(done: () -> Boolean = { false }) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun statusOf(partner: FirebaseViewModel, code: String): CodeStatus? {
        var status: CodeStatus? = null
        partner.populateAllCodes { partner.checkCodeStatus(code) { status = it } }
        settle { status != null }
        return status
    }

    @Test
    fun generatedCodeHasFiveAllowedCharactersAndIsNoDuplicate() {
        val her = newInstall()
        her.repo.firebaseCodes.add(PartnerCodesTable("ABCDE", "someone"))
        assertTrue(her.isCodeDuplicate("ABCDE", her.repo.firebaseCodes))
        repeat(200) {
            val code = Ref.ObjectRef<String>()
            generateCode(her, code)
            assertTrue(code.element, code.element.matches(Regex("[A-Z1-9]{5}")))
            assertFalse(her.isCodeDuplicate(code.element, her.repo.firebaseCodes))
            her.repo.firebaseCodes.add(PartnerCodesTable(code.element, "user$it"))
        }
    }

    @Test
    fun eachCodeStatusIsReported() {
        val her = newInstall()
        FirebaseHandler.addUserCode(PartnerCodesTable("FOUND", "u1"))
        FirebaseHandler.addUserCode(PartnerCodesTable("CONSU", "u2"))
        FirebaseHandler.addUserCode(PartnerCodesTable("PAIRD", "u3"))
        FirebaseHandler.addUserCode(PartnerCodesTable("BOTH1", "u4"))
        her.changeCodeStatus("u2", FirebaseHandler.codeStatusConsumed, true)
        her.changeCodeStatus("u3", FirebaseHandler.codeStatusPaired, true)
        her.changeCodeStatus("u4", FirebaseHandler.codeStatusConsumed, true)
        her.changeCodeStatus("u4", FirebaseHandler.codeStatusPaired, true)

        val partner = newInstall()
        assertEquals(CodeStatus.Found(PartnerCodesTable("FOUND", "u1")), statusOf(partner, "FOUND"))
        assertEquals(CodeStatus.Consumed, statusOf(partner, "CONSU"))
        assertEquals(CodeStatus.Paired, statusOf(partner, "PAIRD"))
        assertEquals(CodeStatus.ConsumedAndPaired, statusOf(partner, "BOTH1"))
        assertEquals(CodeStatus.NotFound, statusOf(partner, "WRONG"))
    }

    @Test
    fun partnerEntersHerCodeSeesHerDaysAndStoppingUnpairsBoth() {
        val her = newInstall()
        runBlocking {
            FirebaseHandler.addPhaseDaysData(
                UserData(userUniqueId = "her"),
                arrayListOf(CyclePhaseDay(stringDate = "2026-12-01", dayType = CyclePhase.MENSTRUATION_PHASE, startCycle = true))
            )
        }
        var generated: Boolean? = null
        her.populateAllCodes { her.generateCode("her") { generated = it } }
        settle { generated != null }
        val code = her.currentUserCode!!.code
        var herView: PartnerCodesTable? = null
        her.getCodeAgainstUserIdAndMonitor("her") { herView = it }

        val partner = newInstall()
        val status = statusOf(partner, code) as CodeStatus.Found
        partner.changeCodeStatus(status.data.userKey, FirebaseHandler.codeStatusPaired, true)
        var partnerView: PartnerCodesTable? = null
        partner.getCodeAgainstUserIdAndMonitor(status.data.userKey) { partnerView = it }
        partner.refreshPhaseDays(status.data.userKey)
        settle { herView?.isPaired == true && partnerView?.isPaired == true && partner.getAllPhaseDays().isNotEmpty() }
        assertTrue(herView!!.isPaired)
        assertEquals(CyclePhase.MENSTRUATION_PHASE, partner.getAllPhaseDays().single { it.stringDate == "2026-12-01" }.dayType)

        her.deleteCode("her")
        settle { partnerView == null }
        assertNull(herView)
        assertNull(partnerView)
    }
}
