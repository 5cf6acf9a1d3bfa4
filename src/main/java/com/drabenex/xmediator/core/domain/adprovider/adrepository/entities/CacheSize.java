/*
 * Immutable pair of int bounds, min and max. Equality and hashing are by value, so two instances
 * with the same pair compare equal and can replace each other as map keys.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CacheSize {

    public final int min;
    public final int max;

    /**
     * Both values are stored as given; nothing checks their sign or that min does not exceed max.
     */
    public CacheSize(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheSize)) return false;
        CacheSize cacheSize = (CacheSize) o;
        if (this.min != cacheSize.min) return false;
        return this.max == cacheSize.max;
    }

    @Override
    public final int hashCode() {
        // Yields 31 * min + max, with int wraparound; min 2 and max 5 give 62 + 5 = 67.
        int result = Integer.hashCode(this.min);
        result = result * 31;
        result = result + Integer.hashCode(this.max);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The text uses the label Cache, e.g. Cache(min=2, max=5).
        sb.append("Cache(min=").append(this.min).append(", max=").append(this.max).append(')');
        return sb.toString();
    }

}
