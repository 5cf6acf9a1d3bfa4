/*
 * Writes the serialized mappings string into a MutablePreferences object under the repository's
 * mappings key, packaged as a two-argument suspend lambda. A caller invokes it with the
 * preferences. invoke uses create to build a new block bound to that receiver and runs
 * invokeSuspend, which performs the one write and returns Unit without suspending.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Stores the serialized mappings into the data store preferences.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "MediationNetworkMappingService.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.drabenex.xmediator.core.infrastructure.repositories.DataStoreMediationNetworkMappingRepository$save$2"
)
public final class SaveMappingBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final String serializedMapping;
    public Object preferences;
    public final MediationNetworkMappingStore repository;

    public SaveMappingBlock(MediationNetworkMappingStore repository, String serializedMapping, Continuation<? super SaveMappingBlock> continuation) {
        super(2, continuation);
        this.repository = repository;
        this.serializedMapping = serializedMapping;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        // Both captured values are carried into the new block, and only the receiver differs
        // between calls.
        SaveMappingBlock block = new SaveMappingBlock(this.repository, this.serializedMapping, (Continuation) continuation);
        block.preferences = value;
        return (Continuation) block;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((SaveMappingBlock) this.create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it so nothing is written.
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // The key is fetched from the repository at run time, which is the same key
        // ClearMappingsBlock removes, so a save followed by a clear leaves no entry.
        Preferences.Key key = this.repository.getMappingsKey();
        String value = this.serializedMapping;
        mutablePreferences.set(key, value);
        return Unit.INSTANCE;
    }
}
