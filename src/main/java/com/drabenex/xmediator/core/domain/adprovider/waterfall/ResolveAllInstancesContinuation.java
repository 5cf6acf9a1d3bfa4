/*
 * Continuation that lets WaterfallHandler's runLoadFlow suspend and resume. It saves the handler,
 * the waterfall and two instance results between awaited steps. invokeSuspend re-enters
 * runLoadFlow through the static call, with this object as the last argument.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall;

import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstancesResult;
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "ResolveWaterfall.kt", l = {135, 137, 138, 140}, m = "resolveAllInstances", c = "com.drabenex.xmediator.core.domain.adprovider.waterfall.ResolveWaterfall")
public final class ResolveAllInstancesContinuation extends ContinuationImpl {

    // handler, waterfall and the two results are locals kept alive here across suspensions; they
    // hold meaning only after the method has stored them.
    public WaterfallHandler handler;
    public Waterfall waterfall;
    public WaterfallInstancesResult instancesResult;
    public WaterfallInstancesResult nextInstancesResult;
    public Object result;
    // With the flag set, a saved label of 3 reads as Integer.MIN_VALUE | 3, which is -2147483645,
    // so the low bits stay intact.
    public int label;
    public final WaterfallHandler loader;

    public ResolveAllInstancesContinuation(WaterfallHandler loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags that the call is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // The static form takes the handler explicitly, so loader is passed as the receiver. The
        // middle argument is null, so the resumed path must work from the saved fields.
        return WaterfallHandler.runLoadFlow(this.loader, null, this);
    }

}
