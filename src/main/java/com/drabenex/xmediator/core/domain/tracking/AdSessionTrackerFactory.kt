/*
 * Creates one AdSessionTracker for each loaded ad, giving every tracker it makes the same
 * notifier, clock and tracking services.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResultProvider

internal class AdSessionTrackerFactory(
    val notifierService: NotifierService,
    val timeProvider: Clock,
    val adsEventsTracker: TrackingServices,
) {
    val clock: Clock get() = timeProvider

    /** A tracker for the ad loaded in [loaded]; its events count on [opportunityTracker]'s opportunity. */
    fun create(loaded: AdLoaded, opportunityTracker: AdOpportunityTracker?): AdSessionTracker =
        AdSessionTracker(
            object : WaterfallResultProvider {
                // A getter runs loaded.loadResult() on every read, so the tracker reports the
                // result current at each event rather than one captured when it was created.
                override val loadResult: InternalLoadResult get() = loaded.loadResult()
            },
            notifierService,
            timeProvider,
            opportunityTracker,
            adsEventsTracker,
        )
}
