package com.drabenex.xmediator.core.domain.tracking

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import kotlinx.coroutines.flow.first
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Lifetime statistics of the app kept in the SDK's DataStore: number of sessions (inits), play time
 * (sum of the sessions' spans up to their last activity) and the first eCPMs seen per ad type.
 * Sent with the init, waterfall, batch and purchase requests (GlobalStatsReport).
 */
internal class GlobalStatService(
    val dataStore: DataStore<Preferences>,
    private val clock: Clock = WallClock(),
) {
    /** Last activity time kept in memory (SaveLastActivityTimeAction). */
    var preferences: Duration = Duration.ZERO

    private var sessionStart: Long = clock.currentMillis()

    /** Counts a new session and adds the previous session's span (start to last activity) to the play time. */
    suspend fun initialize() {
        val now = clock.currentMillis()
        dataStore.edit { prefs ->
            val previousStart = prefs[sessionStartKey]
            val lastActivity = prefs[lastActivityTimeKey]
            if (previousStart != null && lastActivity != null && lastActivity > previousStart) {
                prefs[totalPlayTimeKey] = (prefs[totalPlayTimeKey] ?: 0L) + (lastActivity - previousStart)
            }
            prefs[sessionStartKey] = now
            prefs[lastActivityTimeKey] = now
            prefs[SESSION_COUNT_KEY] = (prefs[SESSION_COUNT_KEY] ?: 0) + 1
        }
        sessionStart = now
        preferences = now.milliseconds
    }

    /** Keeps the first [MAX_FIRST_ECPMS] eCPMs of an ad type. */
    suspend fun addFirstEcpm(adType: AdType, ecpm: Float) {
        val key = firstEcpmsKey(adType)
        dataStore.edit { prefs ->
            val stored = prefs[key]?.split(',')?.filter { it.isNotEmpty() }.orEmpty()
            if (stored.size < MAX_FIRST_ECPMS) {
                prefs[key] = (stored + ecpm.toString()).joinToString(",")
            }
        }
    }

    suspend fun report(): GlobalStatsReport {
        val prefs = dataStore.data.first()
        val now = clock.currentMillis()
        val sinceInit = (now - (prefs[sessionStartKey] ?: sessionStart)).coerceAtLeast(0L)
        val ecpms = AdType.entries.mapNotNull { adType ->
            prefs[firstEcpmsKey(adType)]?.split(',')?.mapNotNull { it.toFloatOrNull() }
                ?.takeIf { it.isNotEmpty() }?.let { adType to it }
        }.toMap()
        return GlobalStatsReport(
            LifetimeStatsReport(
                totalPlayTime = ((prefs[totalPlayTimeKey] ?: 0L) + sinceInit).milliseconds,
                lastPlayTime = sinceInit.milliseconds,
                sessionCount = prefs[SESSION_COUNT_KEY] ?: 0,
                adTypeCounts = ecpms.takeIf { it.isNotEmpty() },
            )
        )
    }

    suspend fun getGlobalStatsReport(): GlobalStatsReport = report()

    companion object {
        private const val MAX_FIRST_ECPMS = 4
        val lastActivityTimeKey = longPreferencesKey("global_stats_last_activity_time")
        val SESSION_COUNT_KEY = intPreferencesKey("global_stats_session_count")
        private val sessionStartKey = longPreferencesKey("global_stats_session_start")
        private val totalPlayTimeKey = longPreferencesKey("global_stats_total_play_time")
        private fun firstEcpmsKey(adType: AdType) = stringPreferencesKey("global_stats_first_ecpms_${adType.value}")
    }
}

/** Lifetime statistics sent as "lts". */
class GlobalStatsReport(val report: LifetimeStatsReport) {
    val lifetimeStatsReport: LifetimeStatsReport get() = report
}

/** Play times, session count and the first eCPMs per ad type. */
class LifetimeStatsReport(
    val totalPlayTime: Duration,
    val lastPlayTime: Duration,
    val sessionCount: Int,
    val adTypeCounts: Map<AdType, List<Float>>?,
)
