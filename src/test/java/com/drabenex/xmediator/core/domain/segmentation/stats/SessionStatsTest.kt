/*
 * Checks session statistics at two levels. One test goes straight to RoomSessionStatsRepository
 * over an in-memory database. It writes two sessions, impressions and a close, then asks for a
 * range that takes in only one session. The other runs end to end: rows written to the SDK's
 * on-disk database before start-up must appear in the init request sent to AdServerStandIn. That
 * test closes its own database handle before starting the SDK, which opens the same file name.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats

import adserver.AdServerStandIn
import adserver.Route
import adserver.StandInResponse
import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.weldedor.android.xmediator.core.api.XMediatorAds
import org.robolectric.Robolectric
import androidx.room.Room
import com.drabenex.xmediator.core.domain.initialization.session.SessionInfo
import com.drabenex.xmediator.core.domain.segmentation.stats.repository.room.RoomSessionStatsRepository
import com.drabenex.xmediator.core.domain.segmentation.stats.repository.room.SessionStatsDatabase
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import support.idleUntil
import support.useAdServer

/**
 * The session statistics kept for the requests: impressions with their eCPM sum and closes with
 * their time per ad type, summed over the sessions that started in the asked range.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionStatsTest {
    /**
     * A fresh in-memory database for each test instance, closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SessionStatsDatabase::class.java).build()

    @After
    fun close() = database.close()

    @Test
    fun impressionsAndClosesAreSummedPerAdType() = runBlocking {
        val repository = RoomSessionStatsRepository(database.sessionStatsDao())
        // Starts at 1_000, inside the 500..2_000 range asked for below. session-old starts at 10
        // and falls outside, so its 5 of active time is not counted.
        val session = SessionInfo("session-1", startDate = 1_000, activeDuration = 0, totalDuration = 0)
        repository.addSession(session)
        repository.addSession(SessionInfo("session-old", startDate = 10, activeDuration = 5, totalDuration = 5))
        // Two interstitial impressions at 1.5 and 2.5 give a count of 2 and an eCPM sum of 4.0;
        // the single banner impression gives 1 and 1.0.
        repository.trackImpression(session, AdType.INTERSTITIAL, 1.5f)
        repository.trackImpression(session, AdType.INTERSTITIAL, 2.5f)
        repository.trackImpression(session, AdType.BANNER, 1.0f)
        // One interstitial close with 3. The banner has no close, so its close fields come back
        // null, not zero.
        repository.trackClose(session, AdType.INTERSTITIAL, 3)
        // A blocking update: the service runs it on the io dispatcher.
        withContext(Dispatchers.IO) { repository.updateSession(session.copy(activeDuration = 40, totalDuration = 60)) }

        val report = repository.getSessionStatsReport(since = 500, until = 2_000)!!
        assertEquals(1, report.sessionCount)
        // 40 comes from the update; the session was added with 0.
        assertEquals(40L, report.activeTime)
        assertEquals(SessionStatsReport.AdTypeStats(2, 4.0, 1, 3), report.adTypeStats[AdType.INTERSTITIAL])
        assertEquals(SessionStatsReport.AdTypeStats(1, 1.0, null, null), report.adTypeStats[AdType.BANNER])
    }

    @Test
    fun theNextInitRequestCarriesTheEarlierSessionsStatistics() {
        val app = RuntimeEnvironment.getApplication()
        // What an earlier run left in the SDK's database: its session with two interstitial impressions.
        val earlier = Room.databaseBuilder(app, SessionStatsDatabase::class.java, "xmediator-session-stats.db").build()
        runBlocking {
            // Started an hour ago, inside the one-day timeframe that the settings answer below
            // sets.
            val previous = SessionInfo("previous", startDate = System.currentTimeMillis() - 3_600_000, activeDuration = 0, totalDuration = 0)
            RoomSessionStatsRepository(earlier.sessionStatsDao()).run {
                addSession(previous)
                trackImpression(previous, AdType.INTERSTITIAL, 1.5f)
                trackImpression(previous, AdType.INTERSTITIAL, 2.5f)
            }
        }
        // Closed before the SDK starts and opens the database under the same file name.
        earlier.close()
        val server = AdServerStandIn.start()
        // The settings answer names one report timeframe: a day.
        server.routes["/xmediator/settings"] = Route { _, _ ->
            StandInResponse(200, AdServerStandIn.json(mapOf("toggles" to emptyList<String>(), "ssc" to mapOf(
                "max_records" to 100, "max_retention_time" to 86_400, "report_timeframes" to listOf(86_400), "interval_update_time" to 5_000))))
        }
        // The finally block stops the server even when the init wait or an assertion fails.
        try {
            // Points the SDK at this server before startWith is called.
            useAdServer(app, server)
            var result: InitResult? = null
            XMediatorAds.startWith(Robolectric.buildActivity(Activity::class.java).setup().get(), "standin-app-key", InitSettings()) { result = it }
            // The recorded requests are read only after the init callback has fired.
            idleUntil("SDK init") { result != null }

            // Each single() requires exactly one element: one init request and one entry in tfs,
            // matching the single entry in report_timeframes.
            val timeframe = server.requests("/xmediator/init").single().json.getAsJsonArray("tfs").single().asJsonObject
            // tf_id repeats the 86_400 timeframe from the settings answer.
            assertEquals(86_400L, timeframe.get("tf_id").asLong)
            // Expects 1 in sc. Under by_type, the two interstitial impressions written above
            // should appear as open 2 with sum_ecpm 1.5 + 2.5 = 4.0.
            assertEquals(1, timeframe.get("sc").asInt)
            val interstitial = timeframe.getAsJsonObject("by_type").getAsJsonObject("interstitial")
            assertEquals(2, interstitial.get("open").asInt)
            assertEquals(4.0, interstitial.get("sum_ecpm").asDouble, 0.0)
        } finally {
            server.stop()
        }
    }
}
