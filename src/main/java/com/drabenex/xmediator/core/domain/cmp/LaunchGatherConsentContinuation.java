/*
 * Keeps the suspended state of CMPAutomationService.launchGatherConsent: the service, the request,
 * the last result and the label marking the resume point.
 */
package com.drabenex.xmediator.core.domain.cmp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.drabenex.xmediator.core.domain.cmp.CMPAutomationService",
    f = "CMPAutomationService.kt",
    l = {
        51,
        52,
        53
    },
    m = "launchGatherConsent"
)
public final class LaunchGatherConsentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CMPAutomationService savedService;
    public CMPAutomationService.ConsentRequest savedRequest;
    public Object result;
    public int label;

    public LaunchGatherConsentContinuation(final CMPAutomationService owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationimpl) {
        super(continuationimpl);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // The sign bit flags a resume, so the owner method picks up this existing frame instead of
        // starting fresh.
        this.label |= Integer.MIN_VALUE;

        // The request is passed as null, and the saved state in this object stands in for it.
        return this.owner.launchGatherConsent((CMPAutomationService.ConsentRequest) null, this);
    }

    public final CMPAutomationService owner;
}
