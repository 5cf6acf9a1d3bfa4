/*
 * Provides the logging category for batch events and a short text form of event lists for log
 * lines.
 */
package com.drabenex.xmediator.core.domain.tracking.batch

import com.drabenex.xmediator.core.utils.logging.Category

private val TAG = Category("BATCH-EVENTS")

val Category.Companion.batchEvents: Category
    get() = TAG

private fun describeEvent(event: BatchEvent) = "${event.id}: ${event.event}"
/**
 * Each entry reads "id: event", joined with commas.
 */
internal fun describeEvents(events: List<BatchEvent>) =
    events.joinToString { describeEvent(it) }
