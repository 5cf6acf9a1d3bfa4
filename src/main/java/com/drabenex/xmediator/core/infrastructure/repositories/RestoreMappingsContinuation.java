/*
 * Holds the state of a suspended MediationNetworkMappingService.restoreMappings call, including a
 * saved service reference kept for the step after the pause. When resumed, invokeSuspend stores
 * the delivered value, flags the label and calls restoreMappings again with this object.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of MediationNetworkMappingService.restoreMappings.
@kotlin.coroutines.jvm.internal.DebugMetadata(
        f = "MediationNetworkMappingService.kt",
        l = {33},
        m = "restoreMappings",
        c = "com.drabenex.xmediator.core.infrastructure.repositories.MediationNetworkMappingService"
)
public final class RestoreMappingsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public MediationNetworkMappingService currentService;
    public final MediationNetworkMappingService service;

    public RestoreMappingsContinuation(MediationNetworkMappingService service, kotlin.coroutines.jvm.internal.ContinuationImpl contImpl) {
        super(contImpl);
        this.service = service;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume, so restoreMappings continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.service.restoreMappings(this);
    }
}
