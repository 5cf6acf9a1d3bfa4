package com.drabenex.xmediator.core.domain.waterfall.entities.request

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.adprovider.adrepository.CacheReporter
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.segmentation.stats.BehavioralStatsService
import com.drabenex.xmediator.core.domain.tracking.AdRepositoryReporter
import com.drabenex.xmediator.core.domain.tracking.GlobalStatService
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedInstancesRepository
import com.weldedor.android.xmediator.core.debuggingsuite.loomit.abtests.domain.ABTestService

/** The device source under the name the ad-repository factory gives it. */
typealias DeviceProvider = AppStatusProvider

/** The app-status source under the name the manual factory gives it. */
typealias AppStatusInfo = AppStatusSource

/**
 * What a placement's waterfall request is gathered from: the fixed parts (placement, type, flags,
 * size) and the sources read when the request is sent (device, status, user, consent, stats,
 * caches).
 */
internal class WaterfallRequestParams(
    val placementId: String,
    val adType: AdType,
    val test: Boolean,
    val verbose: Boolean,
    val appDetails: AppDetails,
    val deviceProvider: AppStatusProvider,
    val userPropertiesService: UserPropertiesUpdater,
    val appStatusProvider: AppStatusSource,
    val size: Banner.Size?,
    val consentRepository: CmpEnrichedConsentRepository,
    val globalStatsReporter: GlobalStatService,
    val adRepositoryReporter: AdRepositoryReporter,
    val cacheRepository: CacheReporter,
    val discardedInstancesRepository: DiscardedInstancesRepository,
    val behavioralStatsService: BehavioralStatsService,
    val abTestService: ABTestService,
)
