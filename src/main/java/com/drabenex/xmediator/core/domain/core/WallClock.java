/*
 * Supplies System.currentTimeMillis, wall time that jumps if the clock is set.
 */
package com.drabenex.xmediator.core.domain.core;

public final class WallClock implements Clock {
   @Override
   public final long currentMillis() {
      return System.currentTimeMillis();
   }
}
