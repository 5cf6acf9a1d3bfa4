/*
 * Carries the paused state of RoomSessionStatsRepository.getSessionStatsReport between suspension
 * points. On resumption invokeSuspend stores the awaited result, marks label and re-enters the
 * method with this object.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@coroutines.DebugMetadata(c = "com.drabenex.xmediator.core.domain.segmentation.stats.repository.room.RoomSegmentationSessionStatsRepository", f = "RoomSegmentationSessionStatsRepository.kt", l = 70, m = "getReport")
public final class GetReportContinuation extends coroutines.ContinuationImpl {
    public Object result;
    public final RoomSessionStatsRepository repository;
    /**
     * Holds the since bound across a suspension so it is still available after resumption.
     */
    public long since;
    public int label;

    public GetReportContinuation(RoomSessionStatsRepository repository, coroutines.ContinuationImpl continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // flags a resumption so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return repository.getSessionStatsReport(0L, 0L, this);
    }
}
