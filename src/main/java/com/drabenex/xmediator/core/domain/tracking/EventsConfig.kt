/*
 * Pairs optional sampling settings with a required batch configuration; sampling may be null.
 */
package com.drabenex.xmediator.core.domain.tracking

data class EventsConfig(
    val sampling: EventsSampling?,
    val batch: BatchNotifierConfiguration,
)
