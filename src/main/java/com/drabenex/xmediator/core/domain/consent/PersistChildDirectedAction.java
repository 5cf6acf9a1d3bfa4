package com.drabenex.xmediator.core.domain.consent;

import Ea.p_2;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import na.M_2;
import na.w_2;

@va.f(
    c = "com.drabenex.xmediator.core.domain.consent.InMemoryConsentInformationRepository$persistIsChildDirected$2$1",
    f = "InMemoryConsentInformationRepository.kt",
    l = {},
    m = "invokeSuspend"
)
public final class PersistChildDirectedAction extends va.l_2 implements p_2 {

    @Override
    public final Object invoke(Object data, final Object service) {
        // Each call makes a new action that holds its own preferences, so prefs is never shared
        // between edits.
        MutablePreferences preferences = (MutablePreferences) data;
        Continuation continuation = (Continuation) service;
        PersistChildDirectedAction persistchilddirectedaction = new PersistChildDirectedAction(continuation);
        persistchilddirectedaction.prefs = preferences;

        return persistchilddirectedaction.invokeSuspend(M_2.a);
    }

    @Override
    public final Object invokeSuspend(final Object it) {
        ua.c_2.f();
        w_2.b(it);
        ((MutablePreferences) this.prefs).set(InMemoryConsentInformationRepository.childDirectedKey, va.b_2.a(true));
        return M_2.a;
    }

    @Override
    public final Continuation<M_2> create(Object it, Continuation<?> continuation) {
        PersistChildDirectedAction persistchilddirectedaction = new PersistChildDirectedAction((Continuation) continuation);
        persistchilddirectedaction.prefs = it;

        return persistchilddirectedaction;
    }


    public PersistChildDirectedAction(Continuation<? super PersistChildDirectedAction> continuation) {
        super(2, continuation);
    }

    public Object prefs;
}
