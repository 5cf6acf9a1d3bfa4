/*
 * Builds the reward tracking payload from the load result, the show details and the ad unit id,
 * sent as ad space; being suspend, it can serve as a notifyAsync callback.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult

internal suspend fun NotifierService.onEarnedReward(
    internalLoadResult: InternalLoadResult,
    showDetails: ShowDetails,
    adUnitId: String?,
): NotificationPayload {
    return payloadFactory.createPayload(
        loadResult = internalLoadResult,
        showDetails = showDetails,
        adSpace = adUnitId,
    )
}
