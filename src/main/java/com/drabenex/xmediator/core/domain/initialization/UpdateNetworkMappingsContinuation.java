/*
 * Resumes SdkInitializer.updateNetworkMappings: invokeSuspend stores the result, sets the sign bit
 * of label, and calls the static method with the initializer, a null Map and itself. The self and
 * mappings fields give room for the initializer and a Map between suspensions.
 */
package com.drabenex.xmediator.core.domain.initialization;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.initialization.Initialize",
   f = "Initialize.kt",
   l = {211, 213},
   m = "updateNetworkMappings"
)
public final class UpdateNetworkMappingsContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SdkInitializer initializer;
   public SdkInitializer self;
   public Map mappings;

   public UpdateNetworkMappingsContinuation(SdkInitializer initializer, ContinuationImpl completion) {
      super(completion);
      this.initializer = initializer;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Label 1 becomes 0x80000001, with the low bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return SdkInitializer.updateNetworkMappings(this.initializer, (Map)null, this);
   }
}
