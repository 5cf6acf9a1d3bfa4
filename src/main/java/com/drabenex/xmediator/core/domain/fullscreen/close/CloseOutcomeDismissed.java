/*
 * A stateless singleton whose identity alone marks the dismissed outcome.
 */
package com.drabenex.xmediator.core.domain.fullscreen.close;

import org.jetbrains.annotations.NotNull;

public final class CloseOutcomeDismissed {
   @NotNull
   public static final CloseOutcomeDismissed INSTANCE = new CloseOutcomeDismissed();
}
