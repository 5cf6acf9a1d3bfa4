/*
 * Contract for handling one batch of tracking notifications, given its event type and payload.
 */
package com.drabenex.xmediator.core.domain.tracking.batch;

import com.drabenex.xmediator.core.domain.tracking.EventType;
import com.drabenex.xmediator.core.domain.tracking.NotificationPayload;

import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrackingBatchHandler {
    /**
     * Returns a nullable Unit, so callers get no value back, only completion.
     */
    @Nullable Unit handleBatch(@NotNull EventType type, @NotNull NotificationPayload payload);
}
