/*
 * Builds the impression tracking payload. Of these continuations it is the only one to pass an
 * event id, taken from the given session id, and the caller's discarded cached instances. It also
 * adds the optional opportunity report and the ad unit id as ad space, and it sets the winner
 * instance to null explicitly.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedCachedInstance

internal suspend fun NotifierService.onImpression(
    sessionId: String,
    internalLoadResult: InternalLoadResult,
    showDetails: ShowDetails,
    impressionReport: AdOpportunityReport?,
    adUnitId: String?,
    discardedCachedInstances: List<DiscardedCachedInstance>?
): NotificationPayload {
    return payloadFactory.createPayload(
        eventId = sessionId,
        loadResult = internalLoadResult,
        showDetails = showDetails,
        adOpportunityReport = impressionReport,
        adSpace = adUnitId,
        winnerInstance = null,
        discardedCachedInstances = discardedCachedInstances
    )
}
