/*
 * Carries the suspended state of SdkInitializer.performInit. On resume it saves the result, sets
 * the sign bit of label and calls performInit again with a null InitRequest and itself, while self
 * gives room for the initializer.
 */
package com.drabenex.xmediator.core.domain.initialization;

import com.drabenex.xmediator.core.domain.initialization.entities.InitRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.initialization.Initialize",
   f = "Initialize.kt",
   l = {288},
   m = "fetchInitConfigurations"
)
public final class FetchInitConfigurationsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SdkInitializer initializer;
   public SdkInitializer self;

   public FetchInitConfigurationsContinuation(SdkInitializer initializer, ContinuationImpl completion) {
      super(completion);
      this.initializer = initializer;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The OR with Integer.MIN_VALUE changes only the top bit, so label 1 becomes 0x80000001 and
      // the low bits still give the resume point.
      this.label |= Integer.MIN_VALUE;
      return this.initializer.performInit((InitRequest)null, this);
   }
}
