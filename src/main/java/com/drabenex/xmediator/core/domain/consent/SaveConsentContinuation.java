/*
 * Keeps the suspended state of InMemoryConsentInformationRepository.saveConsentInformation: the
 * repository, the last result and the label marking the resume point.
 */
package com.drabenex.xmediator.core.domain.consent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.drabenex.xmediator.core.domain.consent.InMemoryConsentInformationRepository",
    f = "InMemoryConsentInformationRepository.kt",
    l = {
        43,
        44
    },
    m = "save"
)
public final class SaveConsentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public InMemoryConsentInformationRepository repository;
    public Object result;
    public int label;

    public SaveConsentContinuation(final InMemoryConsentInformationRepository owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationimpl) {
        super(continuationimpl);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit signals a resume, so saveConsentInformation reuses this frame.
        this.label |= Integer.MIN_VALUE;

        // Passes the consent as null, because the resumed call continues from the state saved
        // here.
        return this.owner.saveConsentInformation(null, this);
    }

    public final InMemoryConsentInformationRepository owner;
}
