/*
 * Holds the suspended state of LogsBuffer.getPendingLogsAndClear between its suspension points, so
 * the call can continue where it stopped once a result arrives. invokeSuspend stores the resumed
 * value and re-enters getPendingLogsAndClear with this same frame, which keeps continuationState,
 * collector and result across the pause.
 */
package com.drabenex.xmediator.core.domain.papertrail;

import kotlinx.coroutines.CompletableDeferred;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
/**
 * Lets coroutine debugging tools report getPendingLogsAndClear as the method this frame belongs
 * to.
 */
@DebugMetadata(c = "com.drabenex.xmediator.core.domain.papertrail.LogsBuffer", f = "LogsBuffer.kt", l = {
        31, 32
}, m = "getPendingLogsAndClear")
public final class GetPendingLogsContinuation extends ContinuationImpl {

    public int continuationState;
    public CompletableDeferred collector;
    public Object result;
    public final LogsBuffer logsBuffer;

    public GetPendingLogsContinuation(final LogsBuffer logsBuffer, final ContinuationImpl continuation) {
        super(continuation);
        this.logsBuffer = logsBuffer;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.continuationState |= Integer.MIN_VALUE;
        return this.logsBuffer.getPendingLogsAndClear(this);
    }
}
