/*
 * Immutable value of two longs, a timeout and a threshold, mapped by Gson to the JSON keys
 * "timeout" and "threshold", with equality, hashing and text form all based on both fields.
 */
package com.drabenex.xmediator.core.infrastructure.dto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfidenceDto {

    @com.google.gson.annotations.SerializedName("timeout")
    private final long timeout;

    @com.google.gson.annotations.SerializedName("threshold")
    private final long threshold;

    public ConfidenceDto(long timeout, long threshold) {
        this.timeout = timeout;
        this.threshold = threshold;
    }

    public final long getThreshold() {
        return this.threshold;
    }

    public final long getTimeout() {
        return this.timeout;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfidenceDto)) {
            return false;
        }
        ConfidenceDto confidenceDto = (ConfidenceDto) obj;
        if (this.timeout != confidenceDto.timeout) {
            return false;
        }
        return this.threshold == confidenceDto.threshold;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit value to an int, which for small non-negative values is
        // the value itself; e.g. timeout 2 and threshold 5 give 2 * 31 + 5 = 67, and equal objects
        // always hash alike.
        return Long.hashCode(this.threshold) + (Long.hashCode(this.timeout) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "ConfidenceDTO(timeout=" + this.timeout + ", threshold=" + this.threshold + ")";
    }


}
