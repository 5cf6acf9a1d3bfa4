/*
 * Immutable holder of three retry settings: an initial delay in milliseconds, a limit and a base.
 * Equality and hashing cover all three fields, and the no-argument constructor supplies fixed
 * defaults.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RetryPolicy {

    public final long initialDelayMillis;
    public final int limit;
    public final int base;

    /**
     * The defaults are 10000 ms, limit 6 and base 2.
     */
    public RetryPolicy() {
        this.initialDelayMillis = 10000L;
        this.limit = 6;
        this.base = 2;
    }

    /**
     * All three values are stored unchecked, so zero or negative values are kept as given.
     */
    public RetryPolicy(long initialDelayMillis, int limit, int base) {
        this.initialDelayMillis = initialDelayMillis;
        this.limit = limit;
        this.base = base;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RetryPolicy)) return false;
        RetryPolicy other = (RetryPolicy) obj;
        if (this.initialDelayMillis != other.initialDelayMillis) return false;
        if (this.limit != other.limit) return false;
        return this.base == other.base;
    }

    @Override
    public final int hashCode() {
        // The combined hash is ((Long.hashCode(delay) * 31 + limit) * 31) + base, with wraparound.
        // For the defaults: 10000 * 31 = 310000, plus 6 is 310006, times 31 is 9610186, plus 2 is
        // 9610188.
        int result = Long.hashCode(this.initialDelayMillis) * 31;
        // combineHash adds limit to the running value and then multiplies by 31.
        result = HashCombine.combineHash(this.limit, result, 31);
        result = result + Integer.hashCode(this.base);
        return result;
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Retry(initialDelayMillis=");
        sb.append(this.initialDelayMillis);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", base=");
        sb.append(this.base);
        sb.append(')');
        return sb.toString();
    }
}
