package com.drabenex.xmediator.core.domain.core;

/**
 * Millisecond time source; implementations differ in where time is counted from.
 */
public interface Clock {
   long currentMillis();

   /** The same reading under the name the ads' trackers use. */
   default long now() {
      return currentMillis();
   }
}
