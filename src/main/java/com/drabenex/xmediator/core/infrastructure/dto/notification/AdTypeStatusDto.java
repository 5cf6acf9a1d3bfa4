/*
 * Immutable value wrapping one int counter, stored by Gson under the short JSON key "co", with
 * equals, hashCode and toString all based on that counter.
 */
package com.drabenex.xmediator.core.infrastructure.dto.notification;

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.InfoFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdTypeStatusDto {

    @com.google.gson.annotations.SerializedName("co")
    private final int counter;

    public AdTypeStatusDto(int counter) {
        this.counter = counter;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdTypeStatusDto)) {
            return false;
        }
        return this.counter == ((AdTypeStatusDto) obj).counter;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the counter itself, e.g. 7 hashes to 7, so equal counters
        // always hash alike.
        return Integer.hashCode(this.counter);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdTypeStatusDto(counter=");
        // Only the prefix is written here; the builder, the counter and ')' go to
        // InfoFormatter.appendWithSuffix, and its result is the returned text.
        return InfoFormatter.appendWithSuffix(sb, this.counter, ')');
    }


}
