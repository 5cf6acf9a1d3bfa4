/*
 * Holds the paused state of AdapterLoaderDefault.notifyOnSuccess across its one suspension point.
 * loader keeps the spilled loader, and owner is the instance resumed. invokeSuspend records the
 * delivered value and re-enters notifyOnSuccess with this object.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(f = "AdapterLoaderDefault.kt", l = 191, m = "notifyOnSuccess", c = "com.drabenex.xmediator.core.domain.waterfall.actions.AdapterLoaderDefault")
public final class NotifyOnSuccessContinuation extends ContinuationImpl {

    public AdapterLoaderDefault loader;

    public Object result;

    public int label;

    public final AdapterLoaderDefault owner;
    public NotifyOnSuccessContinuation(
            AdapterLoaderDefault owner,
            ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The null argument is not read on resumption; notifyOnSuccess takes its state from this
        // continuation.
        return this.owner.notifyOnSuccess(null, this);
    }
}
