/*
 * Continuation for WaterfallHandler.resolveFastImpression. It keeps a saved value and the
 * waterfall across the suspension so the method can finish after an awaited step. invokeSuspend
 * re-enters the method with null arguments and this object.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall;

import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "ResolveWaterfall.kt", l = {160, 163}, m = "resolveFastInstances", c = "com.drabenex.xmediator.core.domain.adprovider.waterfall.ResolveWaterfall")
public final class ResolveFastInstancesContinuation extends ContinuationImpl {

    // Generic slot for a local whose type the method knows; it is read back with a cast.
    public Object savedValue;
    public Waterfall waterfall;
    public Object result;
    public int label;
    public final WaterfallHandler loader;

    public ResolveFastInstancesContinuation(WaterfallHandler loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit flags that the call is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // The ArrayList cast fixes which signature is called. Like the waterfall, that argument is
        // null, so the resumed method must rely on the saved fields.
        return this.loader.resolveFastImpression((Waterfall) null, (ArrayList) null, this);
    }

}
