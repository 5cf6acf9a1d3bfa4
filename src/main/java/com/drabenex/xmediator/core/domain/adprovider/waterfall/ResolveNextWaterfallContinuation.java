/*
 * Continuation for WaterfallHandler.resolvePostbidResult. Across suspensions it preserves a
 * handler, two load results, an instances result, bid results, a phase and a generic value. When
 * the awaited step completes, invokeSuspend stores the delivered value, flags the label and
 * re-enters resolvePostbidResult with this object, so the method can rebuild its position and
 * locals from these fields.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall;

import com.drabenex.xmediator.core.domain.prebid.entities.BidResults;
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstancesResult;
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult;
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Phase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "ResolveWaterfall.kt", l = {177, 173, 181, 182}, m = "resolveNextWaterfall", c = "com.drabenex.xmediator.core.domain.adprovider.waterfall.ResolveWaterfall")
public final class ResolveNextWaterfallContinuation extends ContinuationImpl {

    public WaterfallHandler handler;
    public InternalLoadResult loadResult;
    public WaterfallInstancesResult instancesResult;
    public Object savedValue;
    // bidResults and phase are saved here because the resumed method receives null for the phase
    // parameter.
    public BidResults bidResults;
    public Phase phase;
    public InternalLoadResult nextLoadResult;
    public Object result;
    public int label;
    public final WaterfallHandler loader;

    public ResolveNextWaterfallContinuation(WaterfallHandler loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags that the call is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // All three typed arguments are null; the casts only select the four-parameter signature.
        return this.loader.resolvePostbidResult((InternalLoadResult) null, (Phase) null, (WaterfallInstancesResult) null, this);
    }
}
