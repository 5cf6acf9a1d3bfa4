/*
 * Assembles a NotificationPayload for one ad event by combining values fixed at construction,
 * namely ad type and app details, with values read fresh from injected collaborators on every
 * call: session id, placement stats, user properties, device, consent, global stats and
 * session-scope report. The caller supplies the load result and any event-specific extras. The
 * load result is stored as a copy whose overall lifecycle time is frozen at build time. Because
 * createPayload is suspend, it must run inside a coroutine, and the named arguments in its
 * constructor call are evaluated in the order written, which fixes the order in which those
 * collaborators are queried.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.stats.StatsCollector
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.entities.AdLifecycle
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedCachedInstance
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import java.util.UUID

/**
 * Each factory stamps one fixed adType on every payload it builds; the session id comes from
 * InitializationDefaults.INSTANCE unless another instance is passed.
 */
internal class NotificationPayloadFactory(
    private val adType: AdType,
    private val appDetails: AppDetails,
    private val userPropertiesService: UserPropertiesUpdater,
    private val deviceProvider: AppStatusProvider,
    private val consentRepository: CmpEnrichedConsentRepository,
    private val statsRepository: StatsCollector,
    private val globalStatsReporter: GlobalStatService,
    private val sessionScopeReporter: AdRepositoryReporter,
    private val sessionParamsRepository: InitializationDefaults = InitializationDefaults.INSTANCE,
    uuidGenerator: UuidGenerator,
) {

    /**
     * Omitting eventId gives each call a new random UUID, so only an explicit id links two
     * payloads. Stats are requested with loadResult.placementId, the same key stored as
     * placementId. For the stored load result, if snapshotOverallTime is null, startTime is 1000
     * and the clock reads 4500, the copy holds 3500; an existing snapshot such as 2000 is kept
     * unchanged.
     */
    suspend fun createPayload(
        eventId: String = UUID.randomUUID().toString(),
        loadResult: InternalLoadResult,
        showDetails: ShowDetails? = null,
        adOpportunityReport: AdOpportunityReport? = null,
        adSpace: String? = null,
        winnerInstance: InstanceOutcome.SuccessOutcome? = null,
        discardedCachedInstances: List<DiscardedCachedInstance>? = null
    ): NotificationPayload = NotificationPayload(
        eventId = eventId,
        placementId = loadResult.placementId,
        sessionId = sessionParamsRepository.sessionId,
        appDetails = appDetails,
        loadResult = loadResult.withDefaultElapsedTimes(),
        stats = statsRepository.processPlacement(loadResult.placementId),
        userProperties = userPropertiesService.userProperties,
        device = deviceProvider.getDevice(),
        consent = consentRepository.getConsent(),
        showDetails = showDetails,
        adOpportunityReport = adOpportunityReport,
        globalStatsReport = globalStatsReporter.getGlobalStatsReport(),
        adSpace = adSpace,
        winnerInstance = winnerInstance,
        sessionScope = sessionScopeReporter.report,
        discardedCachedInstances = discardedCachedInstances,
        waterfallInfo = loadResult.waterfallInfo,
        type = adType,
    )

    // Freezes the overall lifecycle time if no snapshot was taken yet
    private fun InternalLoadResult.withDefaultElapsedTimes(): InternalLoadResult =
        copy(
            adLifecycle = AdLifecycle(
                lifecycleId = adLifecycle.lifecycleId,
                lifecycleCount = adLifecycle.lifecycleCount,
                timeProvider = adLifecycle.timeProvider,
                snapshotOverallTime = adLifecycle.snapshotOverallTime
                    ?: (adLifecycle.timeProvider.currentMillis() - adLifecycle.startTime),
            ),
        )
}
