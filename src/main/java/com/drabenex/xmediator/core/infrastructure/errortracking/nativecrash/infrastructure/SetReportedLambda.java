package com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure;

import Ea.p_2;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.Set;

import kotlin.coroutines.Continuation;

import na.M_2;
import na.w_2;

import oa.e0_2;
import oa.f0;

import va.f;
import va.l_2;

import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport;

@f(c = "com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure" +
      ".AndroidNativeCrashesRepository$setReported$3", f = "AndroidNativeCrashesRepository.kt", l = {},
   m = "invokeSuspend")
public final class SetReportedLambda extends l_2 implements p_2 {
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
    public final kotlin.coroutines.Continuation<M_2> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        SetReportedLambda setReportedLambda = new SetReportedLambda(this.repository, this.crash,
                                                                    (kotlin.coroutines.Continuation) continuation);
        // invokeSuspend casts this field to MutablePreferences, so it must be set before the block
        // runs.
        setReportedLambda.preferences = obj;
        return setReportedLambda;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance per call keeps the preferences field from being shared between edits.
        return ((SetReportedLambda) create((MutablePreferences) obj,
                                           (kotlin.coroutines.Continuation) obj2)).invokeSuspend(M_2.a);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        ua.c_2.f();
        w_2.b(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // Adds this crash to the stored set of already reported crashes
        Set set = (Set) mutablePreferences.get(this.repository.reportedCrashesKey);
        // A missing key means no crash has been recorded yet.
        if (set == null) {
            set = e0_2.f();
        }
        // Crashes are recorded by timestamp only, so two crashes with the same timestamp share one
        // entry.
        mutablePreferences.set(this.repository.reportedCrashesKey,
                               f0.q(set, String.valueOf(this.crash.timestamp)));
        return M_2.a;
    }
}
