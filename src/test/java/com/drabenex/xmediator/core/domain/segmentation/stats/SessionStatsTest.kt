package com.drabenex.xmediator.core.domain.segmentation.stats

import android.app.Application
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

/**
 * The session statistics kept for the requests: impressions with their eCPM sum and closes with
 * their time per ad type, summed over the sessions that started in the asked range.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionStatsTest {
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), SessionStatsDatabase::class.java).build()

    @After
    fun close() = database.close()

    @Test
    fun impressionsAndClosesAreSummedPerAdType() = runBlocking {
        val repository = RoomSessionStatsRepository(database.sessionStatsDao())
        val session = SessionInfo("session-1", startDate = 1_000, activeDuration = 0, totalDuration = 0)
        repository.addSession(session)
        repository.addSession(SessionInfo("session-old", startDate = 10, activeDuration = 5, totalDuration = 5))
        repository.trackImpression(session, AdType.INTERSTITIAL, 1.5f)
        repository.trackImpression(session, AdType.INTERSTITIAL, 2.5f)
        repository.trackImpression(session, AdType.BANNER, 1.0f)
        repository.trackClose(session, AdType.INTERSTITIAL, 3)
        // A blocking update: the service runs it on the io dispatcher.
        withContext(Dispatchers.IO) { repository.updateSession(session.copy(activeDuration = 40, totalDuration = 60)) }

        val report = repository.getSessionStatsReport(since = 500, until = 2_000)!!
        assertEquals(1, report.sessionCount)
        assertEquals(40L, report.activeTime)
        assertEquals(SessionStatsReport.AdTypeStats(2, 4.0, 1, 3), report.adTypeStats[AdType.INTERSTITIAL])
        assertEquals(SessionStatsReport.AdTypeStats(1, 1.0, null, null), report.adTypeStats[AdType.BANNER])
    }
}
