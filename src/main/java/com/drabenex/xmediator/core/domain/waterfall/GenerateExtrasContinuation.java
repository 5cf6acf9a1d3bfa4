/*
 * Holds the paused state of InternalLoadResultFactory.generateExtras across its single suspension
 * point. The waterfall, the custom and built extras maps and the source factory are kept in fields
 * while the function waits. invokeSuspend records the delivered value and re-enters generateExtras
 * with this continuation.
 */
package com.drabenex.xmediator.core.domain.waterfall;

import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(f = "InternalLoadResultFactory.kt", l = 104, m = "generateExtras", c = "com.drabenex.xmediator.core.domain.waterfall.InternalLoadResultFactory")
public final class GenerateExtrasContinuation extends ContinuationImpl {

    // Receives the value delivered on resumption.
    public Object result;

    public int label;

    public final InternalLoadResultFactory factory;

    public Waterfall waterfall;

    public InternalLoadResultFactory source;

    public Map customExtras;

    public Map extras;
    public GenerateExtrasContinuation(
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
        // The null arguments are not read on resumption; generateExtras takes its inputs back from
        // the fields above.
        return this.factory.generateExtras(null, null, null, null, this);
    }
}
