/*
 * Holds the SQL for the session-stats table's insert, its duration update, its per-ad-type counter
 * updates and its report read, for use by SessionStatsDaoImpl. The insert adapter binds all 18
 * entity columns in the order its INSERT lists them. The UPDATE statements leave their values as ?
 * for the caller to bind. ReportQueryCallable runs the report query, reads its single row into a
 * SessionStatsQueryResult, and always closes the cursor and releases the query.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

// The statements SessionStatsDaoImpl builds once and reuses (the parts Room's compiler generates
// for SessionStatsDao): the DAO's queries with their parameters as ?, bound by the callables.

class SessionInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<SessionStatsEntity>(database) {
    /**
     * OR ABORT makes inserting an existing session_id fail with a constraint error instead of
     * replacing the row, so that row's accumulated counters survive; the 18 placeholders match the
     * 18 listed columns one to one.
     */
    override fun createQuery() =
        "INSERT OR ABORT INTO `segmentation_session_stats` (`session_id`,`started_at`,`active_duration`,`total_duration`,`ban_imps`,`itt_imps`,`rew_imps`,`apo_imps`,`sum_ban_ecpm`,`sum_itt_ecpm`,`sum_rew_ecpm`,`sum_apo_ecpm`,`itt_closes`,`rew_closes`,`apo_closes`,`sum_itt_duration`,`sum_rew_duration`,`sum_apo_duration`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indices are 1-based and must follow the column order of createQuery; for example
     * interstitialImpressions lands at 5 + 1 = 6, the sixth column, itt_imps.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: SessionStatsEntity) {
        statement.bindString(1, entity.sessionId)
        statement.bindLong(2, entity.date)
        statement.bindLong(3, entity.activityDuration)
        statement.bindLong(4, entity.sessionDuration)
        // Impression counts fill positions 5 to 8 in banner, interstitial, rewarded, app-open
        // order, widened to Long because SQLite binds integers as 64-bit.
        listOf(entity.bannerImpressions, entity.interstitialImpressions, entity.rewardedImpressions, entity.appOpenImpressions)
            .forEachIndexed { i, count -> statement.bindLong(5 + i, count.toLong()) }
        // The eCPM sums go to positions 9 to 12 in the same ad-type order.
        listOf(entity.sumBannerEcpm, entity.sumInterstitialEcpm, entity.sumRewardedEcpm, entity.sumAppOpenEcpm)
            .forEachIndexed { i, sum -> statement.bindDouble(9 + i, sum) }
        // Close counts take positions 13 to 15; banners have no close column, so only three values
        // are bound here.
        listOf(entity.interstitialCloses, entity.rewardedCloses, entity.appOpenCloses)
            .forEachIndexed { i, count -> statement.bindLong(13 + i, count.toLong()) }
        // The time-to-close sums fill the last positions, 16 to 18.
        listOf(entity.sumInterstitialDuration, entity.sumRewardedDuration, entity.sumAppOpenDuration)
            .forEachIndexed { i, sum -> statement.bindLong(16 + i, sum) }
    }
}

/**
 * Binds active_duration first, then total_duration, then session_id; it overwrites both durations
 * rather than adding to them, and an unknown session id changes no row.
 */
class SessionDurationUpdateStatement(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery() =
        "UPDATE segmentation_session_stats SET active_duration = ?, total_duration = ? WHERE session_id = ?"
}

/** The "count + 1, sum + ?" update of one ad type's impression or close columns. */
abstract class CounterUpdateStatement(database: RoomDatabase, private val count: String, private val sum: String) :
    SharedSQLiteStatement(database) {
    /**
     * Column names are pasted into the SQL because SQLite cannot bind identifiers; only the added
     * amount (first ?) and the session id (second ?) are bound. The increment happens inside the
     * database in a single statement, so Kotlin never reads and writes back the old value.
     */
    override fun createQuery() =
        "UPDATE segmentation_session_stats SET $count = $count + 1, $sum = $sum + ? WHERE session_id = ?"
}

/**
 * Each impression statement pairs a count with its eCPM sum; banner, for instance, runs "ban_imps
 * = ban_imps + 1, sum_ban_ecpm = sum_ban_ecpm + ?".
 */
class BannerImpressionUpdateStatement(db: RoomDatabase) : CounterUpdateStatement(db, "ban_imps", "sum_ban_ecpm")
class InterstitialImpressionUpdateStatement(db: RoomDatabase) : CounterUpdateStatement(db, "itt_imps", "sum_itt_ecpm")
class RewardedImpressionUpdateStatement(db: RoomDatabase) : CounterUpdateStatement(db, "rew_imps", "sum_rew_ecpm")
class AppOpenImpressionUpdateStatement(db: RoomDatabase) : CounterUpdateStatement(db, "apo_imps", "sum_apo_ecpm")
/**
 * Close statements pair a close count with its summed time to close; banners have none.
 */
class InterstitialCloseUpdateStatement(db: RoomDatabase) : CounterUpdateStatement(db, "itt_closes", "sum_itt_duration")
class RewardedCloseUpdateStatement(db: RoomDatabase) : CounterUpdateStatement(db, "rew_closes", "sum_rew_duration")
class AppOpenCloseUpdateStatement(db: RoomDatabase) : CounterUpdateStatement(db, "apo_closes", "sum_apo_duration")

/** Runs getReport's query and reads its one row; the pooled query is released afterwards. */
class ReportQueryCallable(
    private val dao: SessionStatsDaoImpl,
    private val statement: RoomSQLiteQuery,
) : Callable<SessionStatsQueryResult> {
    /**
     * The report query returns one aggregate row, so only the first cursor position is read.
     */
    override fun call(): SessionStatsQueryResult {
        val cursor = query(dao.database, statement, false, null)
        try {
            cursor.moveToFirst()
            // Each helper finds its column by alias, throwing if it is absent, and returns null
            // for SQL NULL instead of the 0 that getInt would give.
            fun int(name: String) = getColumnIndexOrThrow(cursor, name).let { if (cursor.isNull(it)) null else cursor.getInt(it) }
            fun long(name: String) = getColumnIndexOrThrow(cursor, name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }
            fun double(name: String) = getColumnIndexOrThrow(cursor, name).let { if (cursor.isNull(it)) null else cursor.getDouble(it) }
            // Names here must equal the query's aliases; an empty range gives sessionCount 0 and
            // null sums, which toSessionStatsReport turns into the all-zero report.
            return SessionStatsQueryResult(
                sessionCount = int("sessionCount") ?: 0,
                activeTime = long("activeTime"),
                totalTime = long("totalTime"),
                bannerImpressions = int("bannerImpressions"),
                interstitialImpressions = int("interstitialImpressions"),
                rewardedImpressions = int("rewardedImpressions"),
                appOpenImpressions = int("appOpenImpressions"),
                sumBannerEcpm = double("sumBannerEcpm"),
                sumInterstitialEcpm = double("sumInterstitialEcpm"),
                sumRewardedEcpm = double("sumRewardedEcpm"),
                sumAppOpenEcpm = double("sumAppOpenEcpm"),
                interstitialCloses = int("interstitialCloses"),
                rewardedCloses = int("rewardedCloses"),
                appOpenCloses = int("appOpenCloses"),
                sumInterstitialDuration = long("sumInterstitialDuration"),
                sumRewardedDuration = long("sumRewardedDuration"),
                sumAppOpenDuration = long("sumAppOpenDuration"),
            )
        } finally {
            // The finally block runs even when a column lookup throws, so the cursor is always
            // closed and the pooled query goes back to the pool; the statement must not be reused
            // after release.
            cursor.close()
            statement.release()
        }
    }
}
