package com.drabenex.xmediator.core.domain.segmentation.impressions;

import com.drabenex.xmediator.core.domain.tracking.TrackCloseImpressionsCoroutine;
import com.drabenex.xmediator.core.domain.tracking.TrackImpressionCoroutine;
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend-style contract: the continuation comes last, and the Object return is either the result
 * or a suspension marker.
 */
public interface ImpressionTracker {
    @Nullable
    public abstract Object updateDuration(@NotNull final String impressionId, final long duration,
            @NotNull final TrackCloseImpressionsCoroutine trackCloseImpressionsCoroutine);

    /**
     * ecpm is a float, and appAdSpace may be null.
     */
    @Nullable
    public abstract Object addImpression(@NotNull final String impressionId, @NotNull final String placementId,
            @NotNull final AdType adType, final float ecpm, @Nullable final String appAdSpace,
            @NotNull final TrackImpressionCoroutine trackImpressionCoroutine);
}
