/*
 * Carries the paused state of RoomSessionStatsRepository.addSession between suspension points.
 * When the awaited work completes, invokeSuspend records its outcome in result, marks label and
 * calls addSession again with this object, so execution continues after the point where it
 * suspended.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository.room;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@coroutines.DebugMetadata(c = "com.drabenex.xmediator.core.domain.segmentation.stats.repository.room.RoomSegmentationSessionStatsRepository", f = "RoomSegmentationSessionStatsRepository.kt", l = 20, m = "addNewSession")
public final class AddSessionContinuation extends coroutines.ContinuationImpl {
    public Object result;
    /**
     * Repository whose addSession is re-entered on every resumption.
     */
    public final RoomSessionStatsRepository repository;
    public int label;

    public AddSessionContinuation(RoomSessionStatsRepository repository, coroutines.ContinuationImpl continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // flags a resumption so the suspend function reuses this continuation
        this.label |= Integer.MIN_VALUE;
        return repository.addSession(null, this);
    }
}
