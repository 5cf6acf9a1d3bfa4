/*
 * Carries the paused state of RoomSessionStatsRepository.trackImpression between suspension
 * points. invokeSuspend stores the outcome of the awaited step in result, marks label and
 * re-enters trackImpression with this object, so it continues after the point where it suspended.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@coroutines.DebugMetadata(c = "com.drabenex.xmediator.core.domain.segmentation.stats.repository.room.RoomSegmentationSessionStatsRepository", f = "RoomSegmentationSessionStatsRepository.kt", l = {37, 38, 39, 40}, m = "trackImpression")
public final class TrackImpressionContinuation extends coroutines.ContinuationImpl {
    // Keeps the ad type across a suspension so that it is available when trackImpression resumes.
    public AdType adType;

    public Object result;
    public final RoomSessionStatsRepository repository;
    public int label;

    public TrackImpressionContinuation(RoomSessionStatsRepository repository, coroutines.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // flags a resumption so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return repository.trackImpression(null, null, 0.0f, this);
    }
}
