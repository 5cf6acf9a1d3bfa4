/*
 * Wraps the events API used for sending batched events.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.infrastructure.api.EventsApi

internal class BatchEventsApiHolder(
    val batchEventsApi: EventsApi,
)
