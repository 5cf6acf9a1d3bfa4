/*
 * Continuation for WaterfallHandler.saveOnCache, which takes an instances result, a waterfall and
 * a waterfall type. It keeps the handler and a Loadable across suspensions so the method can
 * continue with the same objects after each awaited call. invokeSuspend restarts the method with
 * this continuation.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall;

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable;
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstancesResult;
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall;
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "ResolveWaterfall.kt", l = {354, 355}, m = "saveOnCache", c = "com.drabenex.xmediator.core.domain.adprovider.waterfall.ResolveWaterfall")
public final class SaveOnCacheContinuation extends ContinuationImpl {

    public WaterfallHandler handler;
    // The Loadable the method was working with before it suspended; it is restored after the
    // resume.
    public Loadable loadable;
    public Object result;
    public int label;
    public final WaterfallHandler loader;

    public SaveOnCacheContinuation(WaterfallHandler loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags that the call is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // The instances result, waterfall and type are all null, so the resumed method must rely
        // on the fields here.
        return this.loader.saveOnCache((WaterfallInstancesResult) null, (Waterfall) null, (WaterfallType) null, this);
    }

}
