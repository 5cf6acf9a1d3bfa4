/*
 * Declares a start call taking an Activity, an app key, InitSettings and two callbacks, one
 * receiving an InitResult and one a MediationResult, plus getState for reading the current
 * InitState. When each callback fires is left to implementations.
 */
package com.drabenex.xmediator.core.domain.initialization;

import android.app.Activity;

import com.drabenex.xmediator.core.api.entities.InitResult;
import com.drabenex.xmediator.core.api.entities.InitSettings;
import com.drabenex.xmediator.core.api.entities.MediationResult;
import com.drabenex.xmediator.core.domain.initialization.entities.InitState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public interface SdkInitializer2 {
   void start(@NotNull Activity activity, @NotNull String appKey, @NotNull InitSettings settings, @NotNull Function1<? super InitResult, Unit> onSdkInitialized, @NotNull Function1<? super MediationResult, Unit> onMediationInitialized);

   @NotNull
   InitState getState();
}
