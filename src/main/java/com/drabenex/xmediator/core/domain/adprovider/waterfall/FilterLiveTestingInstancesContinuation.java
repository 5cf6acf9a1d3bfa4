/*
 * Kotlin coroutine continuation for WaterfallInstanceResolver.filterLiveTestingInstances. It keeps
 * the list being processed and the resume state while that suspending method waits. When the
 * awaited work completes, the coroutine runtime calls invokeSuspend, which re-enters the method
 * with this object so it can continue from the saved state.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "WaterfallInstanceResolver.kt", l = {101}, m = "filterLiveTestingInstances", c = "com.drabenex.xmediator.core.domain.adprovider.waterfall.WaterfallInstanceResolver")
public final class FilterLiveTestingInstancesContinuation extends ContinuationImpl {

    // Saved across the suspension so the method still has its list after it resumes.
    public List instances;
    public Object result;
    // The low bits hold the index of the suspension point to resume from; the sign bit is the
    // resume flag.
    public int label;
    public final WaterfallInstanceResolver resolver;

    public FilterLiveTestingInstancesContinuation(WaterfallInstanceResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags that the call is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // The list argument is null, so on this path the method must read its input from this
        // continuation rather than from its parameter. Whatever it returns, including the
        // suspension marker, goes back to the runtime.
        return this.resolver.filterLiveTestingInstances((List) null, this);
    }

}
