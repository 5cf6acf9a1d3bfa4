/*
 * Builds the impression-error payload from the load result, the show details, the optional
 * opportunity report and the ad unit id as ad space, with no event id or discarded instances.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult

internal suspend fun NotifierService.onImpressionError(
    internalLoadResult: InternalLoadResult,
    showDetails: ShowDetails,
    impressionReport: AdOpportunityReport?,
    adUnitId: String?,
): NotificationPayload {
    return payloadFactory.createPayload(
        loadResult = internalLoadResult,
        showDetails = showDetails,
        adOpportunityReport = impressionReport,
        adSpace = adUnitId,
    )
}
