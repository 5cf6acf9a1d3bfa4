package com.drabenex.xmediator.core.domain.consent;

import Ea.p_2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import na.M_2;
import na.w_2;

@va.f(
    c = "com.drabenex.xmediator.core.domain.consent.InMemoryConsentInformationRepository$cleanSavedIsChildDirected$2",
    f = "InMemoryConsentInformationRepository.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ClearChildDirectedAction extends va.l_2 implements p_2 {

    @Override
    public final Object invoke(Object data, final Object service) {
        // Each call makes a new action that holds its own preferences, so prefs is never shared
        // between edits.
        MutablePreferences preferences = (MutablePreferences) data;
        Continuation continuation = (Continuation) service;
        ClearChildDirectedAction clearchilddirectedaction = new ClearChildDirectedAction(continuation);
        clearchilddirectedaction.prefs = preferences;

        return clearchilddirectedaction.invokeSuspend(M_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object it) {
        ua.c_2.f();
        w_2.b(it);
        ((MutablePreferences) this.prefs).remove(InMemoryConsentInformationRepository.childDirectedKey);
        return M_2.a;
    }

    @Override
    public final Continuation<M_2> create(Object it, Continuation<?> continuation) {
        ClearChildDirectedAction clearchilddirectedaction = new ClearChildDirectedAction((Continuation) continuation);
        clearchilddirectedaction.prefs = it;

        return clearchilddirectedaction;
    }

    public ClearChildDirectedAction(Continuation<? super ClearChildDirectedAction> continuation) {
        super(2, continuation);
    }

    public Object prefs;
}
