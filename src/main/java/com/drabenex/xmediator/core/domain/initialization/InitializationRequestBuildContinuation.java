/*
 * Holds the suspended state of InitializationDataCollector.collectInitializationData, with fields
 * for the app key, app details, device, user properties, app status, and the debug and test flags.
 * On resume it records the result, sets the sign bit of label and calls collectInitializationData
 * again with only itself as the argument.
 */
package com.drabenex.xmediator.core.domain.initialization;

import com.drabenex.xmediator.core.api.entities.UserProperties;
import com.drabenex.xmediator.core.domain.core.AppDetails;
import com.drabenex.xmediator.core.domain.tracking.Device;
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatus;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "com.drabenex.xmediator.core.domain.initialization.InitializationRequestFactory",
   f = "InitializationRequestFactory.kt",
   l = {37, 39},
   m = "build"
)
public final class InitializationRequestBuildContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   // The instance whose collectInitializationData is called on each resume; requestBuilder is a
   // separate field.
   public final InitializationDataCollector factory;
   public boolean isDebug;
   public InitializationDataCollector requestBuilder;
   public String appKey;
   public AppDetails appDetails;
   public Device device;
   public UserProperties userProperties;
   public AppStatus appStatus;
   public boolean isTestMode;

   public InitializationRequestBuildContinuation(InitializationDataCollector factory, ContinuationImpl completion) {
      super(completion);
      this.factory = factory;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Example: label 2 becomes 0x80000002 and its low bits are unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.factory.collectInitializationData(this);
   }
}
