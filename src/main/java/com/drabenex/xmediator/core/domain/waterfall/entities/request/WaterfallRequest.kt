package com.drabenex.xmediator.core.domain.waterfall.entities.request

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CachesState
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsent
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.initialization.entities.Debugging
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

/** A placement's waterfall request, gathered from [WaterfallRequestParams] when it is sent. */
internal class WaterfallRequest(
    val sessionId: String,
    val appDetails: AppDetails,
    val placementId: String,
    val lifecycleId: String,
    val adType: AdType,
    val test: Boolean,
    val verbose: Boolean,
    val stats: Map<String, Any>,
    val prebidResults: BidResults,
    val device: Device,
    val appStatus: AppStatus,
    val placementSize: Banner.Size?,
    val userProperties: UserProperties,
    val customProperties: CustomProperties,
    val consent: CmpEnrichedConsent,
    val lifetimeStats: GlobalStatsReport,
    val sessionScope: SessionScope?,
    val cachesState: CachesState?,
    val adLifecycle: AdLifecycle,
    val segmentStats: TimeframeReports?,
    val debugging: Debugging?,
)

/** Reports a resolved waterfall ([waterfallResult]) and asks for the waterfall of the next [phase]. */
internal class NextWaterfallRequest(
    val sessionId: String,
    val appDetails: AppDetails,
    val placementId: String,
    val lifecycleId: String,
    val adType: AdType,
    val test: Boolean,
    val verbose: Boolean,
    val waterfallResult: InternalLoadResult,
    val customProperties: CustomProperties,
    val userProperties: UserProperties,
    val device: Device,
    val stats: Map<String, Any?>,
    val consent: CmpEnrichedConsent,
    val lifetimeStats: GlobalStatsReport,
    val phase: Phase,
    val discardedCachedInstances: List<DiscardedCachedInstance>?,
    val sessionScope: SessionScope?,
    val cachesState: CachesState?,
    val waterfallInfo: WaterfallInfo,
    val segmentStats: TimeframeReports?,
    val adLifecycle: AdLifecycle,
)
