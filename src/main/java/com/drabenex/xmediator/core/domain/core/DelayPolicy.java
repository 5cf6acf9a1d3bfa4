/*
 * Describes a delay policy in one of two shapes: the shared Disabled singleton, or Enabled with an
 * initial delay, a multiplier and a maximum delay. Enabled compares, hashes and prints by all
 * three fields, so two Enabled values built from the same numbers are equal.
 */
package com.drabenex.xmediator.core.domain.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DelayPolicy {
   public static final class Disabled implements DelayPolicy {
      @NotNull
      public static final Disabled INSTANCE = new Disabled();
   }

   public static final class Enabled implements DelayPolicy {
      public final int initialDelay;
      public final float multiplier;
      public final int maxDelay;

      public Enabled(final int initialDelay, final float multiplier, final int maxDelay) {
         this.initialDelay = initialDelay;
         this.multiplier = multiplier;
         this.maxDelay = maxDelay;
      }

      @Override
      public final boolean equals(@Nullable final Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Enabled)) {
            return false;
         } else {
            final Enabled enabled = (Enabled)other;
            if (this.initialDelay != enabled.initialDelay) {
               return false;
            } else if (Float.compare(this.multiplier, enabled.multiplier) != 0) {
               return false;
            } else {
               return this.maxDelay == enabled.maxDelay;
            }
         }
      }

      @Override
      public final int hashCode() {
         // Example: (1000, 2.0f, 8000) hashes as (1000*31 + Float.hashCode(2.0f))*31 + 8000, with
         // int overflow wrapping silently.
         return (Integer.hashCode(this.initialDelay) * 31 + Float.hashCode(this.multiplier)) * 31 + Integer.hashCode(this.maxDelay);
      }

      @Override
      @NotNull
      public final String toString() {
         return "Enabled(initialDelay=" + this.initialDelay + ", multiplier=" + this.multiplier + ", maxDelay=" + this.maxDelay + ')';
      }
   }
}
