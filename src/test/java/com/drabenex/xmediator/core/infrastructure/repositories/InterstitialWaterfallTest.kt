/*
 * Drives the public XMediatorAds API end to end and collects the listener's calls in order. The
 * saved current host is pointed at AdServerStandIn, the SDK is started, then an interstitial is
 * loaded, checked and shown. The looper is paused, so in Robolectric main-looper tasks do not run
 * on their own, and each wait goes through idleUntil. The failing unit is registered with
 * AppLovinStandIn after init and before load. It is cleared in stop because that set belongs to
 * the type, not to the test instance.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import android.app.Activity
import android.app.Application
import adserver.AdServerStandIn
import com.applovin.sdk.AppLovinStandIn
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch.DataStoreHostsRepository
import com.drabenex.xmediator.core.infrastructure.datastore.dataStore
import com.weldedor.android.xmediator.core.api.InterstitialAds
import com.weldedor.android.xmediator.core.api.XMediatorAds
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import support.idleUntil

/**
 * An interstitial through the SDK's waterfall against the stand-in server: the waterfall request
 * names two AppLovin instances; the first (higher eCPM) has no fill, so the waterfall falls back to
 * the second, whose ad is ready, shows and is dismissed, with the listener called at each step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InterstitialWaterfallTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = AdServerStandIn.start()

    @After
    fun stop() {
        server.stop()
        AppLovinStandIn.failingUnits.clear()
    }

    @Test
    fun interstitialFallsBackToTheNextInstanceThenShowsAndDismisses() {
        // Saved before startWith so that the SDK's requests already go to this server.
        runBlocking { DataStoreHostsRepository(app.dataStore).setCurrentHost(server.url + "/") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var initResult: InitResult? = null
        XMediatorAds.startWith(activity, "standin-app-key") { initResult = it }
        idleUntil("init", stepMs = 0) { initResult != null }

        val placement = "itt-placement"
        // Marking the unit ending in -1 as failing makes the first instance fail, so the load can
        // only succeed through the second.
        AppLovinStandIn.failingUnits += "$placement-1"
        // Every callback appends here, so the final assertion checks which callbacks ran and in
        // what order; a failed show would add its error text.
        val events = mutableListOf<String>()
        XMediatorAds.Interstitial.addListener(object : InterstitialAds.Listener {
            override fun onLoaded(placementId: String, loadResult: LoadResult) { events += "loaded" }
            override fun onShowed(placementId: String) { events += "showed" }
            override fun onFailedToShow(placementId: String, showError: ShowError) { events += "failed $showError" }
            override fun onDismissed(placementId: String) { events += "dismissed" }
        })
        XMediatorAds.Interstitial.load(placement)
        idleUntil("load", stepMs = 0) { "loaded" in events }

        // single() requires one waterfall request: falling back to the second instance does not
        // send another.
        val waterfall = server.requests("/xmediator/waterfall").single().json
        assertEquals(placement, waterfall.get("placement_id").asString)
        assertEquals("interstitial", waterfall.get("type").asString)
        assertTrue(XMediatorAds.Interstitial.isReady(placement))

        XMediatorAds.Interstitial.show(placement, activity)
        idleUntil("dismissal", stepMs = 0) { "dismissed" in events }
        // No failure entry, and exactly this order: loaded, then showed, then dismissed.
        assertEquals(listOf("loaded", "showed", "dismissed"), events)
    }
}
