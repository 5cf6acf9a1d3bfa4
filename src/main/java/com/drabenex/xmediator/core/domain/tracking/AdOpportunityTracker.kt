package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.domain.core.Clock
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class AdOpportunityTracker {

    val timeProvider: Clock = XMediatorServiceLocator.createTimeProvider()
    /**
     * Read once at construction, as a Duration of the clock's millisecond value.
     */
    val creationTime = timeProvider.currentMillis()
        .toDuration(DurationUnit.MILLISECONDS)

    /**
     * Counters start at zero and are updated outside this class.
     */
    var readyChecks = 0
    var notReadyChecks = 0
    var failToShows = 0
    var timeUntilFirstCheck: Duration? = null
    var timeUntilLastCheck: Duration? = null
}
