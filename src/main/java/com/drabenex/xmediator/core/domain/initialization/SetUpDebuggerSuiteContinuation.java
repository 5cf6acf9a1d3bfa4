/*
 * Resumes SdkInitializer.startDebuggingSuite: invokeSuspend saves the result, sets the sign bit of
 * label, and calls the static method again with the stored initializer, a null InitConfiguration
 * and itself. The self field gives room for the initializer between suspensions.
 */
package com.drabenex.xmediator.core.domain.initialization;

import com.drabenex.xmediator.core.domain.initialization.entities.InitConfiguration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.initialization.Initialize",
   f = "Initialize.kt",
   l = {239, 240},
   m = "setUpDebuggerSuiteInitializationSuccessful"
)
public final class SetUpDebuggerSuiteContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SdkInitializer initializer;
   public SdkInitializer self;

   public SetUpDebuggerSuiteContinuation(SdkInitializer initializer, ContinuationImpl completion) {
      super(completion);
      this.initializer = initializer;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Setting bit 31 leaves the low bits alone: label 2 becomes 0x80000002.
      this.label |= Integer.MIN_VALUE;
      return SdkInitializer.startDebuggingSuite(this.initializer, (InitConfiguration)null, this);
   }
}
