/*
 * Builds BatchNotifierServiceDefault, feeds it impression payloads and counts the events in each
 * request the server records. Its parts are a Retrofit events API aimed at AdServerStandIn, a
 * request factory with fixed app details, and a behavioral stats service that has no reports.
 * Sending happens off the test thread, so each test polls the server's request log with waitFor
 * rather than asserting right after handleBatch. The two tests differ only in the idle time. One
 * minute leaves the size limit as the only trigger within the wait, while one second lets the
 * timer send a short batch.
 */
package com.drabenex.xmediator.core.domain.tracking.batch

import adserver.AdServerStandIn
import android.app.Application
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.consent.CmpConsent
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsent
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.core.UptimeClock
import com.drabenex.xmediator.core.domain.segmentation.stats.BehavioralStatsService
import com.drabenex.xmediator.core.domain.segmentation.stats.TimeframeReports
import com.drabenex.xmediator.core.domain.tracking.BatchNotifierConfiguration
import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.tracking.EventType
import com.drabenex.xmediator.core.domain.tracking.GlobalStatsReport
import com.drabenex.xmediator.core.domain.tracking.LifetimeStatsReport
import com.drabenex.xmediator.core.domain.tracking.NotificationPayload
import com.drabenex.xmediator.core.domain.waterfall.entities.AdLifecycle
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.banner.RefreshInterval
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallInfo
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallType
import com.drabenex.xmediator.core.infrastructure.api.EventsApi
import com.drabenex.xmediator.core.infrastructure.repositories.BatchEventsApiHolder
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.time.Duration.Companion.minutes

/**
 * The tracked events are batched: the fifth event sends the five in one request to the events
 * endpoint; fewer are sent once the idle time has passed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatchNotifierServiceTest {
    private val server = AdServerStandIn.start()

    @After
    fun stop() = server.stop()

    /**
     * maxSize and idleMillis go into the configuration; the empty list and the false flag are the
     * same in both tests.
     */
    private fun notifier(maxSize: Int, idleMillis: Long) = BatchNotifierServiceDefault(
        BatchNotifierConfiguration(emptyList(), maxSize, idleMillis, false),
        BatchEventsApiHolder(
            Retrofit.Builder().baseUrl(server.url + "/").addConverterFactory(GsonConverterFactory.create()).build()
                .create(EventsApi::class.java)
        ),
        BatchRequestFactory(AppDetails("app-key", "com.example", "1.0", null, linkedMapOf())),
        CoroutineDispatchers(),
        object : BehavioralStatsService {
            // Answers no reports and does nothing when asked to generate them.
            override fun getReports(): TimeframeReports? = null
            override suspend fun generateReports() {}
        },
    )

    /**
     * Every field is fixed except the event id, so the events in a batch differ only in that id.
     */
    private fun impression(id: String) = NotificationPayload(
        eventId = id, placementId = "placement", sessionId = "session",
        appDetails = AppDetails("app-key", "com.example", "1.0", null, linkedMapOf()),
        loadResult = InternalLoadResult(
            "result", "placement", "waterfall", emptyList(), emptyList(),
            AdLifecycle("lifecycle", 1, UptimeClock(), 10L), emptyMap(), emptyMap(), CustomProperties(), null,
            AdConfiguration(RefreshInterval.Disabled.INSTANCE, null), null, WaterfallType.DEFAULT, WaterfallType.DEFAULT,
            AdType.INTERSTITIAL, WaterfallInfo(), null,
        ),
        stats = emptyMap(), userProperties = UserProperties(), type = AdType.INTERSTITIAL,
        device = Device("US", "", "ua", "phone", "portrait", "make", "model", "android", "35", "35", "hw",
            800, 400, 320, "", "", "wifi", 4096, 2048, 256, "en", null, null),
        showDetails = null,
        consent = CmpEnrichedConsent(ConsentInformation(), CmpConsent(null, null, null, null), null, null),
        adOpportunityReport = null,
        globalStatsReport = GlobalStatsReport(LifetimeStatsReport(1.minutes, 1.minutes, 1, null)),
        adSpace = null, winnerInstance = null, sessionScope = null, discardedCachedInstances = null,
        waterfallInfo = WaterfallInfo(),
    )

    /**
     * One entry for each recorded request, holding the size of its events array; an empty list
     * means nothing has been sent yet.
     */
    private fun sentEventCounts() = server.requests("/xmediator/events").map { it.json.getAsJsonArray("events").size() }

    /**
     * Polls every 50 ms until done() holds or millis have passed. On timeout it returns quietly
     * and leaves the assertion after it to fail.
     */
    private fun waitFor(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(50)
    }

    @Test
    fun fiveEventsAreSentInOneBatch() {
        // The one-minute idle time is far longer than the 5 s wait, so a send within the wait can
        // only come from reaching maxSize.
        val notifier = notifier(maxSize = 5, idleMillis = 60_000)
        (1..5).forEach { notifier.handleBatch(EventType.Impression, impression("event-$it")) }

        waitFor(5_000) { sentEventCounts().isNotEmpty() }
        // listOf(5) means one request carrying all five events, not five requests of one each.
        assertEquals(listOf(5), sentEventCounts())
    }

    @Test
    fun fewerEventsAreSentAfterTheIdleTime() {
        // Two events stay below maxSize 5, so only the one-second idle timer can send them.
        val notifier = notifier(maxSize = 5, idleMillis = 1_000)
        (1..2).forEach { notifier.handleBatch(EventType.Impression, impression("event-$it")) }

        // At 300 ms the one-second idle time has not yet passed, so no request should exist.
        Thread.sleep(300)
        assertEquals(emptyList<Int>(), sentEventCounts())
        waitFor(5_000) { sentEventCounts().isNotEmpty() }
        // Both events arrive together in a single request.
        assertEquals(listOf(2), sentEventCounts())
    }
}
