/*
 * Immutable snapshot of a session's id, start date, and active and total durations.
 */
package com.drabenex.xmediator.core.domain.initialization.session

data class SessionInfo(
    val id: String,
    val startDate: Long,
    val activeDuration: Long,
    val totalDuration: Long,
)
