/*
 * Holds the mutable counters of one ad opportunity: how many readiness checks answered ready or
 * not ready, how many shows failed, and the offsets of the first and last check. The clock comes
 * from the service locator. The alias properties delegate to the same backing fields, so writing
 * either name changes one shared value.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.domain.core.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class AdOpportunityTracker {

    val timeProvider: Clock = XMediatorServiceLocator.createTimeProvider()
    /**
     * Read once when the tracker is constructed; the milliseconds are converted to a Duration.
     */
    val creationTime = timeProvider.currentMillis()
        .toDuration(DurationUnit.MILLISECONDS)

    var readyChecks = 0
    var notReadyChecks = 0
    var failToShows = 0
    var timeUntilFirstCheck: Duration? = null
    var timeUntilLastCheck: Duration? = null

    // The names the fullscreen ad counts under (show failures, isReady answers and their offsets).
    var invalidShowCount: Int by this::failToShows
    var readyCount: Int by this::readyChecks
    var notReadyCount: Int by this::notReadyChecks
    var firstIsReadyAt: Duration? by this::timeUntilFirstCheck
    var lastIsReadyAt: Duration? by this::timeUntilLastCheck
    val clock: Clock get() = timeProvider
    val createdAt: Duration get() = creationTime
}
