/*
 * Holds the paused state of AdapterLoaderDefault.loadAdapterWithTimeout, whose two suspension
 * points are on the same source statement. The Loadable being loaded and the adapter result are
 * kept while the call waits.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions;

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(f = "AdapterLoaderDefault.kt", l = {206, 206}, m = "loadAdapterWithTimeout", c = "com.drabenex.xmediator.core.domain.waterfall.actions.AdapterLoaderDefault")
public final class LoadWithTimeoutContinuation extends ContinuationImpl {

    public Loadable loadable;

    public Object adapterResult;

    public Object lastResult;

    public int label;

    public final AdapterLoaderDefault owner;
    public LoadWithTimeoutContinuation(
            AdapterLoaderDefault owner,
            ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable public final Object invokeSuspend(@NotNull Object obj) {
        // Unlike some sibling continuations, the resume value is kept in lastResult; this class
        // has no result field.
        this.lastResult = obj;
        // the sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Both null arguments are restored from the fields when loadAdapterWithTimeout re-enters.
        return this.owner.loadAdapterWithTimeout(null, null, this);
    }
}
