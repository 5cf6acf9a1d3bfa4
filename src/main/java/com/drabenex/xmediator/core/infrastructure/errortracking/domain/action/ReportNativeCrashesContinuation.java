/*
 * Carries the state of a suspended SendErrors.reportNativeCrashes call that walks a collection of
 * crashes: the sender, the collection, an iterator over it and the crash being handled are kept in
 * public fields while a step waits, and invokeSuspend re-enters reportNativeCrashes with this
 * object, which takes no other argument.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.domain.action;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.drabenex.xmediator.core.infrastructure.errortracking.domain.action.SendErrors", f = "SendErrors.kt", l = {70, 71,
                                                                                                                      72
}, m = "reportNativeCrashes")
public final class ReportNativeCrashesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SendErrors savedSender;
    public Object savedCrashes;
    // Keeping the iterator here lets a resumed call carry on from its current position in the
    // crash collection.
    public Iterator iterator;
    public Object savedCrash;
    public Object result;
    public int label;
    public final SendErrors sender;

    public ReportNativeCrashesContinuation(SendErrors sendErrors, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.sender = sendErrors;
    }


    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the resumed call so the suspend function continues its state machine
        this.label |= Integer.MIN_VALUE;
        // This resumes through the instance suspend function on the sender.
        return this.sender.reportNativeCrashes(this);
    }
}
