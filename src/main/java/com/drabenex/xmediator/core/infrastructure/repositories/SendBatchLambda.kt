/*
 * Builds one batch request DTO from a domain batch and sends it through the events API, failing
 * when the HTTP response is not successful. invoke maps every event to a BatchEventDTO, deriving
 * per-event fields such as elapsed time, the winning instance and lifecycle duration, then
 * attaches app, SDK and behavioral stats taken from the batch itself. The dependency holder
 * supplies the API, and the batch is fixed at construction, so each invocation sends the same data
 * again.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.domain.tracking.EventType
import com.drabenex.xmediator.core.domain.tracking.batch.BatchRequest
import com.drabenex.xmediator.core.infrastructure.dto.AdLifecycleDto
import com.drabenex.xmediator.core.infrastructure.dto.AdOpportunityReportDto
import com.drabenex.xmediator.core.infrastructure.dto.BatchEventDTO
import com.drabenex.xmediator.core.infrastructure.dto.BatchRequestDTO
import com.drabenex.xmediator.core.infrastructure.dto.BehavioralStatsDto
import com.drabenex.xmediator.core.infrastructure.dto.ConsentDto
import com.drabenex.xmediator.core.infrastructure.dto.DeviceDto
import com.drabenex.xmediator.core.infrastructure.dto.DiscardedBidInstance
import com.drabenex.xmediator.core.infrastructure.dto.LifetimeScopeDto
import com.drabenex.xmediator.core.infrastructure.dto.ShowDetailsDto
import com.drabenex.xmediator.core.infrastructure.dto.UserPropertiesDto
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallInfoDto
import com.drabenex.xmediator.core.domain.tracking.SessionScope
import com.drabenex.xmediator.core.infrastructure.dto.toAppDto
import com.drabenex.xmediator.core.infrastructure.dto.toErrorCode
import com.drabenex.xmediator.core.infrastructure.dto.toInstanceResultDTO
import com.drabenex.xmediator.core.infrastructure.dto.toInstanceResultDTOs
import com.drabenex.xmediator.core.infrastructure.dto.toSdkInfoDto
import com.drabenex.xmediator.core.infrastructure.api.EventsApi

/**
 * Lambda (functional interface) that sends a batch of events to a remote event service
 * that supports batch.
 */
