/*
 * Resumes logInitMessageSuccess through SdkInitializer.access$logInitMessageSuccess, while the
 * builder and message fields give room for a StringBuilder and a string between suspensions.
 * invokeSuspend saves the result, sets the sign bit of label and calls it again with itself.
 */
package com.drabenex.xmediator.core.domain.initialization;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.initialization.Initialize",
   f = "Initialize.kt",
   l = {376},
   m = "logInitMessageSuccess"
)
public final class LogInitMessageSuccessContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SdkInitializer initializer;
   public StringBuilder builder;
   public String message;

   public LogInitMessageSuccessContinuation(SdkInitializer initializer, ContinuationImpl completion) {
      super(completion);
      this.initializer = initializer;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Only the top bit is set, so label 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return SdkInitializer.access$logInitMessageSuccess(this.initializer, this);
   }
}
