/*
 * Carries the state of a suspended AndroidNativeCrashesRepository.getReportedErrors call; unlike
 * the findNotReported continuation it saves no locals, only the outcome and the resume point, and
 * invokeSuspend re-enters getReportedErrors with this object.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure" +
      ".AndroidNativeCrashesRepository", f = "AndroidNativeCrashesRepository.kt", l = 51,
   m = "getReportedErrors")
public final class GetReportedErrorsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Success value or failure delivered by the awaited read, inspected by getReportedErrors on
     * resumption.
     */
    public Object result;
    public final AndroidNativeCrashesRepository repository;
    /**
     * Resume point; invokeSuspend changes only its sign bit.
     */
    public int label;

    public GetReportedErrorsContinuation(AndroidNativeCrashesRepository androidNativeCrashesRepository,
                                         kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = androidNativeCrashesRepository;
    }


    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the resumed call so the suspend function continues its state machine
        this.label |= Integer.MIN_VALUE;
        return this.repository.getReportedErrors(this);
    }
}
