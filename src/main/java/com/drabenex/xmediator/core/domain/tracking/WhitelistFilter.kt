/*
 * Accepts only events present in the supplied list; an empty list rejects all.
 */
package com.drabenex.xmediator.core.domain.tracking

internal class WhitelistFilter(
    private val whitelist: List<EventType>,
) : EventFilter {

    override fun accept(event: EventType) = whitelist.contains(event)

}
