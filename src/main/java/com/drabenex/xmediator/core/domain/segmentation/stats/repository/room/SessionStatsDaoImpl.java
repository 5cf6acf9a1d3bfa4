/*
 * Implements SessionStatsDao on top of the Room database. Suspend methods wrap their work in a
 * Callable (insert, report, or one per counter update) and pass it to CoroutinesRoom.execute,
 * which runs it and resumes the continuation with its result; updateDurations instead runs on the
 * calling thread. The statement fields are prepared once per DAO and shared with the Callables,
 * which acquire, bind, execute and release them. Every write opens its transaction on the database
 * field.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SessionStatsDaoImpl implements SessionStatsDao {

    /**
     * The Callables reach transactions and statements through this field and the ones below.
     */
    public final SessionStatsDatabase_Impl database;
    /**
     * Writes SessionStatsEntity rows; only SessionInsertCallable uses it.
     */
    public final SessionInsertAdapter insertAdapter;
    /**
     * Pooled UPDATE used by updateDurations; each statement field below is acquired by exactly one
     * Callable.
     */
    public final SessionDurationUpdateStatement durationUpdateStatement;
    public final BannerImpressionUpdateStatement bannerImpressionStatement;
    public final InterstitialImpressionUpdateStatement interstitialImpressionStatement;
    public final RewardedImpressionUpdateStatement rewardedImpressionStatement;
    public final AppOpenImpressionUpdateStatement appOpenImpressionStatement;
    public final InterstitialCloseUpdateStatement interstitialCloseStatement;
    public final RewardedCloseUpdateStatement rewardedCloseStatement;
    public final AppOpenCloseUpdateStatement appOpenCloseStatement;

    /**
     * All helpers are built against the same database instance passed in.
     */
    public SessionStatsDaoImpl(@NonNull SessionStatsDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new SessionInsertAdapter(database);
        this.durationUpdateStatement = new SessionDurationUpdateStatement(database);
        this.bannerImpressionStatement = new BannerImpressionUpdateStatement(database);
        this.interstitialImpressionStatement = new InterstitialImpressionUpdateStatement(database);
        this.rewardedImpressionStatement = new RewardedImpressionUpdateStatement(database);
        this.appOpenImpressionStatement = new AppOpenImpressionUpdateStatement(database);
        this.interstitialCloseStatement = new InterstitialCloseUpdateStatement(database);
        this.rewardedCloseStatement = new RewardedCloseUpdateStatement(database);
        this.appOpenCloseStatement = new AppOpenCloseUpdateStatement(database);
    }

    @Override
    public final Object getReport(long since, long until, Continuation<? super SessionStatsQueryResult> continuation) {
        // The query is acquired with two argument slots, one for each placeholder.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(
                "\n" +
                        "        SELECT\n" +
                        "            COUNT(session_id)       AS sessionCount,\n" +
                        "            SUM(active_duration)    AS activeTime,\n" +
                        "            SUM(total_duration)     AS totalTime,\n" +
                        "            SUM(ban_imps)           AS bannerImpressions,\n" +
                        "            SUM(itt_imps)           AS interstitialImpressions,\n" +
                        "            SUM(rew_imps)           AS rewardedImpressions,\n" +
                        "            SUM(apo_imps)           AS appOpenImpressions,\n" +
                        "            SUM(sum_ban_ecpm)       AS sumBannerEcpm,\n" +
                        "            SUM(sum_itt_ecpm)       AS sumInterstitialEcpm,\n" +
                        "            SUM(sum_rew_ecpm)       AS sumRewardedEcpm,\n" +
                        "            SUM(sum_apo_ecpm)       AS sumAppOpenEcpm,\n" +
                        "            SUM(itt_closes)         AS interstitialCloses,\n" +
                        "            SUM(rew_closes)         AS rewardedCloses,\n" +
                        "            SUM(apo_closes)         AS appOpenCloses,\n" +
                        "            SUM(sum_itt_duration)   AS sumInterstitialDuration,\n" +
                        "            SUM(sum_rew_duration)   AS sumRewardedDuration,\n" +
                        "            SUM(sum_apo_duration)   AS sumAppOpenDuration\n" +
                        "        FROM segmentation_session_stats\n" +
                        "        WHERE started_at >= ?\n" +
                        "            AND started_at < ?\n" +
                        "        ", 2);
        // Slot 1 takes since and slot 2 takes until, matching the two placeholders in the WHERE
        // clause.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, since);
        _argIndex = _argIndex + 1;
        _statement.bindLong(_argIndex, until);
        // The signal lets Room abort the running query if the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs this read without wrapping it in a transaction; the Callable receives the
        // bound query.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new ReportQueryCallable(this, _statement), continuation);
    }

    @Override
    public final Object insertSession(SessionStatsEntity session, Continuation<? super Unit> continuation) {
        // true asks Room to run the Callable in a transaction; SessionInsertCallable also opens
        // its own inside it.
        return CoroutinesRoom.execute(this.database, true, new SessionInsertCallable(this, session), continuation);
    }

    @Override
    public final void updateDurations(
            @NotNull String sessionId,
            long activeDuration,
            long totalDuration
    ) {
        // Throws if called inside a suspending Room transaction, because this method works on the
        // database directly.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.durationUpdateStatement.acquire();
        // Bind order mirrors the query: activeDuration, then totalDuration, then sessionId for the
        // WHERE clause.
        _stmt.bindLong(1, activeDuration);
        _stmt.bindLong(2, totalDuration);
        _stmt.bindString(3, sessionId);
        try {
            this.database.beginTransaction();
            try {
                // Affects zero rows when sessionId is unknown; the row count is discarded.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Released in finally so a failing update still returns the statement to its pool.
            this.durationUpdateStatement.release(_stmt);
        }
    }

    @Override
    public final Object incrementBannerImpressions(@NotNull String sessionId, double ecpm, Continuation<? super Unit> continuation) {
        // Each counter method follows this pattern: a transactional execute of the matching
        // Callable, which binds ecpm or timeToClose before sessionId.
        return CoroutinesRoom.execute(this.database, true, new BannerImpressionCallable(this, ecpm, sessionId), continuation);
    }

    @Override
    public final Object incrementInterstitialImpressions(@NotNull String sessionId, double ecpm, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new InterstitialImpressionCallable(this, ecpm, sessionId), continuation);
    }

    @Override
    public final Object incrementRewardedImpressions(@NotNull String sessionId, double ecpm, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new RewardedImpressionCallable(this, ecpm, sessionId), continuation);
    }

    @Override
    public final Object incrementAppOpenImpressions(@NotNull String sessionId, double ecpm, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new AppOpenImpressionCallable(this, ecpm, sessionId), continuation);
    }

    @Override
    public final Object incrementInterstitialCloses(@NotNull String sessionId, long timeToClose, Continuation<? super Unit> continuation) {
        // Close updates carry a long duration, while impression updates carry a double eCPM.
        return CoroutinesRoom.execute(this.database, true, new InterstitialCloseCallable(this, timeToClose, sessionId), continuation);
    }

    @Override
    public final Object incrementRewardedCloses(@NotNull String sessionId, long timeToClose, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new RewardedCloseCallable(this, timeToClose, sessionId), continuation);
    }

    @Override
    public final Object incrementAppOpenCloses(@NotNull String sessionId, long timeToClose, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new AppOpenCloseCallable(this, timeToClose, sessionId), continuation);
    }
}
