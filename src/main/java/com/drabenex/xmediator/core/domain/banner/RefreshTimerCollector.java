package com.drabenex.xmediator.core.domain.banner;

import kotlin.coroutines.Continuation;

import na.M_2;
import na.w_2;

import Ea.p_2;

@va.f(
    c = "com.drabenex.xmediator.core.domain.banner.RefreshTimer$1",
    f = "RefreshTimer.kt",
    l = {},
    m = "invokeSuspend"
)
public final class RefreshTimerCollector extends va.l_2 implements p_2 {

    // Holds the flag for the one emission this copy handles. Each call builds its own copy, so the
    // flag is never shared between emissions.
    public boolean collecting;

    public RefreshTimerCollector(final RefreshTimer owner, Continuation<? super RefreshTimerCollector> continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object it) {
        ua.c_2.f();

        w_2.b(it);
        // Resume the refresh timer when the emitted flag is true, pause it otherwise
        if (this.collecting) {
            this.owner.resume();
        } else {
            this.owner.pause();
        }
        return M_2.a;
    }

    @Override
    public final Continuation<M_2> create(Object it, Continuation<?> continuation) {
        RefreshTimerCollector refreshtimercollector = new RefreshTimerCollector(this.owner, (Continuation) continuation);
        refreshtimercollector.collecting = ((Boolean) it).booleanValue();

        return refreshtimercollector;
    }

    @Override
    public final Object invoke(Object it, final Object owner) {
        final Boolean value = (Boolean) it;
        // Throws NullPointerException on a null flag before the timer is touched.
        value.getClass();
        Continuation continuation = (Continuation) owner;
        RefreshTimerCollector refreshtimercollector = new RefreshTimerCollector(this.owner, continuation);
        refreshtimercollector.collecting = value.booleanValue();

        // Runs the body at once on the new copy instead of going through create.
        return refreshtimercollector.invokeSuspend(M_2.a);
    }

    // Every copy shares this owner, so all emissions drive the same timer.
    public final RefreshTimer owner;
}
