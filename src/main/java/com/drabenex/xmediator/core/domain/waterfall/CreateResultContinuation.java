/*
 * Holds the paused state of InternalLoadResultFactory.create, a suspend function, so it can resume
 * after either of its two suspension points. The fields keep the call's inputs (mediation id, ad
 * type, placement id, session id, custom properties, extras) and partial results such as the
 * waterfall, adapter lists and the success and failure results across a pause. label tells create
 * which step to continue from. On resumption invokeSuspend stores the delivered value and
 * re-enters create with this object as its continuation.
 */
package com.drabenex.xmediator.core.domain.waterfall;

import com.drabenex.xmediator.core.api.entities.CustomProperties;
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType;
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration;
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall;
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallType;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(f = "InternalLoadResultFactory.kt", l = {43, 49}, m = "create$com_weldedor_android_xmediator_core", c = "com.drabenex.xmediator.core.domain.waterfall.InternalLoadResultFactory")
public final class CreateResultContinuation extends ContinuationImpl {

    // Value delivered on resumption, read by create once it re-enters.
    public Object result;

    public int label;

    public InternalLoadResultFactory savedFactory;

    public WaterfallType successResult;

    public Waterfall request;

    public List adapters;

    public WaterfallAdapterConfiguration requestEntity;

    public String mediationId;

    public AdType adType;

    public String placementId;

    public CustomProperties customProperties;

    public String sessionId;

    public Map extras;

    public WaterfallType failureResult;

    // Factory whose create call is resumed, fixed at construction.
    public final InternalLoadResultFactory factory;

    public List loadedAdapters;
    public CreateResultContinuation(
            InternalLoadResultFactory factory,
            ContinuationImpl continuation) {
        super(continuation);
        this.factory = factory;
    }

    @Override
    @Nullable public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        // The other arguments are null because on resumption create restores its inputs from this
        // object's fields, not from its parameters.
        return this.factory.create(null, null, null, null, null, null, null, null, null, this);
    }
}
