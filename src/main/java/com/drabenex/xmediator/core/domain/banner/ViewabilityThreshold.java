/*
 * Models a viewability threshold as either a float Percentage or a long Points value. Both are
 * immutable and compare by value, with hashCode consistent with equals.
 */
package com.drabenex.xmediator.core.domain.banner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ViewabilityThreshold {

    public static final class Percentage extends ViewabilityThreshold {

        public final float value;

        public Percentage(float value) {
            this.value = value;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Percentage)) return false;

            Percentage a = (Percentage) o;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f.
            // This matches Float.hashCode, so equal objects always hash alike.
            if (Float.compare(this.value, a.value) != 0) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            int result = Float.hashCode(value);
            return result;
        }

        @Override
        public final @NotNull String toString() {
            return "Percentage(" +
                    "value=" + value +
                    ")";
        }
    }

    public static final class Points extends ViewabilityThreshold {

        public final long value;

        public Points(long value) {
            this.value = value;
        }

        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Points)) return false;

            Points a = (Points) o;
            if (value != a.value) return false;

            return true;
        }

        @Override
        public final int hashCode() {
            // Long.hashCode XORs the high and low 32 bits. For example, 4294967297 (high 1, low 1)
            // hashes to 0, the same as 0 itself.
            int result = Long.hashCode(value);
            return result;
        }

        @Override
        public final @NotNull String toString() {
            return "Points(" +
                    "value=" + value +
                    ")";
        }
    }
}
