package com.drabenex.xmediator.core.domain.initialization.entities

import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsent
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.segmentation.stats.TimeframeReports
import com.drabenex.xmediator.core.domain.tracking.Device
import com.drabenex.xmediator.core.domain.tracking.GlobalStatsReport
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatus

/**
 * What the init request carries (InitializationDataCollector gathers it, InitializationRequestDto
 * sends it): the session and app key, test/verbose, the app, device, app status, user properties,
 * consent, lifetime and behavioral stats, and the debugging suite's A/B overrides.
 */
internal data class InitializationRequest(
    val sessionId: String,
    val appKey: String,
    val test: Boolean,
    val verbose: Boolean,
    val appInfo: AppDetails,
    val device: Device,
    val appStatus: AppStatus,
    val userProperties: UserProperties,
    val consent: CmpEnrichedConsent,
    val lifetimeStats: GlobalStatsReport,
    val behavioralStats: TimeframeReports?,
    val debugging: Debugging?,
)
