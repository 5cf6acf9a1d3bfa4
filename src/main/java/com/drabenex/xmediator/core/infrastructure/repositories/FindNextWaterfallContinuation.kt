/*
 * Builds the follow-up waterfall request from a NextWaterfallRequest, which carries the previous
 * waterfallResult. It sends that request through cacheWaterfallApi.fetchNextWaterfall and turns
 * the response into a WaterfallResult with mapResult. Data flows one way: each domain value in the
 * request is converted into WaterfallResultRequestDTO or a nested DTO. The previous waterfall's
 * instances, winner, extra instances and lifecycle are reported back, and PhaseDto names the phase
 * to run next. Nothing is stored between calls beyond what WaterfallRepositoryDefault exposes
 * through cacheWaterfallApi and mapResult.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.domain.waterfall.entities.request.NextWaterfallRequest
import com.drabenex.xmediator.core.infrastructure.dto.AdLifecycleDto
import com.drabenex.xmediator.core.infrastructure.dto.CachesStateDTO
import com.drabenex.xmediator.core.infrastructure.dto.ConsentDto
import com.drabenex.xmediator.core.infrastructure.dto.DeviceDto
import com.drabenex.xmediator.core.infrastructure.dto.DiscardedBidInstance
import com.drabenex.xmediator.core.infrastructure.dto.LifetimeScopeDto
import com.drabenex.xmediator.core.infrastructure.dto.PhaseDto
import com.drabenex.xmediator.core.infrastructure.dto.BehavioralStatsDto.StatsMapper
import com.drabenex.xmediator.core.infrastructure.dto.UserPropertiesDto
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallInfoDto
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResultRequestDTO
import com.drabenex.xmediator.core.domain.tracking.SessionScope
import com.drabenex.xmediator.core.infrastructure.dto.toAppDto
import com.drabenex.xmediator.core.infrastructure.dto.toInstanceResultDTO
import com.drabenex.xmediator.core.infrastructure.dto.toInstanceResultDTOs
import com.drabenex.xmediator.core.infrastructure.dto.toSdkInfoDto

/**
 * Suspends while the API call runs; nothing here catches a failure from it, so any exception
 * propagates to the caller.
 */
internal suspend fun WaterfallRepositoryDefault.findNext(
    nextWaterfallRequest: NextWaterfallRequest
): WaterfallResult {

    // Captured from the request itself, whereas the lifecycleScope field below reads the
    // adLifecycle stored in the previous waterfallResult, so the two lifecycles can differ.
    val adLifecycle = nextWaterfallRequest.adLifecycle

    // winningInstance is the previous result's firstSuccess, or null when none succeeded, and a
    // null notifyParams is sent as an empty value. lifecycleDuration uses the frozen
    // snapshotOverallTime if set, otherwise now minus startTime, so start 1000 and now 4000 give
    // 3000. placementId and the ad type value go both into the body and as separate arguments.
    val result = cacheWaterfallApi.fetchNextWaterfall(
        WaterfallResultRequestDTO(
            sessionId = nextWaterfallRequest.sessionId,
            appInfo = nextWaterfallRequest.appDetails.toAppDto(),
            sdkInfo = nextWaterfallRequest.appDetails.toSdkInfoDto(),
            lifecycleId = nextWaterfallRequest.lifecycleId,
            placementId = nextWaterfallRequest.placementId,
            waterfallId = nextWaterfallRequest.waterfallResult.waterfallId,
            test = nextWaterfallRequest.test,
            verbose = nextWaterfallRequest.verbose,
            waterfall = nextWaterfallRequest.waterfallResult.instances.toInstanceResultDTOs(),
            winningInstance = nextWaterfallRequest.waterfallResult.firstSuccess?.toInstanceResultDTO(),
            customEventProperties = nextWaterfallRequest.customProperties.all,
            type = nextWaterfallRequest.adType.value,
            userProperties = nextWaterfallRequest.userProperties.run {
                // A blank or null userId is sent as null, and installDate's time is divided by
                // 1000, so 90_500 becomes 90 under integer division. A null purchaseSummary leaves
                // all three iap fields null.
                UserPropertiesDto(
                    appUserId = userId?.takeIf { it.isNotBlank() },
                    installDate = installDate?.time?.let { it / 1000 },
                    iapCount = purchaseSummary?.numberOfPurchases,
                    iapSpend = purchaseSummary?.totalAmountSpent,
                    iapCurrency = purchaseSummary?.currencyCode,
                    customProperties = customProperties.all
                )
            },
            device = DeviceDto.DeviceMapper.fromDomain(nextWaterfallRequest.device),
            stats = nextWaterfallRequest.stats,
            waterfallResultType = nextWaterfallRequest.waterfallResult.waterfallType.value,
            extraInstances = nextWaterfallRequest.waterfallResult.extraInstances.toInstanceResultDTOs(),
            notifyParams = nextWaterfallRequest.waterfallResult.notifyParams.orEmpty(),
            extraInstanceType = nextWaterfallRequest.waterfallResult.extraInstanceType.value,
            consentInformation = ConsentDto.ConsentMapper.fromEnrichedConsent(nextWaterfallRequest.consent),
            lifecycleScope = nextWaterfallRequest.waterfallResult.adLifecycle.let { parentAdLifecycle ->
                AdLifecycleDto(
                    lifecycleDuration = parentAdLifecycle.snapshotOverallTime
                        ?: (parentAdLifecycle.timeProvider.now() - parentAdLifecycle.startTime),
                    lifecycleCount = parentAdLifecycle.lifecycleCount,
                )
            },
            lifetimeScope = nextWaterfallRequest.lifetimeStats.lifetimeStatsReport.run {
                // Durations are truncated to whole seconds, and adTypeCounts keys are replaced by
                // their value.
                LifetimeScopeDto(
                    totalPlayTime = totalPlayTime.inWholeSeconds,
                    totalPlayTimeSinceLastInit = lastPlayTime.inWholeSeconds,
                    sessionCount = sessionCount,
                    adCount = adTypeCounts?.mapKeys { it.key.value },
                )
            },
            nextPhase = PhaseDto(
                nextWaterfallRequest.phase.name,
            ),
            discardedCachedInstances = nextWaterfallRequest.discardedCachedInstances?.map {
                // A null discarded list stays null rather than becoming empty; each entry keeps
                // its id as instanceId along with its loss eCPM and notify params.
                DiscardedBidInstance(
                    instanceId = it.id,
                    lossEcpm = it.lossEcpm,
                    notifyParams = it.notifyParams
                )
            },
            sessionScopeDto = SessionScope.Mapper.fromDomain(nextWaterfallRequest.sessionScope),
            cachesState = CachesStateDTO.CachesStateMapper.map(nextWaterfallRequest.cachesState),
            waterfallInfo = nextWaterfallRequest.waterfallInfo.run {
                // Only cacheInfo is forwarded, under the name cacheReason.
                WaterfallInfoDto(
                    cacheReason = cacheInfo
                )
            },
            behavioralStatsReportTimeSeries = StatsMapper.fromDomain(nextWaterfallRequest.segmentStats),
        ),
        placementId = nextWaterfallRequest.placementId,
        adtype = nextWaterfallRequest.adType.value
    )

    // mapResult receives the lifecycle taken from the request, not the one held in the previous
    // waterfallResult.
    return mapResult(adLifecycle, result)
}
