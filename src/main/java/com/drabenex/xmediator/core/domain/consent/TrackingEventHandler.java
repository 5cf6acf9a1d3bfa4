/*
 * Handles a Device tracking event as a suspend-style callback that returns a result or a
 * suspension marker.
 */
package com.drabenex.xmediator.core.domain.consent;

import com.drabenex.xmediator.core.domain.tracking.Device;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrackingEventHandler {

    @Nullable Object handleTrackingEvent(@NotNull Device device, @NotNull kotlin.coroutines.jvm.internal.ContinuationImpl continuation);
}
