/*
 * Continuation for WaterfallInstanceResolver.resolve. Besides the resume state, it saves an
 * instanceResolver reference between suspensions. invokeSuspend feeds the delivered value back by
 * calling resolve again with this object.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall;

import com.drabenex.xmediator.core.domain.waterfall.entities.WaterfallResolveData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "WaterfallInstanceResolver.kt", l = {51, 53}, m = "resolve", c = "com.drabenex.xmediator.core.domain.adprovider.waterfall.WaterfallInstanceResolver")
public final class ResolveContinuation extends ContinuationImpl {

    // This field is separate from resolver: it is a saved local that resolve writes, while
    // resolver is fixed at construction.
    public WaterfallInstanceResolver instanceResolver;
    public Object result;
    public int label;
    public final WaterfallInstanceResolver resolver;

    public ResolveContinuation(WaterfallInstanceResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags that the call is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // Null resolve data is passed because the resumed call continues from saved state instead
        // of from its parameter.
        return this.resolver.resolve((WaterfallResolveData) null, this);
    }

}
