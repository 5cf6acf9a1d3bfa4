/*
 * Builds an ImpressionNotifier for one loaded ad, from the placement id, the load result and the
 * session tracker that records its events.
 */
package com.drabenex.xmediator.core.domain.banner.impressiontracking;

import com.drabenex.xmediator.core.domain.tracking.AdSessionTracker;
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult;

import org.jetbrains.annotations.NotNull;

public interface ImpressionTrackerFactory {
    @NotNull ImpressionNotifier create(
            @NotNull String placementId,
            @NotNull InternalLoadResult loadResult,
            @NotNull AdSessionTracker adSessionTracker
    );
}
