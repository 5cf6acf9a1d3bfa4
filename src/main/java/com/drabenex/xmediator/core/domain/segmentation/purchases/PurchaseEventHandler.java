/*
 * Suspending callback for a purchase event: an implementation receives the PurchaseEvent and
 * either returns Unit directly or suspends and later resumes the given continuation.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases;

import com.drabenex.xmediator.core.api.entities.PurchaseEvent;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PurchaseEventHandler {
    @Nullable
    Object onPurchase(@NotNull final PurchaseEvent purchaseEvent,
            @NotNull final Continuation<? super Unit> unitContinuation);
}
