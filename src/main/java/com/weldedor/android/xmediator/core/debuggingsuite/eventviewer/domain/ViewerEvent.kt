package com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain

/** One event of an ad's life as the debugging suite's event viewer lists it. */
data class ViewerEvent(
    val sessionId: String?,
    val instanceId: String?,
    val type: Type,
    val payload: EventPayload,
    val timestamp: Long,
) {
    enum class Type {
        Created, Loading, AdReceivedFromBuffer, MatchedRequest, UnmatchedRequest, Impression,
        ImpressionError, Clicked, EarnedReward, Closed, Destroyed,
    }
}

/** What the viewer shows with an event: the waterfall result and show details, as text fields. */
data class EventPayload(val fields: Map<String, String?>)