internal class SendBatchLambda(
    private val dependencies: BatchEventsApiHolder,
    private val batchEvent: BatchRequest,
) : suspend () -> Unit {

    /**
     * Runs as a suspend lambda; any exception from mapping, the network call or the status check
     * propagates to whoever invokes it.
     */
    override suspend fun invoke() {
        val batchEventApi: EventsApi = dependencies.batchEventsApi
        // response holds the API's reply, not the DTO: the request is built here, with app and SDK
        // info drawn from the batch's app details, and handed to sendEvents in run below.
        val response = BatchRequestDTO(
            events = batchEvent.events
                .map { event ->
                    val batchTimestamp = batchEvent.timestamp
                    // Null when the event has no discarded cached instances; an empty list stays
                    // empty.
                    val discardedCachedInstance = event.discardedCachedInstances?.map { discarded ->
                        DiscardedBidInstance(
                            instanceId = discarded.id,
                            lossEcpm = discarded.lossEcpm,
                            notifyParams = discarded.notifyParams
                        )
                    }

                    // elapsedMs is the batch timestamp minus the event timestamp, e.g. 10000 and
                    // 9250 give 750. The install date is sent as its time divided by 1000, so
                    // 1500000 becomes 1500. The winning instance falls back to the result's first
                    // success when no winner was given.
                    BatchEventDTO(
                        id = event.id,
                        name = event.event.value,
                        elapsedMs = batchTimestamp - event.timestamp,
                        sessionId = event.sessionId,
                        placementId = event.placementId,
                        lifecycleId = event.result.adLifecycle.lifecycleId,
                        waterfallId = event.result.waterfallId,
                        waterfall = if (event.event == EventType.MatchedRequest || event.event == EventType.UnmatchedRequest) {
                            // Reached only for matched and unmatched request events; every other
                            // event type sends a null waterfall.
                            event.result.instances.toInstanceResultDTOs()
                        } else {
                            null
                        },
                        extraInstances = event.result.extraInstances.toInstanceResultDTOs(),
                        // Only reported when no winner instance was given
                        waterfallPosition = if (event.winnerInstance == null) event.result.successPosition else null,
                        winningInstance = (event.winnerInstance ?: event.result.firstSuccess)?.toInstanceResultDTO(),
                        waterfallResultType = event.result.waterfallType.value,
                        extraInstanceType = event.result.extraInstanceType.value,
                        customEventProperties = event.result.customProperties
                            .let { customProperties ->
                                when (event.adSpace) {
                                    // Without an ad space the custom properties go as they are;
                                    // otherwise an app_ad_space entry is added, and it replaces
                                    // any existing key of that name because the right-hand map
                                    // wins in Kotlin's map plus.
                                    null -> customProperties.all
                                    else -> customProperties.all + mapOf("app_ad_space" to event.adSpace)
                                }
                            },
                        userProperties = event.userProperties.let { userProperties ->
                            UserPropertiesDto(
                                appUserId = userProperties.userId?.takeIf { it.isNotBlank() },
                                installDate = userProperties.installDate?.time?.div(1000),
                                iapCount = userProperties.purchaseSummary?.numberOfPurchases,
                                iapSpend = userProperties.purchaseSummary?.totalAmountSpent,
                                iapCurrency = userProperties.purchaseSummary?.currencyCode,
                                customProperties = userProperties.customProperties.all
                            )
                        },
                        type = event.type.value,
                        device = DeviceDto.DeviceMapper.fromDomain(event.device),
                        stats = event.stats,
                        consentInformation = ConsentDto.ConsentMapper.fromEnrichedConsent(event.consent),
                        notifyParams = event.result.notifyParams ?: emptyMap(),
                        showDetails = event.showDetails?.let {
                            // Show details are sent only when present; a null error maps to a null
                            // error code.
                            ShowDetailsDto(
                                closeForced = it.closeForced,
                                showDelay = it.showDelay,
                                timeToShow = it.timeToShow,
                                timeToClose = it.timeToClose,
                                error = it.error?.toErrorCode()
                            )
                        },
                        lifecycleScope = AdLifecycleDto(
                            adLifecycleScope = event.adOpportunityReport?.let {
                                // Check durations are converted to whole milliseconds, dropping
                                // any fraction, and stay null when unset.
                                AdOpportunityReportDto(
                                    readyChecks = it.readyChecks,
                                    notReadyChecks = it.notReadyChecks,
                                    failToShows = it.failToShows,
                                    timeUntilFirstCheck = it.timeUntilFirstCheck?.inWholeMilliseconds,
                                    timeUntilLastCheck = it.timeUntilLastCheck?.inWholeMilliseconds
                                )
                            },
                            lifecycleEnd = event.showDetails?.timeToShowEnd,
                            lifecycleDuration = event.result.adLifecycle.snapshotOverallTime
                                ?: event.result.adLifecycle.let {
                                    // Used only when no overall-time snapshot exists: the duration
                                    // so far, measured from the lifecycle start to the provider's
                                    // current time, e.g. start 2000 and now 5000 give 3000.
                                    it.timeProvider.now() - it.startTime
                                },
                            lifecycleCount = event.result.adLifecycle.lifecycleCount
                        ),
                        lifetimeScope = event.globalStatsReport.report.let {
                            // Play times become whole milliseconds; ad type counts are keyed by
                            // each type's value and stay null when absent, and if two types shared
                            // a value the last entry would win in associate.
                            LifetimeScopeDto(
                                totalPlayTime = it.totalPlayTime.inWholeMilliseconds,
                                totalPlayTimeSinceLastInit = it.lastPlayTime.inWholeMilliseconds,
                                sessionCount = it.sessionCount,
                                adCount = it.adTypeCounts?.entries?.associate { it.key.value to it.value }
                            )
                        },
                        sessionScope = SessionScope.fromDomain(event.sessionScope),
                        discardedCachedInstances = discardedCachedInstance,
                        waterfallInfoDto = event.result.waterfallInfo.let {
                            // Only the cache reason from the waterfall info is carried over.
                            WaterfallInfoDto(cacheReason = it.cacheInfo)
                        },
                        swapped = event.result.swapped
                    )
                },
            app = batchEvent.appDetails.toAppDto(),
            sdk = batchEvent.appDetails.toSdkInfoDto(),
            behavioralStatsReportTimeSeries = BehavioralStatsDto.StatsMapper.fromDomain(batchEvent.behavioralStatsReportTimeSeries)
        ).run {
            // One call carries every event of the batch.
            batchEventApi.sendEvents(this)
        }

        // A reply that arrives with a non-success status counts as failure, so callers see an
        // exception just as they would for a thrown network error.
        if (!response.isSuccessful) {
            // The message carries only the status code; the response body is not read.
            throw Exception("Error sending batch. Request failed: code = ${response.code()}")
        }
    }

}
