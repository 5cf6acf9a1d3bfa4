/*
 * Suspend block run against DataStore MutablePreferences that marks a crash as reported: it reads
 * the string set under the repository's reportedCrashesKey, adds the crash timestamp as text, and
 * writes the new set back. invoke builds a fresh instance through create, binding the preferences
 * as receiver, then runs invokeSuspend at once; the body never suspends.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure;

import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport;

@DebugMetadata(c = "com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure" +
      ".AndroidNativeCrashesRepository$setReported$3", f = "AndroidNativeCrashesRepository.kt", l = {},
   m = "invokeSuspend")
public final class SetReportedLambda extends SuspendLambda implements Function2 {
    public Object preferences;
    public final AndroidNativeCrashesRepository repository;
    public final ErrorReport crash;

    public SetReportedLambda(AndroidNativeCrashesRepository androidNativeCrashesRepository, ErrorReport errorReport,
                             kotlin.coroutines.Continuation<? super SetReportedLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.repository = androidNativeCrashesRepository;
        this.crash = errorReport;
    }


    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // A new instance per call keeps each run's receiver separate, while repository and crash
        // are carried over unchanged.
        SetReportedLambda setReportedLambda = new SetReportedLambda(this.repository, this.crash,
                                                                    (kotlin.coroutines.Continuation) continuation);
        setReportedLambda.preferences = obj;
        return setReportedLambda;
    }


    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SetReportedLambda) create((MutablePreferences) receiver,
                                           (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // The returned marker is unused, since nothing in the body suspends.
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if obj carries a failure; when started from invoke it is Unit.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Adds this crash to the stored set of already reported crashes
        Set set = (Set) mutablePreferences.get(this.repository.reportedCrashesKey);
        // A missing key yields null, so the first reported crash starts from an empty set.
        if (set == null) {
            set = SetsKt.emptySet();
        }
        // SetsKt.plus builds a new set, so a repeated timestamp leaves the contents unchanged;
        // e.g. {"100"} plus crash 250 gives {"100", "250"}, while plus crash 100 stays {"100"}.
        mutablePreferences.set(this.repository.reportedCrashesKey,
                               SetsKt.plus(set, String.valueOf(this.crash.timestamp)));
        return Unit.INSTANCE;
    }
}
