/*
 * Runs the stats queries of WaterfallResultDao on the Room database, preparing SQL on the
 * connection that performSuspending lends for each call. Each public method binds its arguments
 * and hands the SQL to a helper: write for inserts and deletes, readLong for one nullable
 * aggregate, readResults for rows mapped back to WaterfallResultEntity; the count and eCPM reads
 * step their own statements. use closes every statement when its block returns, so nothing is held
 * between calls.
 */
package com.drabenex.xmediator.core.infrastructure.room

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * The implementation of WaterfallResultDao that Room's annotation processor would generate
 * (Room 2.7 style): each call runs its statement on a connection of the database.
 */
class WaterfallResultDao_Impl(private val database: RoomDatabase) : WaterfallResultDao {

    /**
     * A row is deleted when it is older than emittersOutdated or is outside the newest
     * emittersCount by date, so it stays only if both hold. With count 100 and 150 rows all newer
     * than the cutoff, the 50 oldest go; with count 0 the subquery is empty and every row goes.
     */
    override suspend fun deleteOutdatedImpression(emittersCount: Int, emittersOutdated: Long) =
        write("DELETE FROM impressions WHERE date < ? OR id NOT IN (SELECT id FROM impressions ORDER BY date DESC LIMIT ?)") {
            bindLong(1, emittersOutdated)
            bindLong(2, emittersCount.toLong())
        }

    /**
     * COUNT(*) yields one row even when nothing matches, giving 0 there too.
     */
    override suspend fun getLifecycleCount(emitters: Long, placementId: String): Long =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT COUNT(*) FROM waterfall_results WHERE session_count = ? AND placement = ?").use {
                it.bindLong(1, emitters)
                it.bindText(2, placementId)
                if (it.step()) it.getLong(0) else 0L
            }
        }

    /**
     * The id column is left out so that SQLite's AUTOINCREMENT assigns it; the entity's id is not
     * stored.
     */
    override suspend fun addResult(result: WaterfallResultEntity) =
        write(
            "INSERT INTO waterfall_results (placement, ad_type, adapter_name, session_count, ecpm, latency, timestamp) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?)"
        ) {
            bindText(1, result.placement)
            bindText(2, result.adType)
            bindText(3, result.adapterName)
            bindLong(4, result.sessionCount)
            bindDouble(5, result.eCpm.toDouble())
            bindLong(6, result.latency)
            bindLong(7, result.timestamp)
        }

    override suspend fun getLastResults(placementId: String, page: Int): List<WaterfallResult> =
        readResults("SELECT * FROM waterfall_results WHERE placement = ? ORDER BY timestamp DESC LIMIT ?") {
            bindText(1, placementId)
            bindLong(2, page.toLong())
        }

    /**
     * There is no ORDER BY, so the eCPMs come in the order SQLite scans them; the REAL column is
     * read as Double and narrowed to Float.
     */
    override suspend fun getEcpmsById(placementId: String, ecpmInitial: Long): List<Float> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT ecpm FROM waterfall_results WHERE placement = ? AND timestamp >= ?").use {
                it.bindText(1, placementId)
                it.bindLong(2, ecpmInitial)
                val ecpms = ArrayList<Float>()
                while (it.step()) ecpms.add(it.getDouble(0).toFloat())
                ecpms
            }
        }

    override suspend fun getResultsCurrentSessions(placementId: String, initialTimestamp: Long, page: Int): List<WaterfallResult> =
        readResults("SELECT * FROM waterfall_results WHERE placement = ? AND session_count = ? ORDER BY timestamp ASC LIMIT ?") {
            bindText(1, placementId)
            // The second argument is compared with session_count, not with timestamp.
            bindLong(2, initialTimestamp)
            bindLong(3, page.toLong())
        }

    /**
     * Sessions come newest counter first, each in time order, and LIMIT cuts across them: with
     * argument 4, session 3 holding 2 rows, session 2 holding 5 and page 4, the result is both
     * rows of session 3, then the first two of session 2.
     */
    override suspend fun getResultsPreviousSessions(placementId: String, initialTimestamp: Long, page: Int): List<WaterfallResult> =
        readResults(
            "SELECT * FROM waterfall_results WHERE placement = ? AND session_count < ? " +
                "ORDER BY session_count DESC, timestamp ASC LIMIT ?"
        ) {
            bindText(1, placementId)
            bindLong(2, initialTimestamp)
            bindLong(3, page.toLong())
        }

    /**
     * MAX over no rows still yields one row holding NULL, which readLong turns into null.
     */
    override suspend fun getTimestampLastCall(placementId: String): Long? =
        readLong("SELECT MAX(timestamp) FROM waterfall_results WHERE placement = ?") { bindText(1, placementId) }

    override suspend fun getLastSessionCount(): Long? =
        readLong("SELECT MAX(session_count) FROM waterfall_results") {}

    /**
     * Same pruning as deleteOutdatedImpression, on timestamp instead of date.
     */
    override suspend fun deleteOutdatedResults(emittersCount: Int, emittersOutdated: Long) =
        write("DELETE FROM waterfall_results WHERE timestamp < ? OR id NOT IN (SELECT id FROM waterfall_results ORDER BY timestamp DESC LIMIT ?)") {
            bindLong(1, emittersOutdated)
            bindLong(2, emittersCount.toLong())
        }

    private suspend fun write(sql: String, bind: SQLiteStatement.() -> Unit) {
        // Not read-only and in a transaction: each write runs in its own transaction, and one step
        // executes the statement.
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            connection.prepare(sql).use {
                it.bind()
                it.step()
            }
        }
    }

    private suspend fun readLong(sql: String, bind: SQLiteStatement.() -> Unit): Long? =
        performSuspending(database, true, false) { connection ->
            connection.prepare(sql).use {
                it.bind()
                // The isNull check keeps an empty table from reading as 0, since getLong returns 0
                // for NULL.
                if (it.step() && !it.isNull(0)) it.getLong(0) else null
            }
        }

    private suspend fun readResults(sql: String, bind: SQLiteStatement.() -> Unit): List<WaterfallResult> =
        performSuspending(database, true, false) { connection ->
            connection.prepare(sql).use {
                it.bind()
                // Columns are looked up by name, so the mapping does not depend on the column
                // order of SELECT *.
                val columns = it.getColumnNames()
                val rows = ArrayList<WaterfallResult>()
                while (it.step()) {
                    rows.add(
                        WaterfallResultEntity(
                            placement = it.getText(columns.indexOf("placement")),
                            adType = it.getText(columns.indexOf("ad_type")),
                            adapterName = it.getText(columns.indexOf("adapter_name")),
                            sessionCount = it.getLong(columns.indexOf("session_count")),
                            eCpm = it.getDouble(columns.indexOf("ecpm")).toFloat(),
                            latency = it.getLong(columns.indexOf("latency")),
                            timestamp = it.getLong(columns.indexOf("timestamp")),
                            id = it.getLong(columns.indexOf("id")),
                        )
                    )
                }
                rows
            }
        }
}
