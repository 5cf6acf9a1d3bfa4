/*
 * Gathers everything one waterfall ad request carries into a single read-only holder. This covers
 * the session and placement, the lifecycle, bid results, app, device, user, consent and stats
 * data, caching state, the next phase, the load result and waterfall info. Unlike the other
 * entities in this package, it overrides neither equals nor hashCode, so two instances are equal
 * only when they are the same object.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.request

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CachesState
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsent
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.prebid.entities.BidResults
import com.drabenex.xmediator.core.domain.segmentation.stats.TimeframeReports
import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.tracking.GlobalStatsReport
import com.drabenex.xmediator.core.domain.tracking.SessionScope
import com.drabenex.xmediator.core.domain.waterfall.entities.AdLifecycle
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Phase
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallInfo
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedCachedInstance

/**
 * Internal, so it is usable only within this module. lifecycleId and adLifecycle are stored as
 * given, and nothing checks that they match. The stats map holds untyped values that readers must
 * cast. trackingEvent, providerInfo, instanceCache and segmentStats may be null, and a null
 * instanceCache is a different state from an empty list.
 */
internal class AdRequest2(
    val sessionId: String,
    val enabled: Boolean,
    val active: Boolean,
    val type: AdType,
    val placementId: String,
    val lifecycleId: String,
    val adLifecycle: AdLifecycle,
    val customProperties: CustomProperties,
    val bidResults: BidResults,
    val stats: Map<String, Any>,
    val appDetails: AppDetails,
    val device: Device,
    val userProperties: UserProperties,
    val consent: CmpEnrichedConsent,
    val globalStatsReport: GlobalStatsReport,
    val trackingEvent: SessionScope?,
    val providerInfo: CachesState?,
    val nextPhase: Phase,
    val loadResult: InternalLoadResult,
    val instanceCache: List<DiscardedCachedInstance>?,
    val waterfallInfo: WaterfallInfo,
    val segmentStats: TimeframeReports?
)
