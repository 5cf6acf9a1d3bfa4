/*
 * Declares the Room DAO for per-session ad statistics in segmentation_session_stats. A session row
 * is inserted once, counters and running sums on it are then raised by single-row UPDATEs keyed by
 * session_id, and getReport folds the rows started in a time window into one aggregate. Every
 * method except updateDurations suspends, and SessionStatsDaoImpl supplies the bodies.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface SessionStatsDao {

    /**
     * The implementation runs the insert inside a transaction through SessionInsertCallable.
     */
    @Insert
    @Nullable
    Object insertSession(@NotNull SessionStatsEntity sessionStatsEntity, @NotNull Continuation<? super Unit> continuation);

    /**
     * Aggregates sessions whose started_at lies in the half-open window [since, until): with since
     * 1000 and until 2000, a row started at 1000 is counted and one started at 2000 is not. COUNT
     * yields 0 when no row matches, while SQL yields NULL for each SUM over no rows.
     */
    @Query("\n" +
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
            "        WHERE started_at >= :since\n" +
            "            AND started_at < :until\n" +
            "        ")
    @Nullable
    Object getReport(long since, long until, @NotNull Continuation<? super SessionStatsQueryResult> continuation);

    /**
     * Overwrites both durations rather than adding to them, so the caller passes the session's
     * full totals. It blocks instead of suspending, and an unknown sessionId changes nothing.
     */
    @Query("\n" +
            "            UPDATE segmentation_session_stats\n" +
            "            SET active_duration = :activeDuration,\n" +
            "                total_duration = :totalDuration\n" +
            "            WHERE session_id = :sessionId\n" +
            "        ")
    void updateDurations(@NotNull String sessionId, long activeDuration, long totalDuration);

    /**
     * Raises the count by one and adds the eCPM to the running sum: a row at itt_imps 3 and
     * sum_itt_ecpm 7.0, updated with ecpm 2.5, becomes 4 and 9.5.
     */
    @Query("\n" +
            "        UPDATE segmentation_session_stats\n" +
            "        SET itt_imps = itt_imps + 1,\n" +
            "            sum_itt_ecpm = sum_itt_ecpm + :ecpm\n" +
            "        WHERE session_id = :sessionId\n" +
            "        ")
    @Nullable
    Object incrementInterstitialImpressions(@NotNull String sessionId, double ecpm, @NotNull Continuation<? super Unit> continuation);

    /**
     * Adds timeToClose to sum_itt_duration, so that sum divided by itt_closes gives the mean:
     * closes of 2000 and 4000 give 6000 over 2, a mean of 3000.
     */
    @Query("\n" +
            "        UPDATE segmentation_session_stats\n" +
            "        SET itt_closes = itt_closes + 1,\n" +
            "            sum_itt_duration = sum_itt_duration + :timeToClose\n" +
            "        WHERE session_id = :sessionId\n" +
            "        ")
    @Nullable
    Object incrementInterstitialCloses(@NotNull String sessionId, long timeToClose, @NotNull Continuation<? super Unit> continuation);

    /**
     * Same shape as the interstitial impression update, applied to rew_imps and sum_rew_ecpm.
     */
    @Query("\n" +
            "        UPDATE segmentation_session_stats\n" +
            "        SET rew_imps = rew_imps + 1,\n" +
            "            sum_rew_ecpm = sum_rew_ecpm + :ecpm\n" +
            "        WHERE session_id = :sessionId\n" +
            "        ")
    @Nullable
    Object incrementRewardedImpressions(@NotNull String sessionId, double ecpm, @NotNull Continuation<? super Unit> continuation);

    /**
     * Same shape as the interstitial close update, applied to rew_closes and sum_rew_duration.
     */
    @Query("\n" +
            "        UPDATE segmentation_session_stats\n" +
            "        SET rew_closes = rew_closes + 1,\n" +
            "            sum_rew_duration = sum_rew_duration + :timeToClose\n" +
            "        WHERE session_id = :sessionId\n" +
            "        ")
    @Nullable
    Object incrementRewardedCloses(@NotNull String sessionId, long timeToClose, @NotNull Continuation<? super Unit> continuation);

    /**
     * Banners have only this counter and eCPM sum; the interface declares no banner close update.
     */
    @Query("\n" +
            "        UPDATE segmentation_session_stats\n" +
            "        SET ban_imps = ban_imps + 1,\n" +
            "            sum_ban_ecpm = sum_ban_ecpm + :ecpm\n" +
            "        WHERE session_id = :sessionId\n" +
            "        ")
    @Nullable
    Object incrementBannerImpressions(@NotNull String sessionId, double ecpm, @NotNull Continuation<? super Unit> continuation);

    /**
     * Same shape as the interstitial close update, applied to the apo_ close columns.
     */
    @Query("\n" +
            "        UPDATE segmentation_session_stats\n" +
            "        SET apo_closes = apo_closes + 1,\n" +
            "            sum_apo_duration = sum_apo_duration + :timeToClose\n" +
            "        WHERE session_id = :sessionId\n" +
            "        ")
    @Nullable
    Object incrementAppOpenCloses(@NotNull String sessionId, long timeToClose, @NotNull Continuation<? super Unit> continuation);

    /**
     * Same shape as the interstitial impression update, applied to apo_imps and sum_apo_ecpm.
     */
    @Query("\n" +
            "        UPDATE segmentation_session_stats\n" +
            "        SET apo_imps = apo_imps + 1,\n" +
            "            sum_apo_ecpm = sum_apo_ecpm + :ecpm\n" +
            "        WHERE session_id = :sessionId\n" +
            "        ")
    @Nullable
    Object incrementAppOpenImpressions(@NotNull String sessionId, double ecpm, @NotNull Continuation<? super Unit> continuation);
}
