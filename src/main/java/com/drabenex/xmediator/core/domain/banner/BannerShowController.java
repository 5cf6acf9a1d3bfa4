package com.drabenex.xmediator.core.domain.banner;

import kotlinx.coroutines.flow.StateFlow;
import org.jetbrains.annotations.NotNull;

public interface BannerShowController {
    @NotNull StateFlow getBeingShownFlow();

    /**
     * The result can be any AdLoadState, so compare it against the singleton INSTANCE values.
     */
    @NotNull AdLoadState evaluate(@NotNull ViewabilityThreshold viewabilityThreshold);
}
