/*
 * Contract for a suspending flush taking no arguments; callers await completion through the
 * continuation, which receives Unit.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PurchaseFlushable {
    @Nullable
    Object flush(@NotNull final Continuation<? super Unit> unitContinuation);
}
