/*
 * Continuation frame for PurchaseRequestBuilder.build that carries its working values across a
 * suspension: the consent and debug flags, the app details, the placement and the ReportedPurchase
 * being assembled. On resumption invokeSuspend saves the result, flags the state and re-enters
 * build with this frame, so those saved fields are available again for the remaining steps.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases;

import com.drabenex.xmediator.core.domain.core.AppDetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
/**
 * A single listed position means build has one point at which it can suspend.
 */
@DebugMetadata(c = "com.drabenex.xmediator.core.domain.segmentation.purchases.PurchaseRequestBuilder", f = "PurchaseRequestBuilder.kt", l = 25, m = "build")
public final class BuildContinuation extends ContinuationImpl {

    public boolean consentGiven;
    public int continuationState;
    public AppDetails config;
    public boolean debugMode;
    public PurchaseRequestBuilder builder;
    public String placement;
    public ReportedPurchase request;
    public Object result;
    public final PurchaseRequestBuilder owner;

    public BuildContinuation(final PurchaseRequestBuilder owner,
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
        return this.owner.build(null, this);
    }
}
