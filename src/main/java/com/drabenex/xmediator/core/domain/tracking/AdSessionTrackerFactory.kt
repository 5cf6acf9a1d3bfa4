package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.core.Clock

/**
 * Holds only shared dependencies and carries no per-session timing state.
 */
internal class AdSessionTrackerFactory(
    val notifierService: NotifierService,
    val timeProvider: Clock,
    val adsEventsTracker: TrackingServices,
)
