/*
 * Deletes the stored mappings entry from a MutablePreferences object, packaged as a two-argument
 * suspend lambda. A caller invokes it with the preferences. invoke uses create to build a new
 * block bound to that receiver and runs invokeSuspend, which removes one key and returns Unit
 * without suspending.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Removes the stored mappings from the data store preferences.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "MediationNetworkMappingService.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.drabenex.xmediator.core.infrastructure.repositories.DataStoreMediationNetworkMappingRepository$clear$2"
)
public final class ClearMappingsBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object preferences;
    public final MediationNetworkMappingStore repository;

    public ClearMappingsBlock(MediationNetworkMappingStore repository, Continuation<? super ClearMappingsBlock> continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        // A new block per call keeps each receiver separate while sharing the repository
        // reference.
        ClearMappingsBlock block = new ClearMappingsBlock(this.repository, (Continuation) continuation);
        block.preferences = value;
        return (Continuation) block;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        return ((ClearMappingsBlock) this.create((MutablePreferences) receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, this rethrows it before the key is removed.
        kotlin.ResultKt.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        // The key is fetched from the repository when the block runs, so it is the same key
        // SaveMappingBlock writes under.
        Preferences.Key key = this.repository.getMappingsKey();
        // Removing a key that is not present leaves the preferences as they were.
        mutablePreferences.remove(key);
        return Unit.INSTANCE;
    }
}
