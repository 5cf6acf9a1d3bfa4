/*
 * Acts as a one-shot edit block for a preferences DataStore. Given MutablePreferences, it removes
 * InMemoryConsentInformationRepository's child-directed key and returns Unit without suspending.
 * invoke and create each build a new instance that holds those preferences.
 */
package com.drabenex.xmediator.core.domain.consent;

import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;
@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.drabenex.xmediator.core.domain.consent.InMemoryConsentInformationRepository$cleanSavedIsChildDirected$2",
    f = "InMemoryConsentInformationRepository.kt",
    l = {},
    m = "invokeSuspend"
)
public final class ClearChildDirectedAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    @Override
    public final Object invoke(Object data, final Object service) {
        MutablePreferences preferences = (MutablePreferences) data;
        Continuation continuation = (Continuation) service;
        ClearChildDirectedAction clearchilddirectedaction = new ClearChildDirectedAction(continuation);
        // Each edit gets its own instance, so concurrent edits never share prefs.
        clearchilddirectedaction.prefs = preferences;

        return clearchilddirectedaction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object it) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result before any preference is changed.
        ResultKt.throwOnFailure(it);
        ((MutablePreferences) this.prefs).remove(InMemoryConsentInformationRepository.childDirectedKey);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object it, Continuation<?> continuation) {
        ClearChildDirectedAction clearchilddirectedaction = new ClearChildDirectedAction((Continuation) continuation);
        clearchilddirectedaction.prefs = it;

        return clearchilddirectedaction;
    }

    public ClearChildDirectedAction(Continuation<? super ClearChildDirectedAction> continuation) {
        super(2, continuation);
    }

    // Typed as Object and cast only in invokeSuspend, so a value that is not MutablePreferences
    // fails there with ClassCastException.
    public Object prefs;
}
