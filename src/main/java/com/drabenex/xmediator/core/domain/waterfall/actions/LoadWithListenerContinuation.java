/*
 * Holds the paused state of AdapterLoaderDefault.loadWithListener, which has five suspension
 * points. Fields carry the loaders, the resolution info, the timeout in milliseconds, the request
 * and intermediate adapter results across each pause. label selects the step to continue from
 * after resumption.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions;

import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(f = "AdapterLoaderDefault.kt", l = {98, 99, 115, 117, 123}, m = "loadWithListener", c = "com.drabenex.xmediator.core.domain.waterfall.actions.AdapterLoaderDefault")
public final class LoadWithListenerContinuation extends ContinuationImpl {

    public AdapterLoaderDefault currentLoader;

    public AdapterLoaderDefault loader;

    public WaterfallInstanceResolutionInfo listener;

    public long timeoutMillis;

    public WaterfallAdapterConfiguration request;

    public Object adapterResult;

    public Object lastResult;

    public Object result;

    public int label;

    public final AdapterLoaderDefault owner;
    public LoadWithListenerContinuation(
            AdapterLoaderDefault owner,
            ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    @Nullable public final Object invokeSuspend(@NotNull Object obj) {
        // The delivered value goes into lastResult; the separate result field is not set here.
        this.lastResult = obj;
        // the sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadWithListener with this continuation; the five null arguments are restored
        // from the fields instead.
        return this.owner.loadWithListener(null, null, null, null, null, this);
    }
}
