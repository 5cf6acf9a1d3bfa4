/*
 * Coroutine continuation for WaterfallInstanceResolver.loadInstance. It carries only the resume
 * state and the delivered result, since it saves no locals.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall;

import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstanceResolutionInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "WaterfallInstanceResolver.kt", l = {95}, m = "loadInstance", c = "com.drabenex.xmediator.core.domain.adprovider.waterfall.WaterfallInstanceResolver")
public final class LoadInstanceContinuation extends ContinuationImpl {

    // The value handed back by the awaited call when the coroutine resumes; loadInstance reads it
    // after re-entry.
    public Object result;
    public int label;
    public final WaterfallInstanceResolver resolver;

    // completion is the caller's continuation, which is resumed once loadInstance produces its
    // final value.
    public LoadInstanceContinuation(WaterfallInstanceResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags that the call is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // Passing null for the resolution info relies on loadInstance taking its state from this
        // continuation when the resume flag is set.
        return this.resolver.loadInstance((WaterfallInstanceResolutionInfo) null, this);
    }

}
