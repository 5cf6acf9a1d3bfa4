/*
 * Produces the mapping-load failure text on demand, adding the error's string form when invoke
 * runs rather than when the object is built.
 */
package com.drabenex.xmediator.core.infrastructure.repositories;

import org.jetbrains.annotations.NotNull;

public final class MappingLoadFailedMessage implements kotlin.jvm.functions.Function0<String> {
    public final Throwable error;

    public MappingLoadFailedMessage(Throwable error) {
        this.error = error;
    }

    @Override
    @NotNull
    public final String invoke() {
        return "Failed to load mediation names mappings: " + this.error;
    }
}
