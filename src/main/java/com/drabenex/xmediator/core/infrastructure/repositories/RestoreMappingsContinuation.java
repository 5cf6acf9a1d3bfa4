package com.drabenex.xmediator.core.infrastructure.repositories;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Suspension state of MediationNetworkMappingService.restoreMappings.
@va.f(
        f = "MediationNetworkMappingService.kt",
        l = {33},
        m = "restoreMappings",
        c = "com.drabenex.xmediator.core.infrastructure.repositories.MediationNetworkMappingService"
)
public final class RestoreMappingsContinuation extends va.d {
    public Object result;
    public int label;
    // Keeps the receiver across the suspension so it can be used after restoreMappings resumes.
    public MediationNetworkMappingService currentService;
    public final MediationNetworkMappingService service;

    public RestoreMappingsContinuation(MediationNetworkMappingService service, va.d contImpl) {
        super(contImpl);
        this.service = service;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit of label tells restoreMappings to continue with this state instead
        // of starting a new restore.
        this.label |= Integer.MIN_VALUE;
        return this.service.restoreMappings((Continuation) this);
    }
}
