/*
 * Continuation frame for PurchaseNotifierService.notify that keeps the service, the remote
 * purchase repository and the ReportedPurchase across its suspensions. On resumption invokeSuspend
 * saves the result, flags the state and re-enters notify with this frame rather than a new
 * continuation, so the call resumes at the step recorded in continuationState with those fields
 * still set.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
/**
 * Three listed positions mean notify can suspend at three points.
 */
@DebugMetadata(c = "com.drabenex.xmediator.core.domain.segmentation.purchases.PurchaseNotifierService", f = "PurchaseNotifierService.kt", l = {
        21, 21, 23
}, m = "notify")
public final class NotifyContinuation extends ContinuationImpl {

    public int continuationState;
    public com.drabenex.xmediator.core.domain.segmentation.purchases.repository.api.RemotePurchaseRepository apiClient;
    public ReportedPurchase request;
    public Object result;
    public PurchaseNotifierService service;
    public final PurchaseNotifierService owner;

    public NotifyContinuation(final PurchaseNotifierService owner,
            final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // sign bit marks a resumed call so the suspend method reuses this frame
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.notify(null, this);
    }
}
