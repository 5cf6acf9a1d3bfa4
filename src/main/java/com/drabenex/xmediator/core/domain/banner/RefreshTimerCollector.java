/*
 * Drives a RefreshTimer from a stream of Boolean values. Each value reaches invoke, which builds a
 * fresh copy of this lambda holding the value in collecting and runs its body at once. The body
 * then resumes or pauses the owner and returns Unit without suspending. create does the same
 * copying when the coroutine machinery starts the lambda.
 */
package com.drabenex.xmediator.core.domain.banner;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.drabenex.xmediator.core.domain.banner.RefreshTimer$1",
    f = "RefreshTimer.kt",
    l = {},
    m = "invokeSuspend"
)
public final class RefreshTimerCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    // Holds the Boolean value for this copy only, so separate emissions never share it.
    public boolean collecting;

    public RefreshTimerCollector(final RefreshTimer owner, Continuation<? super RefreshTimerCollector> continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object it) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

        // Rethrows if resumed with a failure, before the timer is touched.
        ResultKt.throwOnFailure(it);
        // Resume the refresh timer when the emitted flag is true, pause it otherwise
        if (this.collecting) {
            this.owner.resume();
        } else {
            this.owner.pause();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object it, Continuation<?> continuation) {
        RefreshTimerCollector refreshtimercollector = new RefreshTimerCollector(this.owner, (Continuation) continuation);
        refreshtimercollector.collecting = ((Boolean) it).booleanValue();

        return refreshtimercollector;
    }

    @Override
    public final Object invoke(Object it, final Object owner) {
        final Boolean value = (Boolean) it;
        // Dereferences the value so that a null Boolean throws NullPointerException before a copy
        // is built.
        value.getClass();
        Continuation continuation = (Continuation) owner;
        RefreshTimerCollector refreshtimercollector = new RefreshTimerCollector(this.owner, continuation);
        refreshtimercollector.collecting = value.booleanValue();

        return refreshtimercollector.invokeSuspend(Unit.INSTANCE);
    }

    // The timer whose resume and pause this lambda calls, passed on to every copy.
    public final RefreshTimer owner;
}
