/*
 * Immutable wrapper around one int parallelism value, with value-based equality, hashing and text
 * form, so equal counts compare equal.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Concurrency {

    public final int parallelism;

    /**
     * Any int is accepted, including zero or a negative value.
     */
    public Concurrency(int parallelism) {
        this.parallelism = parallelism;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof Concurrency)) return false;
        Concurrency other = (Concurrency) o;
        return this.parallelism == other.parallelism;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so parallelism 4 hashes to 4.
        return Integer.hashCode(this.parallelism);
    }

    @Override
    @NotNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Concurrency(parallelism=").append(this.parallelism).append(')');
        return sb.toString();
    }

}
