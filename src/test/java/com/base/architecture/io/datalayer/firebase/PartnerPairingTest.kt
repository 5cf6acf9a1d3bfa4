/*
 * Builds two FirebaseViewModel installs on one application with newInstall. They share LocalTree,
 * which freshServer clears before each test, and each acts as her install or the partner's. The
 * short tests cover code generation, every CodeStatus answered by checkCodeStatus, and that a
 * destroyed MainActivityPartner no longer reacts to tree changes. The long test walks both
 * programs' screens in order. ShareCodeActivity sends an unpaid user to the paywall, then to
 * SignUpActivityPartner, then generates a code on LinkPartnerFragment2. EnterCodeActivity enters
 * that code through its pages into MainActivityPartner, and unpairing there must also reset her
 * code page. Every asynchronous step is awaited with idleUntil.
 */
package com.base.architecture.io.datalayer.firebase

import android.os.Looper
import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import app.dialog2.StopPairingDialog
import app.partner.link.EnterCodeFragment
import app.partner.link.ItemsFragment
import app.partner.link.LinkPartnerFragment
import app.partner.link.LinkPartnerFragment2
import app.partner.link.PermissionFragment
import billing.SubscriptionLog
import com.android.billingclient.api.PlayStoreStandIn
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.EnterCodeActivity
import com.base.architecture.io.ui.activity.MainActivityPartner
import com.base.architecture.io.ui.activity.ShareCodeActivity
import com.base.architecture.io.ui.activity.SignUpActivityPartner
import com.google.firebase.auth.AuthTestAccounts
import com.base.architecture.io.ui.activity.paywall.PaywallUi
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.RuntimeEnvironment
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.datalayer.firebase.firebase_tables.PartnerCodesTable
import com.google.firebase.database.LocalTree
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import status.CodeStatus
import java.time.Duration
import kotlin.jvm.internal.Ref
import support.idleUntil
import support.logReturningUser
import com.base.architecture.io.manager.PreferencesStore
import org.threeten.bp.LocalDate

/** Share codes and pairing between two installs that share the (stand-in) cloud tree. */
@RunWith(RobolectricTestRunner::class)
class PartnerPairingTest {

    @Before
    fun freshServer() = LocalTree.clear()

    /**
     * Each call makes a new repo and view model, so every install has its own firebaseCodes list
     * while all of them read and write the same LocalTree.
     */
    private fun newInstall() =
        FirebaseViewModel(FirebaseRepo(RuntimeEnvironment.getApplication() as MainApplication))

    /**
     * checkCodeStatus runs only inside populateAllCodes' callback, so it sees the codes loaded
     * from the tree; the wait ends once a status arrives, so the result is not null on return.
     */
    private fun statusOf(partner: FirebaseViewModel, code: String): CodeStatus? {
        var status: CodeStatus? = null
        partner.populateAllCodes { partner.checkCodeStatus(code) { status = it } }
        idleUntil("the code status") { status != null }
        return status
    }

