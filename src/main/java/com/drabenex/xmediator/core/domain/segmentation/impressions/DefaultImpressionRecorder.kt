/*
 * Records ad impressions by stamping each one with the current session's id and the system clock
 * time before handing it to ImpressionRepository. Callers fill in the duration later, using the
 * same id. Storage failures are logged inside the repository rather than thrown back to callers.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions

import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room.ImpressionRepository
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

internal class DefaultImpressionRecorder(
    private val repository: ImpressionRepository,
    timeProvider: WallClock,
    private val sessionIdProvider: SessionManager
) : ImpressionTracker {

    override suspend fun addImpression(
        id: String,
        placementId: String,
        adType: AdType,
        ecpm: Float,
        appAdSpace: String?
    ) {
        // The session id is read at call time, so an impression belongs to whichever session is
        // current when it is added.
        repository.insertImpression(
            Impression(
                id = id,
                sessionId = sessionIdProvider.session.id,
                timestampMillis = System.currentTimeMillis(),
                placementId = placementId,
                adType = adType,
                ecpm = ecpm,
                appAdSpace = appAdSpace
            )
        )
    }

    override suspend fun updateDuration(id: String, duration: Long) {
        repository.updateDuration(id, duration)
    }
}
