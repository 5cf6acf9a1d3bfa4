/*
 * Exposes a readiness check, a fetch returning a nullable Object, and updateMappings, which takes
 * a ContinuationImpl and so can suspend.
 */
package com.drabenex.xmediator.core.domain.initialization;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConfigurationSource {
   boolean isReady();

   @Nullable
   Object fetchConfiguration();

   @Nullable
   Object updateMappings(@NotNull Map mappings, @NotNull ContinuationImpl continuation);
}
