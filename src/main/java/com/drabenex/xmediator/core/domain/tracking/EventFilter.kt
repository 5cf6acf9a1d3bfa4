package com.drabenex.xmediator.core.domain.tracking

/** Decides which event types are sent (AcceptAllFilter, WhitelistFilter). */
internal interface EventFilter {
    fun accept(event: EventType): Boolean
}
