/*
 * Starts the program as the launcher would, waits until both ad kinds are ready, records a
 * purchase through BillingManager, then gives the interstitial (showPrimaryAd) and the app-open ad
 * (a background-and-return) their chance while listeners log any show.
 */
package app.ads

import adserver.AdServerStandIn
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import billing.BillingManager
import billing.SubscriptionLog
import com.android.billingclient.api.PlayStoreStandIn
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import com.drabenex.xmediator.core.api.entities.ShowError
import com.weldedor.android.xmediator.core.api.AppOpenAds
import com.weldedor.android.xmediator.core.api.InterstitialAds
import com.weldedor.android.xmediator.core.api.XMediatorAds
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import support.idleUntil
import support.useAdServer

/**
 * No ads for a subscriber: with interstitial and app-open ads ready, a subscription
 * bought through the store stand-in (test code only) keeps both from showing, as the program's
 * checks (hasAnySubscription, isSubscribed) decide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.ads"])
class SubscriberNoAdsTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * The toggle is added before anything runs, so the server's first answers already include it.
     */
    private val server = AdServerStandIn.start().apply { toggles += "is_app_open_ad_enabled" }

    @After
    fun stopServer() {
        server.stop()
        // PlayStoreStandIn is a process-wide object, so the purchase made here is cleared after
        // each test.
        PlayStoreStandIn.clear()
    }

    @Test
    fun aSubscriberGetsNoInterstitialAndNoAppOpenAd() {
        useAdServer(app, server)
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Gives Robolectric's active network a Wi-Fi transport, so a connectivity check in the
        // program finds a connection.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // Rebinds ProcessLifecycleOwner to this application, keeping only its own sessions, so the
        // return to foreground below reaches them.
        freshProcessLifecycle(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup()
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        // Each nextStartedActivity call removes one queued intent; the loop ends when the queue is
        // empty.
        while (shadowOf(app).nextStartedActivity != null) Unit
        launcher.pause().stop().destroy()
        // Both ads are ready before the purchase, so missing shows later come from the
        // subscription, not from loading.
        idleUntil("ads ready") {
            XMediatorAds.Interstitial.isReady(app.getString(R.string.loomit_Interstitial)) &&
                XMediatorAds.AppOpen.isReady(app.getString(R.string.loomit_app_open))
        }

        // Set before BillingManager is created, so it finds the purchase.
        PlayStoreStandIn.setPurchaseMade("monthly_sub")
        BillingManager(app)
        idleUntil("subscription recorded") { SubscriptionLog.hasAnySubscription(app) }

        val events = mutableListOf<String>()
        XMediatorAds.Interstitial.addListener(object : InterstitialAds.Listener {
            override fun onShowed(placementId: String) { events += "interstitial" }
            override fun onFailedToShow(placementId: String, showError: ShowError) {}
            override fun onDismissed(placementId: String) {}
        })
        XMediatorAds.AppOpen.addListener(object : AppOpenAds.Listener {
            override fun onShowed(placementId: String) { events += "app open" }
            override fun onFailedToShow(placementId: String, showError: ShowError) {}
            override fun onDismissed(placementId: String) {}
        })
        screen.get().showPrimaryAd(onAdDismissed = { events += "dismissed" }, onNoAd = { events += "no ad" })
        // Background, a second's idle, then foreground: the return that would bring an app-open
        // ad.
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.restart().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Exactly one event: neither listener saw a show and showPrimaryAd did not report a
        // dismissal.
        assertEquals(listOf("no ad"), events)
    }
}
