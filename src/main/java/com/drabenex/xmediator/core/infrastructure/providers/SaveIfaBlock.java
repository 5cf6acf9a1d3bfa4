/*
 * Writes the captured IFA string into a MutablePreferences object under XIfaProvider.IFA_KEY,
 * packaged as a two-argument suspend lambda. A caller invokes it with the preferences. invoke then
 * uses create to build a new block bound to that receiver and runs invokeSuspend, which does the
 * single write and returns Unit without suspending.
 */
package com.drabenex.xmediator.core.infrastructure.providers;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Stores the IFA value into the data store preferences.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "DataStoreXIfaProvider.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.drabenex.xmediator.core.infrastructure.providers.DataStoreXIfaProvider$provide$2$1"
)
public final class SaveIfaBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object preferences;
    public final String ifa;

    public SaveIfaBlock(String ifa, Continuation<? super SaveIfaBlock> continuation) {
        super(2, continuation);
        this.ifa = ifa;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        // Each invocation gets its own block, so the preferences receiver stored here belongs only
        // to that call and the captured ifa is shared unchanged.
        SaveIfaBlock block = new SaveIfaBlock(this.ifa, (Continuation) continuation);
        block.preferences = value;
        return (Continuation) block;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveIfaBlock) this.create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The body has no suspension point, so it always runs to the end and returns Unit.
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it before anything is
        // written.
        ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = XIfaProvider.IFA_KEY;
        mutablePreferences.set(key, this.ifa);
        return Unit.INSTANCE;
    }
}
