/*
 * Supplies SystemClock.uptimeMillis: milliseconds since boot, not counting deep sleep.
 */
package com.drabenex.xmediator.core.domain.core;

import android.os.SystemClock;

public final class UptimeClock implements Clock {
   @Override
   public final long currentMillis() {
      return SystemClock.uptimeMillis();
   }
}