    @Test
    fun generatedCodeHasFiveAllowedCharactersAndIsNoDuplicate() {
        val her = newInstall()
        // A code already taken in her local list; isCodeDuplicate must see it.
        her.repo.firebaseCodes.add(PartnerCodesTable("ABCDE", "someone"))
        assertTrue(her.isCodeDuplicate("ABCDE", her.repo.firebaseCodes))
        // Each of 200 generated codes must be five characters from A-Z and 1-9, with no zero, and
        // not already in the list. Adding each one makes later rounds check against all earlier
        // codes too.
        repeat(200) {
            // generateCode writes its result into this Kotlin Ref holder's element.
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
        // Four codes under users u1 to u4; the statuses below are changed by user id, not by code,
        // which leaves u1 with none, u2 consumed, u3 paired and u4 both.
        FirebaseHandler.addUserCode(PartnerCodesTable("FOUND", "u1"))
        FirebaseHandler.addUserCode(PartnerCodesTable("CONSU", "u2"))
        FirebaseHandler.addUserCode(PartnerCodesTable("PAIRD", "u3"))
        FirebaseHandler.addUserCode(PartnerCodesTable("BOTH1", "u4"))
        her.changeCodeStatus("u2", FirebaseHandler.codeStatusConsumed, true)
        her.changeCodeStatus("u3", FirebaseHandler.codeStatusPaired, true)
        her.changeCodeStatus("u4", FirebaseHandler.codeStatusConsumed, true)
        her.changeCodeStatus("u4", FirebaseHandler.codeStatusPaired, true)

        // A second install with an empty local list, so every status below comes from the shared
        // tree.
        val partner = newInstall()
        assertEquals(CodeStatus.Found(PartnerCodesTable("FOUND", "u1")), statusOf(partner, "FOUND"))
        assertEquals(CodeStatus.Consumed, statusOf(partner, "CONSU"))
        assertEquals(CodeStatus.Paired, statusOf(partner, "PAIRD"))
        assertEquals(CodeStatus.ConsumedAndPaired, statusOf(partner, "BOTH1"))
        // A code that was never added is answered with NotFound.
        assertEquals(CodeStatus.NotFound, statusOf(partner, "WRONG"))
    }

    @Test
    fun aClosedPartnerScreenNoLongerFollowsHerCode() {
        FirebaseHandler.addUserCode(PartnerCodesTable("ABCDE", "u1"))
        // partnerMode set to u1 makes the partner screen follow u1's code, which already exists,
        // so the screen reaches the paired status.
        PreferencesStore(RuntimeEnvironment.getApplication()).partnerMode = "u1"
        val screen = Robolectric.buildActivity(MainActivityPartner::class.java).setup()
        val main = screen.get()
        val paired = main.getString(R.string.partner_status_paired)
        idleUntil("the pairing") { main.binding.tvPairingStatus.text == paired }
        // The screen is fully destroyed before the code is deleted.
        screen.pause().stop().destroy()

        // Deleting the code through another install and idling would change the status text if the
        // destroyed screen still listened; it must stay paired.
        newInstall().deleteCode("u1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(paired, main.binding.tvPairingStatus.text)
    }

    /**
     * Returns the first fragment of type F in the activity's fragment manager, or null; reified
     * makes the `is F` check possible at runtime.
     */
    private inline fun <reified F> FragmentActivity.page(): F? =
        supportFragmentManager.fragments.firstOrNull { it is F } as F?

    @Test
    fun herScreensShareTheCodeThePartnerScreensPairShowHerDaysAndPhaseAndUnpairingReachesBoth() {
        val app = RuntimeEnvironment.getApplication()
        // The same starting state as the subscription tests: no purchases in PlayStoreStandIn and
        // a Wi-Fi network.
        PlayStoreStandIn.clear()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)

        // Her program: without premium the link screen sends her to the paywall.
        val shareScreen = Robolectric.buildActivity(ShareCodeActivity::class.java).setup()
        val share = shareScreen.get()
        idleUntil("the link page") { share.page<LinkPartnerFragment>() != null }
        val link = share.page<LinkPartnerFragment>()!!
        // Her install: cycle 31, period 5, her period began two days ago.
        val start = LocalDate.now().minusDays(2)
        // Her cycle is logged through the link page's repository; nextPeriod reappears at the end
        // of the partner's phase text.
        val nextPeriod = link.repository.logReturningUser(start, PreferencesStore(app))
        link.binding.ivNext.performClick()
        // Without premium, Next starts PaywallUi and stays on the link page.
        assertEquals(PaywallUi::class.java.name, shadowOf(share).nextStartedActivity.component!!.className)

        // Premium set by test code, signed in: Next opens the code page, which generates her code.
        // (the store stand-in then answers paid too, so the billing client's own query keeps it).
        PlayStoreStandIn.setPurchaseMade("monthly_sub")
        SubscriptionLog.setMonthlySubscriptionUpdated(app, true)
        Thread.sleep(600) // Next ignores a click within 500 ms of the last one
        link.binding.ivNext.performClick()
        // With premium but no account, Next leads to SignUpActivityPartner first.
        val toSignIn = shadowOf(share).nextStartedActivity
        assertEquals(SignUpActivityPartner::class.java.name, toSignIn.component!!.className)
        // The share screen is paused and stopped while sign-in covers it, then restarted and
        // resumed below, as on a return.
        shareScreen.pause().stop()
        val signInScreen = Robolectric.buildActivity(SignUpActivityPartner::class.java, toSignIn).setup()
        val signIn = signInScreen.get()
        val token = AuthTestAccounts.setUp("her", "Ann", "ann@example.com")
        with(FirebaseHandler) { signIn.firebaseAuthWithGoogle2(token, signIn::onSignedIn) }
        // The sign-in screen finishes itself once signed in, which marks completion.
        idleUntil("the sign-in to close") { signIn.isFinishing }
        signInScreen.pause().stop().destroy()
        shareScreen.restart().resume()
        assertTrue(link.repository.loadUserData().isSignedIn)
        Thread.sleep(600)
        link.binding.ivNext.performClick()
        // Waits for the code page to report its menu visible; if it never appears, the error
        // message gives the pager's page and the premium state.
        idleUntil("the code page") { share.page<LinkPartnerFragment2>()?.isMenuVisible == true }
        val codePage = share.page<LinkPartnerFragment2>()
            ?: error("page ${share.binding.pager.currentItem}, premium ${SubscriptionLog.hasPremium(app)}")
        // The button reads generate-code before a code exists and share-code once one is shown.
        assertEquals(app.getString(R.string.generate_code), codePage.binding.btnNext.text)
        codePage.binding.btnNext.performClick()
        idleUntil("the code") { codePage.binding.tvCode.text.length == 5 }
        val code = codePage.binding.tvCode.text.toString()
        assertEquals(app.getString(R.string.share_code), codePage.binding.btnNext.text)

        // The partner's program: enter her code, the items, the permission, then his main screen.
        val enter = Robolectric.buildActivity(EnterCodeActivity::class.java).setup().get()
        idleUntil("the code entry") { enter.page<EnterCodeFragment>() != null }
        val form = enter.page<EnterCodeFragment>()!!.binding
        // One character per field, in order, across the five fields.
        listOf(form.editText1, form.editText2, form.editText3, form.editText4, form.editText5)
            .forEachIndexed { i, field -> field.setText(code[i].toString()) }
        // Checked both before and right after the click, so the spinner appears synchronously on
        // submit.
        assertEquals(View.GONE, form.pb1.visibility) // the spinner shows only while a code is checked
        form.btnSubmit.performClick()
        assertEquals(View.VISIBLE, form.pb1.visibility)
        // An accepted code moves the pager to index 1, the items page.
        idleUntil("the items page") { enter.binding.pager.currentItem == 1 && enter.page<ItemsFragment>() != null }
        enter.page<ItemsFragment>()!!.binding.button.performClick()
        idleUntil("the permission page") { enter.page<PermissionFragment>() != null }
        // With notification permission and exact alarms both granted, the permission page's click
        // goes on to the partner's main screen.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        enter.page<PermissionFragment>()!!.binding.descriptionView.performClick()
        val toMain = shadowOf(enter).nextStartedActivity
        assertEquals(MainActivityPartner::class.java.name, toMain.component!!.className)

        // Every text her phase line ever shows is kept (her days are shown only once wholly read).
        val mainScreen = Robolectric.buildActivity(MainActivityPartner::class.java, toMain).create()
        val main = mainScreen.get()
        val phasesShown = mutableListOf<String>()
        main.binding.tvPartnerCycle.doAfterTextChanged { phasesShown += it.toString() }
        mainScreen.start().postCreate(null).resume().visible()
        val paired = app.getString(R.string.partner_status_paired)
        // Waits for her start date in the days, the paired status, and her own code page switching
        // to stop-sharing, which shows the pairing reached her install through the shared tree.
        idleUntil("the pairing") {
            "$start" in main.binding.tvPeriodDays.text && main.binding.tvPairingStatus.text == paired &&
                codePage.binding.btnNext.text == app.getString(R.string.stop_sharing)
        }
        assertEquals("Ann", main.binding.tvPartnerName.text.toString())
        assertTrue("$start" in main.binding.tvPeriodDays.text)
        idleUntil("her phase") { main.binding.tvPartnerCycle.text.isNotEmpty() }
        // Her period began two days ago, so today counts as day 3.
        val herPhase = "Her phase: Period, day 3\n9 days until her ovulation\nHer next period: $nextPeriod"
        assertEquals(herPhase, main.binding.tvPartnerCycle.text.toString())
        assertEquals(paired, main.binding.tvPairingStatus.text)
        assertEquals(app.getString(R.string.stop_sharing), codePage.binding.btnNext.text)

        // He unpairs: both screens show it.
        main.binding.btnUnpair.performClick()
        idleUntil("the stop dialog") { main.page<StopPairingDialog>()?.view != null }
        // Clicking the tv2 view in StopPairingDialog is what this flow uses to confirm the
        // unpairing.
        main.page<StopPairingDialog>()!!.requireView().findViewById<View>(R.id.tv2)!!.performClick()
        // Her code page going back to generate-code shows the unpairing reached her install as
        // well as his.
        idleUntil("the code page reset") { codePage.binding.btnNext.text == app.getString(R.string.generate_code) }
        assertEquals(app.getString(R.string.partner_status_unpaired), main.binding.tvPairingStatus.text)
        assertEquals(app.getString(R.string.generate_code), codePage.binding.btnNext.text)
        // Each value the phase line took, once repeats are removed, must equal the final text, so
        // no other phase text, not even an empty one, appeared before or after the unpairing.
        assertEquals(listOf(herPhase), phasesShown.distinct())
    }
}
