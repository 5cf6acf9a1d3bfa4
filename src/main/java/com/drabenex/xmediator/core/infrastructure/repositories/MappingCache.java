/*
 * Holds one process-wide map from string keys to adapter mappings, starting empty. Because the
 * static field is public and not final, any code can replace it.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import com.drabenex.xmediator.core.domain.initialization.entities.AdapterMapping;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Process-wide cache for adapter mappings.
 */
public final class MappingCache {

    @NotNull
    public static final MappingCache INSTANCE = new MappingCache();

    @NotNull
    public static Map<String, AdapterMapping> mappings = kotlin.collections.MapsKt.emptyMap();
}
