/*
 * Suspend-style repository contract: initialization, sending a WaterfallResponseDto body for an
 * ifaId, and lookup by key.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions;

import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResponseDto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public interface ActionRepository {
    /**
     * Each method takes a continuation last and returns Object, either a result or a suspension
     * marker.
     */
    @Nullable Object initialize(@NotNull ContinuationImpl continuation);
    @Nullable Object sendRequest(@NotNull String ifaId, @NotNull WaterfallResponseDto body, @NotNull ContinuationImpl continuation);
    @Nullable Object fetchByKey(@NotNull String key, @NotNull ContinuationImpl continuation);
}
