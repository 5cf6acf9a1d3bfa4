/*
 * Holds the suspended state of Fullscreen.resolveLoad; when resumed it stores the result, sets the
 * top bit of label and calls resolveLoad again with the stored Fullscreen, a null second argument
 * and itself.
 */
package com.drabenex.xmediator.core.domain.fullscreen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.fullscreen.Fullscreen",
   f = "Fullscreen.kt",
   l = {316},
   m = "resolveLoad"
)
public final class ResolveLoadContinuation extends ContinuationImpl {
   public Fullscreen self;
   public Object result;
   public int label;
   public final Fullscreen fullscreen;

   public ResolveLoadContinuation(Fullscreen fullscreen, ContinuationImpl completion) {
      super(completion);
      this.fullscreen = fullscreen;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The OR with Integer.MIN_VALUE keeps the low bits, so a label of 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return Fullscreen.resolveLoad(this.fullscreen, null, this);
   }
}
