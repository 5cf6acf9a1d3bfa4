/*
 * Builds a log message about loaded mappings only when invoke is called, so the map's toString
 * runs only if the message is actually requested.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class LoadedMappingsMessage implements kotlin.jvm.functions.Function0<String> {
    public final Map<?, ?> mappings;

    public LoadedMappingsMessage(Map<?, ?> mappings) {
        this.mappings = mappings;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Loaded mediation names mappings from datastore. Content is: " + this.mappings;
    }
}
