/*
 * Minimal continuation for WaterfallHandler.resolveFastInstances. It keeps no locals, only the
 * delivered result and the resume label, and re-enters the method when resumed.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "ResolveWaterfall.kt", l = {433}, m = "resolveFastInstances", c = "com.drabenex.xmediator.core.domain.adprovider.waterfall.ResolveWaterfall")
public final class ResolveFastInstancesSimpleContinuation extends ContinuationImpl {

    // The result of the awaited call, which resolveFastInstances reads after re-entry.
    public Object result;
    public int label;
    // The handler that resolveFastInstances is called on again.
    public final WaterfallHandler loader;

    public ResolveFastInstancesSimpleContinuation(WaterfallHandler loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags that the call is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // The single argument is null, so the method must take what it needs from this
        // continuation when the flag is set.
        return this.loader.resolveFastInstances(null, this);
    }

}
