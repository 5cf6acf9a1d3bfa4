package com.drabenex.xmediator.core.domain.waterfall.actions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * The caller's continuation is passed explicitly, so execute can run as a suspending call.
 */
public interface SuspendAction {
    @Nullable Object execute(@NotNull ContinuationImpl continuation);
}
