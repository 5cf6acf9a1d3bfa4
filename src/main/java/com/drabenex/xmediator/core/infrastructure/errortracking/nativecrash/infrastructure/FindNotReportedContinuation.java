/*
 * Carries the state of a suspended AndroidNativeCrashesRepository.findNotReported call: the
 * repository and an ArrayList of errors are kept in public fields across suspension, and
 * invokeSuspend stores the outcome and re-enters findNotReported with this object.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.DebugMetadata;
@DebugMetadata(c = "com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure" +
      ".AndroidNativeCrashesRepository", f = "AndroidNativeCrashesRepository.kt", l = 35, m = "findNotReported")
public final class FindNotReportedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AndroidNativeCrashesRepository savedRepository;
    /**
     * Raw-typed list held on this object so its contents survive the suspension and are still
     * there after resumption.
     */
    public ArrayList errors;
    public Object result;
    public int label;
    public final AndroidNativeCrashesRepository repository;

    public FindNotReportedContinuation(AndroidNativeCrashesRepository androidNativeCrashesRepository,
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
        return this.repository.findNotReported(this);
    }
}
