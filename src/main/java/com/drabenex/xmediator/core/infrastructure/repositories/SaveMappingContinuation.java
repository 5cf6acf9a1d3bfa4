/*
 * Holds the state of a suspended MediationNetworkMappingStore.saveMappings call. The networkKey
 * field keeps its value across the pause. When resumed, invokeSuspend stores the delivered value,
 * flags the label and calls saveMappings again with this object so the save continues.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of MediationNetworkMappingStore.saveMappings.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "MediationNetworkMappingService.kt",
        l = {79},
        m = "save",
        c = "com.drabenex.xmediator.core.infrastructure.repositories.DataStoreMediationNetworkMappingRepository"
)
public final class SaveMappingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String networkKey;
    public Object result;
    public int label;
    public final MediationNetworkMappingStore repository;

    public SaveMappingContinuation(MediationNetworkMappingStore repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume, so saveMappings continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveMappings(null, this);
    }
}
