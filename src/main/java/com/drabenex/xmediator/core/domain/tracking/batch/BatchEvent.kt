/*
 * Defines the record of one tracking event queued for batch upload. It copies the notification
 * payload fields and adds the event type and a capture time. It orders itself by id, so a sorted
 * set can hold pending events and drop repeats.
 */
package com.drabenex.xmediator.core.domain.tracking.batch

import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsent
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.tracking.AdOpportunityReport
import com.drabenex.xmediator.core.domain.tracking.EventType
import com.drabenex.xmediator.core.domain.tracking.GlobalStatsReport
import com.drabenex.xmediator.core.domain.tracking.SessionScope
import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedCachedInstance

/**
 * Data-class equality compares every field, but compareTo looks only at id, so a sorted set treats
 * two events with the same id as one and keeps the first.
 */
internal data class BatchEvent(
    val id: String,
    val event: EventType,
    val timestamp: Long,
    val sessionId: String,
    val placementId: String,
    val type: AdType,
    val result: InternalLoadResult,
    val userProperties: UserProperties,
    val stats: Map<String, Any>,
    val consent: CmpEnrichedConsent,
    val showDetails: ShowDetails?,
    val adOpportunityReport: AdOpportunityReport?,
    val sessionScope: SessionScope?,
    val globalStatsReport: GlobalStatsReport,
    val device: Device,
    val discardedCachedInstances: List<DiscardedCachedInstance>?,
    val appDetails: AppDetails,
    val adSpace: String?,
    val winnerInstance: InstanceOutcome.SuccessOutcome?
) : Comparable<BatchEvent> {

    /**
     * Plain string comparison, so ids order lexicographically rather than by timestamp: "10" sorts
     * before "9", and zero comes back only for equal ids.
     */
    override fun compareTo(other: BatchEvent): Int {
        return id.compareTo(other.id)
    }

}
