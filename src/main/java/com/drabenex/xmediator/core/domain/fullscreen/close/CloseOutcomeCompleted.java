/*
 * A stateless singleton whose identity alone marks the completed outcome.
 */
package com.drabenex.xmediator.core.domain.fullscreen.close;

import org.jetbrains.annotations.NotNull;

public final class CloseOutcomeCompleted {
   @NotNull
   public static final CloseOutcomeCompleted INSTANCE = new CloseOutcomeCompleted();
}
