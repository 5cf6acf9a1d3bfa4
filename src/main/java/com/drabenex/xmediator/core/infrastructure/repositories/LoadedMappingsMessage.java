package com.drabenex.xmediator.core.infrastructure.repositories;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class LoadedMappingsMessage implements kotlin.jvm.functions.Function0 {
    public final LinkedHashMap mappings;

    public LoadedMappingsMessage(LinkedHashMap mappings) {
        this.mappings = mappings;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // The text is built only when invoke runs, so it shows the map's contents at that moment.
        return "Loaded mediation names mappings from datastore. Content is: " + this.mappings;
    }
}
