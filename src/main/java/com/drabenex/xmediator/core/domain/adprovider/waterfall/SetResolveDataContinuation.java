/*
 * Continuation for WaterfallInstanceResolver.setResolveData. Across its suspension it holds two
 * resolver references, two resolve-data values, a waterfall and an instances result. invokeSuspend
 * records the delivered value, sets the resume flag and calls setResolveData again with this
 * object, so the method can carry on with the saved locals.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall;

import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstancesResult;
import com.drabenex.xmediator.core.domain.waterfall.entities.WaterfallResolveData;
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "WaterfallInstanceResolver.kt", l = {63}, m = "setResolveData", c = "com.drabenex.xmediator.core.domain.adprovider.waterfall.WaterfallInstanceResolver")
public final class SetResolveDataContinuation extends ContinuationImpl {

    // instanceResolver with resolveData, and the target pair below, are independent saved locals;
    // the constructor sets neither pair.
    public WaterfallInstanceResolver instanceResolver;
    public WaterfallResolveData resolveData;
    public Waterfall waterfall;
    public WaterfallInstancesResult instancesResult;
    public WaterfallInstanceResolver targetResolver;
    public WaterfallResolveData targetResolveData;
    public Object result;
    public int label;
    // The receiver fixed at construction, distinct from the two saved resolver locals.
    public final WaterfallInstanceResolver resolver;

    public SetResolveDataContinuation(WaterfallInstanceResolver resolver, ContinuationImpl completion) {
        super(completion);
        this.resolver = resolver;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags that the call is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // The data argument is null, so the resumed method depends on resolveData and the other
        // fields here.
        return this.resolver.setResolveData(null, this);
    }
}
