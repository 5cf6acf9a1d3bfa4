/*
 * Keeps the suspended state of InMemoryConsentInformationRepository.loadConsentInformation: the
 * repository, the consent read so far, the last result and the label marking the resume point.
 */
package com.drabenex.xmediator.core.domain.consent;

import com.drabenex.xmediator.core.api.entities.ConsentInformation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.drabenex.xmediator.core.domain.consent.InMemoryConsentInformationRepository",
    f = "InMemoryConsentInformationRepository.kt",
    l = {
        62,
        78
    },
    m = "get"
)
public final class GetConsentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public InMemoryConsentInformationRepository repository;
    public ConsentInformation consentInfo;
    public Object result;
    public int label;

    public GetConsentContinuation(final InMemoryConsentInformationRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationimpl) {
        super(continuationimpl);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Marks a resume by setting the sign bit, so that loadConsentInformation reuses this frame
        // instead of allocating another.
        this.label |= Integer.MIN_VALUE;

        // Re-enters the owner with this object, whose saved fields carry the state between
        // suspension points.
        return this.owner.loadConsentInformation(this);
    }

    public final InMemoryConsentInformationRepository owner;
}
