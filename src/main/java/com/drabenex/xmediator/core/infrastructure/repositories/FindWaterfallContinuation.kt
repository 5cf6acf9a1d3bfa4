/*
 * Builds the first waterfall request for a placement from a WaterfallRequest, sends it through
 * cacheWaterfallApi.fetchWaterfall and maps the response to a WaterfallResult with mapResult. Each
 * domain value is converted into its DTO in place. The largest step flattens prebid outcomes into
 * one PrebidDTO list, with server results first and client results after, and whether each Either
 * is a success or an error decides which fields are filled. The request's adLifecycle is read once
 * and feeds both the reported lifecycle scope and mapResult.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequest
import com.drabenex.xmediator.core.infrastructure.dto.AdLifecycleDto
import com.drabenex.xmediator.core.infrastructure.dto.CachesStateDTO
import com.drabenex.xmediator.core.infrastructure.dto.ConsentDto
import com.drabenex.xmediator.core.infrastructure.dto.DebuggingDTO
import com.drabenex.xmediator.core.infrastructure.dto.DeviceDto
import com.drabenex.xmediator.core.infrastructure.dto.LifetimeScopeDto
import com.drabenex.xmediator.core.infrastructure.dto.MemoryStatusDto
import com.drabenex.xmediator.core.infrastructure.dto.PlacementSizeDto
import com.drabenex.xmediator.core.infrastructure.dto.PrebidDTO
import com.drabenex.xmediator.core.infrastructure.dto.BehavioralStatsDto.StatsMapper
import com.drabenex.xmediator.core.infrastructure.dto.TargetABDTO
import com.drabenex.xmediator.core.infrastructure.dto.UserPropertiesDto
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallRequestDto
import com.drabenex.xmediator.core.domain.tracking.SessionScope
import com.drabenex.xmediator.core.infrastructure.dto.toAppDto
import com.drabenex.xmediator.core.infrastructure.dto.toErrorCode
import com.drabenex.xmediator.core.infrastructure.dto.toSdkInfoDto
import java.util.Locale

/**
 * Suspends during the API call; nothing here catches its failures, so they propagate to the
 * caller.
 */
