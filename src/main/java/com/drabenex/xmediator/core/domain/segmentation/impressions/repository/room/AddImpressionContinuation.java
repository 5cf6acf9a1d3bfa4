/*
 * Continuation frame for ImpressionRepository.addImpression that keeps the resumed value and a
 * state counter while the call waits on the database. On resumption invokeSuspend records the
 * result, flags the state and re-enters addImpression with this frame in place of a fresh
 * continuation, so the repository continues from the step it had reached.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room.RoomImpressionEventRepository", f = "RoomImpressionEventRepository.kt", l = {
        19
}, m = "addImpression")
public final class AddImpressionContinuation extends ContinuationImpl {

    // Holds the label of the suspension point, with the sign bit added by invokeSuspend on each
    // resume.
    public int continuationState;
    public Object result;
    public final ImpressionRepository repository;

    public AddImpressionContinuation(final ImpressionRepository repository,
            final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.continuationState |= Integer.MIN_VALUE;
        return this.repository.addImpression(null, this);
    }
}
