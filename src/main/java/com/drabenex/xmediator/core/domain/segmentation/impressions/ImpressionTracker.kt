package com.drabenex.xmediator.core.domain.segmentation.impressions

import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

/**
 * Records the impressions shown in a session and, once the ad closes, how long it was on screen.
 */
interface ImpressionTracker {
    suspend fun updateDuration(id: String, duration: Long)

    /**
     * ecpm is a float, and appAdSpace may be null.
     */
    suspend fun addImpression(id: String, placementId: String, adType: AdType, ecpm: Float, appAdSpace: String?)
}
