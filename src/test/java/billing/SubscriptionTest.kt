package billing

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ads.ConsentHelper
import com.android.billingclient.api.PlayStoreStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The store (stand-in, answers unpaid), the recorded subscription state and the premium gate. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun onlineWithNothingBought() {
        PlayStoreStandIn.clear()
        ConsentHelper.consentManager = null
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    }

    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun stateRules() {
        assertFalse(SubscriptionLog.hasPremium(context))
        assertFalse(SubscriptionLog.hasAnySubscription(context))

        // The one-time purchase opens premium but is no subscription.
        SubscriptionLog.setRemoveAdsUpdated(context, true)
        assertTrue(SubscriptionLog.hasPremium(context))
        assertFalse(SubscriptionLog.hasAnySubscription(context))

        SubscriptionLog.setRemoveAdsUpdated(context, false)
        SubscriptionLog.setMonthlySubscriptionUpdated(context, true)
        assertTrue(SubscriptionLog.hasPremium(context))
        assertTrue(SubscriptionLog.hasAnySubscription(context))

        SubscriptionLog.setMonthlySubscriptionUpdated(context, false)
        assertFalse(SubscriptionLog.hasPremium(context))
        assertFalse(SubscriptionLog.hasActiveSubscription(context))
    }

    @Test
    fun productsLoadWithPricesButBuyingAndRestoringLeaveTheUserUnpaid() {
        val manager = BillingManager(context)
        settle { manager.monthlyDetails != null && manager.yearlyDetails != null }
        val viewModel = SubscriptionViewModel(manager)
        assertEquals("$4.99", viewModel.getMonthlyCurrency())
        assertEquals("$39.99", viewModel.getYearlyCurrency())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.purchaseMonthly(activity)
        manager.purchaseYearly(activity)
        settle { false }
        assertNotEquals(true, manager.purchaseCompleted.value)
        assertFalse(SubscriptionLog.hasPremium(context))

        var restored: Boolean? = null
        viewModel.restorePurchases { restored = it }
        settle { restored != null }
        assertEquals(false, restored)
        assertFalse(SubscriptionLog.hasPremium(context))
    }

    @Test
    fun purchaseMadeByTestCodeIsRecordedAndOpensPremium() {
        PlayStoreStandIn.setPurchaseMade("annual_sub")
        BillingManager(context)
        settle { SubscriptionLog.hasPremium(context) }
        assertTrue(SubscriptionLog.hasPremium(context))
        assertTrue(ConsentHelper.getConsentManager(context).isSubscriptionActive())
    }
}
