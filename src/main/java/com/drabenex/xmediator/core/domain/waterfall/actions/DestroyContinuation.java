/*
 * Holds the paused state of AdapterLoaderDefault.destroy across its one suspension point. loader
 * keeps the spilled loader, and owner is the instance whose destroy is resumed. invokeSuspend
 * stores the delivered value and re-enters destroy with this object.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(f = "AdapterLoaderDefault.kt", l = 172, m = "destroy", c = "com.drabenex.xmediator.core.domain.waterfall.actions.AdapterLoaderDefault")
public final class DestroyContinuation extends ContinuationImpl {

    public AdapterLoaderDefault loader;

    public Object result;

    public int label;

    public final AdapterLoaderDefault owner;
    public DestroyContinuation(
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
        // destroy takes only the continuation, and on resumption it reads its progress from label
        // and result.
        return this.owner.destroy(this);
    }
}
