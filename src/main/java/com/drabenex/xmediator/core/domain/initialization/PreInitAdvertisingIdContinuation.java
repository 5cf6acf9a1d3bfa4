/*
 * Resumes PreInitSettingsInitializer.fetchAdvertisingId: invokeSuspend stores the result, sets the
 * sign bit of label and calls the static method again with the initializer, null and itself.
 */
package com.drabenex.xmediator.core.domain.initialization;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.initialization.PreInitSettingsInitializer",
   f = "PreInitSettingsInitializer.kt",
   l = {186},
   m = "initializeAdvertisingId"
)
public final class PreInitAdvertisingIdContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PreInitSettingsInitializer initializer;

   public PreInitAdvertisingIdContinuation(PreInitSettingsInitializer initializer, ContinuationImpl completion) {
      super(completion);
      this.initializer = initializer;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The OR leaves the low bits untouched: label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return PreInitSettingsInitializer.fetchAdvertisingId(this.initializer, null, this);
   }
}
