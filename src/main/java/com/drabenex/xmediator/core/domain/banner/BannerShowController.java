package com.drabenex.xmediator.core.domain.banner;

import Sa.S_2;

import org.jetbrains.annotations.NotNull;

public interface BannerShowController {
    @NotNull S_2 getBeingShownFlow();

    /**
     * The result can be any AdLoadState, so compare it against the singleton INSTANCE values.
     */
    @NotNull AdLoadState evaluate(@NotNull ViewabilityThreshold viewabilityThreshold);
}
