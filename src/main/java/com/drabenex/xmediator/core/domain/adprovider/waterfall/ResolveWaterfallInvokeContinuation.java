/*
 * Continuation for WaterfallHandler.invoke, which takes an ad lifecycle, bid results and custom
 * properties. It saves the handler, a generic value and the bid results between awaited steps.
 * Once the coroutine resumes, invokeSuspend calls invoke again with this object.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall;

import com.drabenex.xmediator.core.api.entities.CustomProperties;
import com.drabenex.xmediator.core.domain.prebid.entities.BidResults;
import com.drabenex.xmediator.core.domain.waterfall.entities.AdLifecycle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "ResolveWaterfall.kt", l = {74, 77, 75}, m = "invoke", c = "com.drabenex.xmediator.core.domain.adprovider.waterfall.ResolveWaterfall")
public final class ResolveWaterfallInvokeContinuation extends ContinuationImpl {

    public WaterfallHandler handler;
    public Object savedValue;
    // Kept because invoke is re-entered with null bid results and must restore them from here.
    public BidResults bidResults;
    public Object result;
    public int label;
    public final WaterfallHandler loader;

    public ResolveWaterfallInvokeContinuation(WaterfallHandler loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags that the call is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // Lifecycle, bid results and properties are all passed as null; the continuation carries
        // what the resumed path needs.
        return this.loader.invoke((AdLifecycle) null, (BidResults) null, (CustomProperties) null, this);
    }

}
