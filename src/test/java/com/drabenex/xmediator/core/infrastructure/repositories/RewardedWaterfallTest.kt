/*
 * Runs a rewarded ad through the public XMediatorAds API, with no failing instance. The current
 * host is saved to point at AdServerStandIn and the SDK is started on a built Activity. A rewarded
 * ad is then loaded and shown while the listener records each callback. Every wait goes through
 * idleUntil, since with the paused looper main-looper tasks do not run on their own.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import android.app.Activity
import android.app.Application
import adserver.AdServerStandIn
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch.DataStoreHostsRepository
import com.drabenex.xmediator.core.infrastructure.datastore.dataStore
import com.weldedor.android.xmediator.core.api.RewardedAds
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
 * A rewarded ad through the SDK's waterfall against the stand-in server: it loads, shows, and the
 * listener hears the earned reward before the dismissal.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RewardedWaterfallTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = AdServerStandIn.start()

    @After
    fun stop() = server.stop()

    @Test
    fun rewardedLoadsShowsAndReportsTheReward() {
        // Saved before startWith so that the SDK's first requests already use it.
        runBlocking { DataStoreHostsRepository(app.dataStore).setCurrentHost(server.url + "/") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var initResult: InitResult? = null
        XMediatorAds.startWith(activity, "standin-app-key") { initResult = it }
        idleUntil("init", stepMs = 0) { initResult != null }

        val placement = "rw-placement"
        val events = mutableListOf<String>()
        XMediatorAds.Rewarded.addListener(object : RewardedAds.Listener {
            override fun onLoaded(placementId: String, loadResult: LoadResult) { events += "loaded" }
            override fun onShowed(placementId: String) { events += "showed" }
            // The entry carries the placement id, so the final assertion also checks which
            // placement was rewarded.
            override fun onEarnedReward(placementId: String) { events += "reward $placementId" }
            override fun onFailedToShow(placementId: String, showError: ShowError) { events += "failed $showError" }
            override fun onDismissed(placementId: String) { events += "dismissed" }
        })
        XMediatorAds.Rewarded.load(placement)
        idleUntil("load", stepMs = 0) { "loaded" in events }
        // The one waterfall request must name the rewarded type.
        assertEquals("rewarded", server.requests("/xmediator/waterfall").single().json.get("type").asString)
        assertTrue(XMediatorAds.Rewarded.isReady(placement))

        XMediatorAds.Rewarded.show(placement, activity)
        idleUntil("dismissal", stepMs = 0) { "dismissed" in events }
        // The reward must come after showed and before dismissed; any failure entry would break
        // the match.
        assertEquals(listOf("loaded", "showed", "reward $placement", "dismissed"), events)
    }
}
