/*
 * Checks how the purchase flags that SubscriptionLog records drive its premium and subscription
 * checks, and that the paywall shows the prices PlayStoreStandIn reports while leaving the user
 * unpaid. Before each test, onlineWithNothingBought clears PlayStoreStandIn, drops the consent
 * manager and gives the active network a Wi-Fi transport. The paywall test goes from a plain host
 * activity through startSubsActivityWhenOnline into PaywallUi, built from the recorded intent. The
 * last test records a purchase in PlayStoreStandIn first, then creates a BillingManager and waits
 * for SubscriptionLog to report premium.
 */
package billing

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.ads.ConsentHelper
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.paywall.PaywallUi
import com.android.billingclient.api.PlayStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import subscription.SubActivity
import java.time.Duration
import support.idleUntil

/** The store (stand-in, answers unpaid), the recorded subscription state and the premium gate. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    /**
     * Every SubscriptionLog call in a test gets this same application context, so a flag set in
     * one step is what the next assertion reads.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun onlineWithNothingBought() {
        PlayStoreStandIn.clear()
        // Setting the shared field to null keeps a consent manager from an earlier test out of
        // this one; the last test expects getConsentManager(context) to supply one again.
        ConsentHelper.consentManager = null
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // The active network now reports Wi-Fi, so code that reads the network's capabilities
        // through ConnectivityManager finds a connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    @Test
    fun stateRules() {
        assertFalse(SubscriptionLog.hasPremium(context))
        assertFalse(SubscriptionLog.hasAnySubscription(context))

        // The one-time purchase opens premium but is no subscription.
        SubscriptionLog.setRemoveAdsUpdated(context, true)
        assertTrue(SubscriptionLog.hasPremium(context))
        assertFalse(SubscriptionLog.hasAnySubscription(context))

        // Remove-ads goes off before monthly goes on, so the next assertions depend on the
        // subscription flag alone.
        SubscriptionLog.setRemoveAdsUpdated(context, false)
        SubscriptionLog.setMonthlySubscriptionUpdated(context, true)
        assertTrue(SubscriptionLog.hasPremium(context))
        assertTrue(SubscriptionLog.hasAnySubscription(context))

        // With every flag off again, premium and the active subscription both read false, so no
        // flag stays set once cleared.
        SubscriptionLog.setMonthlySubscriptionUpdated(context, false)
        assertFalse(SubscriptionLog.hasPremium(context))
        assertFalse(SubscriptionLog.hasActiveSubscription(context))
    }

    @Test
    fun paywallFromThePartnerGateShowsPricesAndLeavesTheUserUnpaid() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The request only starts an activity, which the shadow records and the next line pops.
        SubscriptionLog.startSubsActivityWhenOnline(host, View(host), SubActivity.SUB_ACTIVITY_MAIN)
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(PaywallUi::class.java.name, intent.component!!.className)

        // The paywall is built from the recorded intent, so any extras put in by
        // startSubsActivityWhenOnline reach it.
        val paywall = Robolectric.buildActivity(PaywallUi::class.java, intent).setup().get()
        // Prices come in asynchronously; the amounts are checked only once all three buttons show
        // a dollar sign.
        idleUntil("the prices") { listOf(paywall.removeAdsButton, paywall.monthlyButton, paywall.yearlyButton).all { "$" in it.text } }
        assertTrue("$9.99" in paywall.removeAdsButton.text)
        assertTrue("$4.99" in paywall.monthlyButton.text)
        assertTrue("$39.99" in paywall.yearlyButton.text)

        paywall.removeAdsButton.performClick()
        paywall.monthlyButton.performClick()
        paywall.yearlyButton.performClick()
        // Thirty steps of 50 ms of main-looper time, 1.5 s in all, each with a 10 ms real sleep so
        // other threads can run; a purchase finishing in that window would set premium or finish
        // the screen.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }   // no purchase may follow
        assertFalse(SubscriptionLog.hasPremium(context))
        assertFalse(paywall.isFinishing)

        // With nothing bought, restore is expected to answer with the nothing-to-restore toast and
        // to leave premium off.
        paywall.restoreButton.performClick()
        idleUntil("the restore toast") { ShadowToast.getLatestToast() != null }
        assertEquals(paywall.getString(R.string.paywall_nothing_to_restore), ShadowToast.getTextOfLatestToast())
        assertFalse(SubscriptionLog.hasPremium(context))

        paywall.closeButton.performClick()
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun purchaseMadeByTestCodeIsRecordedAndOpensPremium() {
        // The purchase exists in PlayStoreStandIn before BillingManager is created; the instance
        // is not kept, and the test expects its creation alone to record the purchase.
        PlayStoreStandIn.setPurchaseMade("annual_sub")
        BillingManager(context)
        idleUntil("the purchase") { SubscriptionLog.hasPremium(context) }
        assertTrue(SubscriptionLog.hasPremium(context))
        // The consent manager that was nulled in setup is obtained again and must see the same
        // subscription.
        assertTrue(ConsentHelper.getConsentManager(context).isSubscriptionActive())
    }
}
