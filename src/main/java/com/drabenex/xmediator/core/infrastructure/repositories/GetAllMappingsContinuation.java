/*
 * Holds the state of a suspended MediationNetworkMappingStore.loadMappings call. When resumed,
 * invokeSuspend keeps the delivered value in result, flags the label and calls loadMappings again
 * with this object, so the load continues at the step it reached.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of MediationNetworkMappingStore.loadMappings.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "MediationNetworkMappingService.kt",
        l = {100},
        m = "getAllMappings",
        c = "com.drabenex.xmediator.core.infrastructure.repositories.DataStoreMediationNetworkMappingRepository"
)
public final class GetAllMappingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediationNetworkMappingStore repository;

    public GetAllMappingsContinuation(MediationNetworkMappingStore storage, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.repository = storage;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit tells loadMappings that this is its own continuation being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadMappings(this);
    }
}
