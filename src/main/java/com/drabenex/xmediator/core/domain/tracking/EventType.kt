package com.drabenex.xmediator.core.domain.tracking

/** The events the SDK reports; [value] is the name used by the server (e.g. batch triggers). */
enum class EventType(val value: String) {
    MatchedRequest("matched_request"),
    UnmatchedRequest("unmatched_request"),
    Impression("impression"),
    ImpressionError("impression_error"),
    Clicked("click"),
    EarnedReward("earned_reward"),
    Closed("close");

    companion object {
        /** Null for a name the SDK does not know. */
        fun fromValue(value: String): EventType? = entries.find { it.value == value }
    }
}
