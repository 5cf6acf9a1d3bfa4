/*
 * Implements ImpressionTracker with suspending methods that do nothing: each returns Unit.INSTANCE
 * at once, so the caller's coroutine never suspends and no impression or duration is stored.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions;

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoOpImpressionTracker implements ImpressionTracker {

    /**
     * Returning Unit.INSTANCE rather than the suspended marker tells the coroutine runtime the
     * call finished synchronously.
     */
    @Override
    @Nullable
    public final Object updateDuration(@NotNull final String impressionId, final long duration,
            @NotNull final Continuation<? super Unit> trackCloseImpressionsCoroutine) {
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object addImpression(@NotNull final String impressionId, @NotNull final String placementId,
            @NotNull final AdType adType, final float ecpm, @Nullable final String appAdSpace,
            @NotNull final Continuation<? super Unit> trackImpressionCoroutine) {
        return Unit.INSTANCE;
    }
}
