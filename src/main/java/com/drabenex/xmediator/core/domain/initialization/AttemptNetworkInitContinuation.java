/*
 * Holds the suspended state of SdkInitializer.initNetwork, with fields for a NetworkEntry config,
 * a timeoutMillis value and the initializer. On resume it stores the result, sets the top bit of
 * label and calls initNetwork again with null and 0 in place of its arguments and this as the
 * continuation.
 */
package com.drabenex.xmediator.core.domain.initialization;

import com.drabenex.xmediator.core.domain.initialization.entities.NetworkEntry;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.initialization.Initialize",
   f = "Initialize.kt",
   l = {348, 350},
   m = "attemptNetworkInit"
)
public final class AttemptNetworkInitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SdkInitializer initializer;
   public NetworkEntry config;
   public long timeoutMillis;
   public SdkInitializer self;

   public AttemptNetworkInitContinuation(SdkInitializer initializer, ContinuationImpl completion) {
      super(completion);
      this.initializer = initializer;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Only the sign bit changes; label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return this.initializer.initNetwork(null, 0L, this);
   }
}
