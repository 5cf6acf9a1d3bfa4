/*
 * Carries the paused state of RoomSessionStatsRepository.trackClose between suspension points.
 * invokeSuspend stores the value the awaited step produced in result, marks label and calls
 * trackClose again with this object, so it continues after its last suspension.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@coroutines.DebugMetadata(c = "com.drabenex.xmediator.core.domain.segmentation.stats.repository.room.RoomSegmentationSessionStatsRepository", f = "RoomSegmentationSessionStatsRepository.kt", l = {53, 54, 55}, m = "trackClose")
public final class TrackCloseContinuation extends coroutines.ContinuationImpl {
    // Keeps the ad type across a suspension so that it is available when trackClose resumes.
    public AdType adType;

    public Object result;
    public final RoomSessionStatsRepository repository;
    public int label;

    public TrackCloseContinuation(RoomSessionStatsRepository repository, coroutines.ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // flags a resumption so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return repository.trackClose(null, null, 0L, this);
    }
}
