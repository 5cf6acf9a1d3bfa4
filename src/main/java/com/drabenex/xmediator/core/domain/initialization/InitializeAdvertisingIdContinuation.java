/*
 * Resumes DefaultInitializer.initializeAdvertisingId: invokeSuspend saves the result, sets the
 * sign bit of label, and calls the static method again with the stored initializer, a null second
 * argument and itself.
 */
package com.drabenex.xmediator.core.domain.initialization;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.initialization.DefaultInitializer",
   f = "DefaultInitializer.kt",
   l = {173},
   m = "initializeAdvertisingId"
)
public final class InitializeAdvertisingIdContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DefaultInitializer initializer;

   public InitializeAdvertisingIdContinuation(DefaultInitializer initializer, ContinuationImpl completion) {
      super(completion);
      this.initializer = initializer;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Integer.MIN_VALUE is 0x80000000, so the OR keeps the low bits: label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return DefaultInitializer.initializeAdvertisingId(this.initializer, null, this);
   }
}
