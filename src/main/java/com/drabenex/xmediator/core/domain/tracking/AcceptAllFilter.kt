/*
 * An EventFilter whose accept returns true for every event type.
 */
package com.drabenex.xmediator.core.domain.tracking

internal class AcceptAllFilter : EventFilter {
    override fun accept(event: EventType) = true
}
