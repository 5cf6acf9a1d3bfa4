/*
 * Holds one process-wide map from string keys to banner viewability configurations, starting
 * empty. Because the static field is public and not final, any code can replace the whole map.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Process-wide cache of banner viewability configurations.
 */
public final class BannerCache {

    @NotNull
    public static final BannerCache INSTANCE = new BannerCache();

    @NotNull
    public static Map<String, ViewabilityConfiguration> bannerMappings = kotlin.collections.MapsKt.emptyMap();
}
