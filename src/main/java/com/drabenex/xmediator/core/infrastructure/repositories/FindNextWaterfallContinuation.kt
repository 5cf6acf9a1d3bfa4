package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.domain.waterfall.entities.request.NextWaterfallRequest
import com.drabenex.xmediator.core.infrastructure.dto.AdLifecycleDto
import com.drabenex.xmediator.core.infrastructure.dto.CachesStateDTO
import com.drabenex.xmediator.core.infrastructure.dto.ConsentDto
import com.drabenex.xmediator.core.infrastructure.dto.DeviceDto
import com.drabenex.xmediator.core.infrastructure.dto.DiscardedBidInstance
import com.drabenex.xmediator.core.infrastructure.dto.LifetimeScopeDto
import com.drabenex.xmediator.core.infrastructure.dto.PhaseDto
import com.drabenex.xmediator.core.infrastructure.dto.StatsMapper
import com.drabenex.xmediator.core.infrastructure.dto.UserPropertiesDto
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallInfoDto
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResultRequestDTO
import com.drabenex.xmediator.core.domain.tracking.SessionScope
import com.drabenex.xmediator.core.infrastructure.dto.toAppDto
import com.drabenex.xmediator.core.infrastructure.dto.toInstanceResultDTO
import com.drabenex.xmediator.core.infrastructure.dto.toInstanceResultDTOs
import com.drabenex.xmediator.core.infrastructure.dto.toSdkInfoDto

/**
 * Reports the previous waterfall's outcome (instances, winner, fetched instances, stats) and asks
 * for the next waterfall.
 */
internal suspend fun WaterfallRepositoryDefault.findNext(
    nextWaterfallRequest: NextWaterfallRequest
): WaterfallResult {

    // This request's lifecycle is used only for mapResult. The DTO's adLifecycle is built from the
    // previous waterfallResult's lifecycle, so the two can differ.
    val adLifecycle = nextWaterfallRequest.adLifecycle

    val result = cacheWaterfallApi.fetchNextWaterfall(
        WaterfallResultRequestDTO(
            sessionId = nextWaterfallRequest.sessionId,
            app = nextWaterfallRequest.appDetails.toAppDto(),
            sdk = nextWaterfallRequest.appDetails.toSdkInfoDto(),
            lifecycleId = nextWaterfallRequest.lifecycleId,
            placementId = nextWaterfallRequest.placementId,
            waterfallId = nextWaterfallRequest.waterfallResult.waterfallId,
            activate = nextWaterfallRequest.enabled,
            active = nextWaterfallRequest.active,
            instances = nextWaterfallRequest.waterfallResult.instances.toInstanceResultDTOs(),
            winningInstance = nextWaterfallRequest.waterfallResult.winningInstance?.toInstanceResultDTO(),
            customProperties = nextWaterfallRequest.customProperties.all,
            type = nextWaterfallRequest.adType.value,
            userProperties = nextWaterfallRequest.userProperties.run {
                // Same rules as the first request: a blank id becomes null, installDate is
                // truncated to whole seconds, and other comes from the user properties' own
                // customProperties.
                UserPropertiesDto(
                    id = userId?.takeIf { it.isNotBlank() },
                    installDate = installDate?.time?.let { it / 1000 },
                    numberOfPurchases = purchaseSummary?.numberOfPurchases,
                    totalSpentInDollars = purchaseSummary?.totalAmountSpent,
                    currency = purchaseSummary?.currencyCode,
                    other = customProperties.all
                )
            },
            device = DeviceDto.DeviceMapper.fromDomain(nextWaterfallRequest.device),
            stats = nextWaterfallRequest.stats,
            waterfallStats = nextWaterfallRequest.waterfallResult.stats.orEmpty(),
            fetchInstances = nextWaterfallRequest.waterfallResult.fetchedInstances.toInstanceResultDTOs(),
            notifyParamsId = nextWaterfallRequest.waterfallResult.notifyParamsId.value,
            extraInstanceType = nextWaterfallRequest.waterfallResult.extraInstanceType.value,
            consent = ConsentDto.ConsentMapper.fromEnrichedConsent(nextWaterfallRequest.consent),
            adLifecycle = nextWaterfallRequest.waterfallResult.adLifecycle.let { parentAdLifecycle ->
                AdLifecycleDto(
                    id = null,
                    previousId = null,
                    duration = parentAdLifecycle.snapshotOverallTime
                        ?: (parentAdLifecycle.timeProvider.now() - parentAdLifecycle.startTime),
                    eventCount = parentAdLifecycle.lifecycleCount,
                )
            },
            lifetimeScope = nextWaterfallRequest.lifetimeStats.lifetimeStatsReport.run {
                // Durations are truncated to whole seconds, and adTypeStats keys are replaced by
                // their value.
                LifetimeScopeDto(
                    start = start.inWholeSeconds,
                    end = end.inWholeSeconds,
                    eventCount = count,
                    adTypeStats = adTypeStats?.mapKeys { it.key.value },
                )
            },
            phase = PhaseDto(
                nextWaterfallRequest.phase.name,
            ),
            discarded = nextWaterfallRequest.discardedCachedInstances?.map {
                // Each discarded cached instance reports its id, the ecpm it lost with and its
                // notifyParams. The list is null, not empty, when the request carries no discarded
                // instances.
                DiscardedBidInstance(
                    id = it.id,
                    loss = it.lossEcpm,
                    notifyParams = it.notifyParams
                )
            },
            sessionScope = SessionScope.Mapper.fromDomain(nextWaterfallRequest.sessionScope),
            cachesState = CachesStateDTO.CachesStateMapper.map(nextWaterfallRequest.cachesState),
            waterfallInfo = nextWaterfallRequest.waterfallInfo.run {
                // Only the cache info is forwarded.
                WaterfallInfoDto(
                    cache = cacheInfo
                )
            },
            segment = StatsMapper.fromDomain(nextWaterfallRequest.segmentStats),
        ),
        placementId = nextWaterfallRequest.placementId,
        adType = nextWaterfallRequest.adType.value
    )

    // Mapped with this request's lifecycle rather than the previous waterfall's.
    return mapResult(adLifecycle, result)
}
