/*
 * Carries the state of a suspended ErrorMessageBuilder.buildFor call between suspension and
 * resumption: buildFor can park its builder and error report in the public fields, and when the
 * awaited work completes, invokeSuspend stores the outcome and re-enters buildFor with this
 * object.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.common;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorMessageBuilder", f = "ErrorMessageBuilder.kt", l = {16}, m = "buildFor")
public final class BuildForContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ErrorMessageBuilder savedBuilder;
    public com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport savedError;
    // Outcome of the awaited work, a success value or a failure, which buildFor reads once it
    // resumes.
    public Object result;
    public int label;
    public final ErrorMessageBuilder builder;

    public BuildForContinuation(ErrorMessageBuilder errorMessageBuilder, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.builder = errorMessageBuilder;
    }


    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the resumed call so the suspend function continues its state machine
        this.label |= Integer.MIN_VALUE;
        return this.builder.buildFor((com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport) null, this);
    }
}
