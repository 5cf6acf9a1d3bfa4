/*
 * Keeps the suspended state of LocalCMPEnrichedConsentRepository.get: the repository, the last
 * result and the label marking where to resume.
 */
package com.drabenex.xmediator.core.domain.consent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.drabenex.xmediator.core.domain.consent.LocalCMPEnrichedConsentRepository",
    f = "LocalCMPEnrichedConsentRepository.kt",
    l = 12,
    m = "get"
)
public final class GetEnrichedConsentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public LocalCMPEnrichedConsentRepository repository;
    public Object result;
    public int label;

    public GetEnrichedConsentContinuation(final LocalCMPEnrichedConsentRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationimpl) {
        super(continuationimpl);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit tells get that this is its own resumed frame, so it continues instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.get(this);
    }

    public final LocalCMPEnrichedConsentRepository owner;
}
