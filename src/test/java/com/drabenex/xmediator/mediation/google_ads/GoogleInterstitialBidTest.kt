/*
 * Exercises the Google client-bidding network adapter without the SDK around it. The network is
 * initialised, a bidder is created for one interstitial slot, and its bid is read. The bid's
 * localParams are then handed to createInterstitialAdapter to get the adapter that loads and
 * shows. Suspending calls run on the main dispatcher through await, which idles Robolectric's main
 * looper until the result is ready. GoogleAdsStandIn.ecpmByUnit is shared: the test sets its
 * unit's eCPM before bidding, and the After method clears it.
 */
package com.drabenex.xmediator.mediation.google_ads

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterLoadInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.prebid.entities.BidderConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.google.android.gms.ads.GoogleAdsStandIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.ref.WeakReference

/**
 * A Google interstitial bid: the bidder loads the ad through GoogleInterstitialAdapter and bids its
 * eCPM; the winning instance's adapter takes the ad and shows it with the listener callbacks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoogleInterstitialBidTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clearInventory() {
        GoogleAdsStandIn.ecpmByUnit.clear()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // getCompleted() is read only after isCompleted is true; if the block threw, it
            // rethrows that exception.
            if (result.isCompleted) return result.getCompleted()
            Thread.sleep(5)
        }
        // Reached only after all 400 rounds pass without a result.
        throw AssertionError("no answer")
    }

    @Test
    fun interstitialBidLoadsAndShowsWithItsCallbacks() {
        // Set before bidding, so the bid below must come back as exactly 2.5.
        GoogleAdsStandIn.ecpmByUnit["itt-unit"] = 2.5f
        val network = XMediatorGoogleAdsClientBiddingNetwork()
        await { network.isInitialized(emptyMap(), app) }
        // The unit id matches the key set above.
        val slot = BidSlot(AdType.INTERSTITIAL, "instance-1", "itt-unit", null, null)
        val consent = ConsentConfiguration(hasUserConsent = true, doNotSell = false, economicArea = null)
        // Casting to Either.Success turns a failure into a ClassCastException at this point
        // instead of letting the test go on.
        val bidder = (await { network.createInterstitialBidderAdapter(BidderConfiguration(slot, consent)) } as Either.Success).value
        val bid = (await { bidder.getBids() } as Either.Success).value
        // A tolerance of 0.001 absorbs float rounding.
        assertEquals(2.5f, bid.ecpm, 0.001f)

        // The WeakReference holds no activity; the activity is given to show instead.
        val adapter = (await { network.createInterstitialAdapter(bid.localParams, app, WeakReference(null)) } as Either.Success).value
        val events = mutableListOf<String>()
        adapter.loadListener = object : LoadableListener {
            override fun onLoaded(info: AdapterLoadInfo?) { events += "loaded ${info?.subNetwork}" }
            override fun onFailedToLoad(error: AdapterLoadError) { events += "load failed" }
        }
        adapter.showListener = object : AdapterShowListener {
            override fun onShowed() { events += "showed" }
            override fun onFailedToShow(adapterShowError: AdapterShowError) { events += "show failed" }
            override fun onClicked() { events += "clicked" }
            override fun onDismissed() { events += "dismissed" }
            override fun onNetworkImpression() { events += "impression" }
            override fun onNetworkImpression(info: AdapterImpressionInfo) { events += "paid ${info.ecpm}" }
        }
        // load() is not wrapped in await, so the check right after it expects the load to have
        // completed without idling the looper.
        adapter.load()
        assertTrue(adapter.isReady())

        adapter.show(Robolectric.buildActivity(Activity::class.java).setup().get())
        // Idles the main looper once so that the callbacks queued by show run before the list is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        // Expected order: the load reporting sub-network AdMob Network, showed, the impression,
        // the paid impression at the bid's 2.5 eCPM, then dismissed. There is no clicked entry,
        // since nothing clicks.
        assertEquals(listOf("loaded AdMob Network", "showed", "impression", "paid 2.5", "dismissed"), events)
    }
}
