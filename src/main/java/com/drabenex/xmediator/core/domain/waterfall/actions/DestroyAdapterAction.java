/*
 * Wraps a Loadable's destroy call as a no-argument Kotlin function, so a runner such as the
 * main-thread runner can execute it later.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions;

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class DestroyAdapterAction implements Function0 {

    public final Loadable loadable;
    public DestroyAdapterAction(Loadable loadable) {
        this.loadable = loadable;
    }


    @Override
    public final Object invoke() {
        this.loadable.destroy();
        return Unit.INSTANCE;
    }
}