internal suspend fun WaterfallRepositoryDefault.find(waterfallRequest: WaterfallRequest): WaterfallResult {
    // The same lifecycle object is reported in lifecycleScopeDto and later handed to mapResult, so
    // both see one lifecycle.
    val adLifecycle = waterfallRequest.adLifecycle
    // placementId and the ad type value go both into the body and as separate arguments. debugging
    // is sent as null when the request has none; otherwise each targeted AB keeps only its id and
    // group, and excludeEps is copied as is.
    val result = cacheWaterfallApi.fetchWaterfall(
        WaterfallRequestDto(
            sessionId = waterfallRequest.sessionId,
            app = waterfallRequest.appDetails.toAppDto(),
            sdk = waterfallRequest.appDetails.toSdkInfoDto(),
            placementId = waterfallRequest.placementId,
            lifecycleId = waterfallRequest.lifecycleId,
            type = waterfallRequest.adType.value,
            test = waterfallRequest.test,
            verbose = waterfallRequest.verbose,
            stats = waterfallRequest.stats,
            prebids = waterfallRequest.prebidResults.run {
                // Server prebids identify only the request, by instance id, and always leave
                // instance, type and ecpm null; a success adds its params and latency. The + keeps
                // server entries ahead of client ones, so two server results and one client result
                // give three entries in that order.
                serverResults.map {
                    // Each result yields exactly one PrebidDTO, chosen by whether it is a Success
                    // or an Error.
                    when (val result = it.result) {
                        is Either.Success -> PrebidDTO(
                            request = it.instance.id,
                            instance = null,
                            type = null,
                            ecpm = null,
                            params = result.value.params,
                            latency = it.latency.value,
                            reason = null
                        )

                        // Failed server prebids carry no latency
                        is Either.Error -> PrebidDTO(
                            request = it.instance.id,
                            instance = null,
                            type = null,
                            ecpm = null,
                            params = emptyMap(),
                            latency = null,
                            reason = result.error.toErrorCode()
                        )
                    }
                } + clientResults.map {
                    // The request id, instance id, type and latency are read once before
                    // branching, so the Success and Error branches report the same identifiers and
                    // latency.
                    val request = it.bidResults.id
                    val instance = it.bidResults.instance.instanceId
                    // Lowercasing with Locale.US gives the same output under every device locale,
                    // so a name like ABC always becomes abc; a null bidType gives a null type.
                    val type = it.bidResults.instance.bidType?.name?.lowercase(Locale.US)
                    val latency = it.latency.value
                    // Unlike failed server prebids, failed client prebids keep their latency. ecpm
                    // and params are filled only on success, and an error sends an empty params
                    // map with its error code as the reason.
                    when (val result = it.result) {
                        is Either.Success -> PrebidDTO(
                            request = request,
                            instance = instance,
                            type = type,
                            ecpm = result.value.ecpm,
                            params = result.value.params,
                            latency = latency,
                            reason = null
                        )

                        is Either.Error -> PrebidDTO(
                            request = request,
                            instance = instance,
                            type = type,
                            ecpm = null,
                            params = emptyMap(),
                            latency = latency,
                            reason = result.error.toErrorCode()
                        )
                    }
                }
            },
            device = DeviceDto.DeviceMapper.fromDomain(waterfallRequest.device),
            appStatus = waterfallRequest.appStatus.run {
                // Domain memory names map to DTO names: memoryAppFree becomes
                // memoryAppFreePercentage.
                MemoryStatusDto(
                    visibility = visibility,
                    readyPartners = readyPartners,
                    memoryAppUsage = memoryAppUsage,
                    memoryAppFreePercentage = memoryAppFree,
                    memoryAppThreshold = memoryAppThreshold
                )
            },
            placementSize = waterfallRequest.placementSize?.run {
                // A null placementSize sends no size; otherwise width and height are copied
                // unchanged.
                PlacementSizeDto(
                    width = width,
                    height = height
                )
            },
            userProperties = waterfallRequest.userProperties.run {
                // Same mapping as the follow-up request: a blank userId becomes null,
                // installDate's time is divided by 1000, and a missing purchaseSummary leaves all
                // iap fields null.
                UserPropertiesDto(
                    appUserId = userId?.takeIf { it.isNotBlank() },
                    installDate = installDate?.time?.let { it / 1000 },
                    iapCount = purchaseSummary?.numberOfPurchases,
                    iapSpend = purchaseSummary?.totalAmountSpent,
                    iapCurrency = purchaseSummary?.currencyCode,
                    customProperties = customProperties.all
                )
            },
            customProperties = waterfallRequest.customProperties.all,
            consentInformation = ConsentDto.ConsentMapper.fromEnrichedConsent(waterfallRequest.consent),
            lifetimeScopeDto = waterfallRequest.lifetimeStats.lifetimeStatsReport.run {
                // inWholeSeconds truncates, so 90.9 s becomes 90. adTypeCounts keys are replaced by
                // their value, and null stays null.
                LifetimeScopeDto(
                    totalPlayTime = totalPlayTime.inWholeSeconds,
                    totalPlayTimeSinceLastInit = lastPlayTime.inWholeSeconds,
                    sessionCount = sessionCount,
                    adCount = adTypeCounts?.mapKeys { it.key.value },
                )
            },
            sessionScopeDto = SessionScope.Mapper.fromDomain(waterfallRequest.sessionScope),
            cachesState = CachesStateDTO.CachesStateMapper.map(waterfallRequest.cachesState),
            lifecycleScopeDto = adLifecycle.run adLifecycle@{
                // Duration is the frozen
                // snapshotOverallTime if one exists, otherwise the time elapsed from startTime to
                // now.
                AdLifecycleDto(
                    lifecycleDuration = snapshotOverallTime
                        ?: (timeProvider.now() - startTime),
                    lifecycleCount = lifecycleCount,
                )
            },
            behavioralStatsReportTimeSeries = StatsMapper.fromDomain(waterfallRequest.segmentStats),
            debugging = waterfallRequest.debugging?.let { debugging ->
                DebuggingDTO(
                    targetedABs = debugging.targetedABs.map { targetAbd ->
                        TargetABDTO(
                            id = targetAbd.id,
                            group = targetAbd.group
                        )
                    },
                    excludeEps = debugging.excludeEps
                )
            }
        ),
        placementId = waterfallRequest.placementId,
        adtype = waterfallRequest.adType.value
    )

    // The response is mapped against the lifecycle captured before the call.
    return mapResult(adLifecycle, result)
}
