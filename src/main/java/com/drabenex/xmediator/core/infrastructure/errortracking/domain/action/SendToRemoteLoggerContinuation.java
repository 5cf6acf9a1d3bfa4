/*
 * Carries the state of a suspended SendErrors.sendToRemoteLogger call: only the ErrorReport is
 * kept beside the final sender field, and invokeSuspend stores the outcome and re-enters
 * sendToRemoteLogger with this object.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.domain.action;

import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.drabenex.xmediator.core.infrastructure.errortracking.domain.action.SendErrors", f = "SendErrors.kt", l = 76,
   m = "sendToRemoteLogger")
public final class SendToRemoteLoggerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ErrorReport event;
    /**
     * Outcome of the awaited send, a success value or a failure, read by sendToRemoteLogger once
     * it resumes.
     */
    public Object result;
    public int label;
    public final SendErrors sender;

    public SendToRemoteLoggerContinuation(SendErrors sendErrors, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.sender = sendErrors;
    }


    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the resumed call so the suspend function continues its state machine
        this.label |= Integer.MIN_VALUE;
        return this.sender.sendToRemoteLogger((ErrorReport) null, this);
    }
}
