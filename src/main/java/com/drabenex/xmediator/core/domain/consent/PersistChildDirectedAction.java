/*
 * Acts as a one-shot edit block for a preferences DataStore. Given MutablePreferences, it stores
 * true under InMemoryConsentInformationRepository's child-directed key and returns Unit without
 * suspending. invoke and create each build a new instance bound to those preferences.
 */
package com.drabenex.xmediator.core.domain.consent;

import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;
@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.drabenex.xmediator.core.domain.consent.InMemoryConsentInformationRepository$persistIsChildDirected$2$1",
    f = "InMemoryConsentInformationRepository.kt",
    l = {},
    m = "invokeSuspend"
)
public final class PersistChildDirectedAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    @Override
    public final Object invoke(Object data, final Object service) {
        MutablePreferences preferences = (MutablePreferences) data;
        Continuation continuation = (Continuation) service;
        PersistChildDirectedAction persistchilddirectedaction = new PersistChildDirectedAction(continuation);
        // Each invocation uses its own instance, so separate edits never share prefs.
        persistchilddirectedaction.prefs = preferences;

        return persistchilddirectedaction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object it) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before the preference is written.
        ResultKt.throwOnFailure(it);
        ((MutablePreferences) this.prefs).set(InMemoryConsentInformationRepository.childDirectedKey, kotlin.coroutines.jvm.internal.Boxing.boxBoolean(true));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object it, Continuation<?> continuation) {
        PersistChildDirectedAction persistchilddirectedaction = new PersistChildDirectedAction((Continuation) continuation);
        persistchilddirectedaction.prefs = it;

        return persistchilddirectedaction;
    }


    public PersistChildDirectedAction(Continuation<? super PersistChildDirectedAction> continuation) {
        super(2, continuation);
    }

    // Held as Object and cast when used, so a value that is not MutablePreferences fails with
    // ClassCastException in invokeSuspend.
    public Object prefs;
}
