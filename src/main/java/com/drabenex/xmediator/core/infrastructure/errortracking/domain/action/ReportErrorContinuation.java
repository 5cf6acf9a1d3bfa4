/*
 * Carries the state of a suspended SendErrors.reportError call: the sender and the ErrorReport in
 * progress are kept in public fields while the call waits, and invokeSuspend stores the outcome in
 * result and re-enters reportError with this object.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.domain.action;

import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.drabenex.xmediator.core.infrastructure.errortracking.domain.action.SendErrors", f = "SendErrors.kt", l = {64,
                                                                                                                      65},
   m = "reportError")
public final class ReportErrorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SendErrors savedSender;
    public ErrorReport savedEvent;
    public Object result;
    // Holds reportError's resume point; invokeSuspend only sets its sign bit, so the lower bits
    // still record which step was reached.
    public int label;
    public final SendErrors sender;

    public ReportErrorContinuation(SendErrors sendErrors, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.sender = sendErrors;
    }


    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the resumed call so the suspend function continues its state machine
        this.label |= Integer.MIN_VALUE;
        return this.sender.reportError((ErrorReport) null, this);
    }
}
