/*
 * Callback taking a Throwable that tears down a Loadable: it detaches the load listener, then
 * schedules destroy through the loader's main-thread runner.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions;

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
public final class DestroyOnFailureAction implements Function1 {

    public final Loadable loadable;

    public final LoadWaterfallInstanceAction loader;

    public DestroyOnFailureAction(Loadable loadable, LoadWaterfallInstanceAction loader) {
        super();
        this.loadable = loadable;
        this.loader = loader;
    }


    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // The listener is cleared before destroy is queued, because destroy runs later on the
        // runner's thread.
        this.loadable.setLoadListener(null);
        // The runner receives a DestroyAdapterAction rather than calling destroy directly on the
        // calling thread.
        this.loader.getMainThreadRunner().invoke(new DestroyAdapterAction(this.loadable));
        return Unit.INSTANCE;
    }
}
