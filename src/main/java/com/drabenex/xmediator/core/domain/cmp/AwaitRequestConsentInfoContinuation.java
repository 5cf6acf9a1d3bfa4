/*
 * Keeps the state of CMPAutomationService.awaitRequestConsentInfo while it is suspended. It holds
 * the saved service and request, the last resumed result and the label that marks where execution
 * continues.
 */
package com.drabenex.xmediator.core.domain.cmp;

import kotlinx.coroutines.CompletableDeferred;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "com.drabenex.xmediator.core.domain.cmp.CMPAutomationService",
    f = "CMPAutomationService.kt",
    l = {
        44,
        45,
        46
    },
    m = "awaitRequestConsentInfo"
)
public final class AwaitRequestConsentInfoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CMPAutomationService savedService;
    public CMPAutomationService.ConsentRequest savedRequest;
    public Object result;
    public int label;

    public AwaitRequestConsentInfoContinuation(final CMPAutomationService owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuationimpl) {
        super(continuationimpl);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // In the Kotlin coroutine pattern, setting the sign bit tells the owner method that this
        // is its own frame being resumed, so it reuses this object rather than wrapping a new one.
        this.label |= Integer.MIN_VALUE;

        // The arguments are null because, on resume, the method works from the state saved here.
        return this.owner.awaitRequestConsentInfo((CMPAutomationService.ConsentRequest) null, (CompletableDeferred) null, this);
    }

    public final CMPAutomationService owner;
}
