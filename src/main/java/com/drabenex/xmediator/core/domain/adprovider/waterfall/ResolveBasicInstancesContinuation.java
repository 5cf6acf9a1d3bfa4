/*
 * Continuation for the suspending recordInstanceStats call on WaterfallHandler. It stores a
 * generic saved value, the waterfall and two instance results, so the method can pick up after
 * each awaited step with its working data intact.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall;

import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstancesResult;
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "ResolveWaterfall.kt", l = {245, 246, 248}, m = "resolveBasicInstances", c = "com.drabenex.xmediator.core.domain.adprovider.waterfall.ResolveWaterfall")
public final class ResolveBasicInstancesContinuation extends ContinuationImpl {

    // Typed as Object, so the method must cast it back to whatever type it stored.
    public Object savedValue;
    public Waterfall waterfall;
    public WaterfallInstancesResult instancesResult;
    public WaterfallInstancesResult nextInstancesResult;
    // Holds what the last awaited call delivered; each resume overwrites it.
    public Object result;
    public int label;
    public final WaterfallHandler loader;

    public ResolveBasicInstancesContinuation(WaterfallHandler loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags that the call is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // Both typed arguments are null, which works only because the re-entered method reads the
        // waterfall and results from this object.
        return this.loader.recordInstanceStats((Waterfall) null, (WaterfallInstancesResult) null, this);
    }

}
