/*
 * Models a banner refresh setting as one of three subclasses. Milliseconds carries a refresh
 * period and a delay, and compares by value. Disabled and Never carry no data and are shared
 * singletons, so callers tell them apart by type or by identity.
 */
package com.drabenex.xmediator.core.domain.banner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class RefreshInterval {

    public static final class Milliseconds extends RefreshInterval {
        public final long refreshMillis;
        public final long delayMillis;

        public Milliseconds(long refreshMillis, long delayMillis) {
            this.refreshMillis = refreshMillis;
            this.delayMillis = delayMillis;
        }


        @Override
        public final boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof Milliseconds)) return false;

            Milliseconds a = (Milliseconds) o;
            if (refreshMillis != a.refreshMillis) return false;
            if (delayMillis != a.delayMillis) return false;

            return true;
        }


        /**
         * Combines both fields with multiplier 31. For example, refresh=30000 and delay=0 give
         * 30000 * 31 + 0 = 930000.
         */
        @Override
        public final int hashCode() {
            var result = Long.hashCode(refreshMillis);
            result = result * 31;
            result += Long.hashCode(delayMillis);
            return result;
        }


        @Override
        public final @NotNull String toString() {
            return "Milliseconds(" +
                    "refresh=" + refreshMillis + ", " +
                    "delay=" + delayMillis +
                    ")";
        }
    }

    /**
     * Has no fields and no equals override, so only INSTANCE should be used and compared.
     */
    public static final class Disabled extends RefreshInterval {

        @NotNull
        public static final Disabled INSTANCE = new Disabled();
    }

    /**
     * Also a data-less singleton, kept separate from Disabled only by its type.
     */
    public static final class Never extends RefreshInterval {

        @NotNull
        public static final Never INSTANCE = new Never();
    }
}
