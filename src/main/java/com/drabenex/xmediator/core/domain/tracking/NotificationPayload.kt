/*
 * Bundles what one tracking notification carries: identifiers for the event, placement and
 * session, the load result with its waterfall info, stats, user properties, device, consent,
 * global and session-scope reports, and optional show, ad-opportunity, ad-space, winner and
 * discarded-cache details. When NotificationPayloadFactory builds it, every nullable field except
 * sessionScope is null unless the caller passes a value.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsent
import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallInfo
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedCachedInstance

/**
 * As a data class, equality and copy cover every field; when built by the factory, placementId and
 * waterfallInfo repeat values already held in loadResult.
 */
internal data class NotificationPayload(
    val eventId: String,
    val placementId: String,
    val sessionId: String,
    val appDetails: AppDetails,
    val loadResult: InternalLoadResult,
    val stats: Map<String, Any>,
    val userProperties: UserProperties,
    val type: AdType,
    val device: Device,
    val showDetails: ShowDetails?,
    val consent: CmpEnrichedConsent,
    val adOpportunityReport: AdOpportunityReport?,
    val globalStatsReport: GlobalStatsReport,
    val adSpace: String?,
    val winnerInstance: InstanceOutcome.SuccessOutcome?,
    val sessionScope: SessionScope?,
    val discardedCachedInstances: List<DiscardedCachedInstance>?,
    val waterfallInfo: WaterfallInfo
)
