/*
 * Records ad impressions and closes against the current session and keeps that session's stored
 * record fresh while the app is visible. start() stores the current session once and stores it
 * again on every session change the session manager reports. It also follows the app visibility
 * flow: becoming visible schedules a periodic refresh through the executor, and any other state
 * shuts the executor down. Every stored or tracked record uses a snapshot built on each call from
 * the session manager, plus the time elapsed since the session started. Configuration, including
 * the refresh interval, goes through its own repository.
 */
package com.drabenex.xmediator.core.domain.segmentation.session

import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.initialization.SessionChangeObserver
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.domain.banner.AppVisibilityValue
import com.drabenex.xmediator.core.domain.initialization.session.SessionInfo
import com.drabenex.xmediator.core.domain.segmentation.stats.SessionStatsReport
import com.drabenex.xmediator.core.domain.segmentation.stats.segmentation
import com.drabenex.xmediator.core.domain.segmentation.stats.SegmentationSessionConfiguration
import com.drabenex.xmediator.core.domain.segmentation.stats.repository.SegmentationSessionConfigurationRepository
import com.drabenex.xmediator.core.domain.segmentation.stats.repository.SegmentationSessionRepository
import com.drabenex.xmediator.core.domain.segmentation.stats.util.CoroutinesScheduledExecutorService
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class DefaultSegmentationSessionService(
    private val scope: CoroutineScope,
    private val appVisibilityState: AppVisibilityState,
    private val executorService: CoroutinesScheduledExecutorService,
    private val sessionManager: SessionManager,
    private val segmentationSessionRepository: SegmentationSessionRepository,
    private val segmentationSessionConfigurationRepository: SegmentationSessionConfigurationRepository,
    private val dispatchers: CoroutineDispatchers
) : SegmentationSessionService {

    /**
     * The impression is tied to the session snapshot taken at call time, not to the session in
     * effect when start() ran.
     */
    override suspend fun trackImpression(
        adType: AdType,
        price: Float
    ) {
        XMediatorLogger.info(Category.segmentation) { "Impression tracked: $adType, $price" }
        segmentationSessionRepository.trackImpression(
            currentSessionInfo(),
            adType,
            price
        )
    }

    override suspend fun trackClose(
        adType: AdType,
        closeTimeSeconds: Long
    ) {
        XMediatorLogger.info(Category.segmentation) { "Close tracked: $adType, $closeTimeSeconds" }
        segmentationSessionRepository.trackClose(
            currentSessionInfo(),
            adType,
            closeTimeSeconds
        )
    }

    override fun start() {
        XMediatorLogger.info(Category.segmentation) { "Segmentation service started" }
        // Launched on the IO dispatcher, so start() returns without waiting for the repository
        // write.
        scope.launch(dispatchers.io) {
            val currentSession = currentSessionInfo()
            XMediatorLogger.debug(Category.segmentation) { "Creating new session: ${currentSession.id}" }
            segmentationSessionRepository.addSession(currentSession)
        }
        // The observer ignores any session argument and reads the current session when its
        // coroutine runs, so the stored record reflects whatever session is current at that
        // moment.
        sessionManager.addSessionChangeObserver(SessionChangeObserver {
            scope.launch(dispatchers.io) { segmentationSessionRepository.addSession(currentSessionInfo()) }
        })
        // There is no deduplication, so each emission triggers a start or a stop, and a repeated
        // Visible value reschedules the updater. The collection lives until the scope is
        // cancelled.
        appVisibilityState.flow.map { it == AppVisibilityValue.Visible }
            .onEach { isVisible ->
                if (isVisible) startSessionUpdater() else stopSessionUpdater()
            }
            .launchIn(scope)
    }

    /**
     * This serves as the executor's tick callback. Each tick updates the stored session with a new
     * snapshot on the IO dispatcher.
     */
    private fun launchSessionRefresh(timeSeconds: Long) {
        scope.launch(dispatchers.io) {
            segmentationSessionRepository.updateSession(currentSessionInfo())
        }
    }

    internal fun startSessionUpdater() {
        XMediatorLogger.debug(Category.segmentation) { "Starting session updater" }
        // Each tick saves the current session again
        executorService.onTick = this::launchSessionRefresh
        // The interval is read inside a coroutine because getConfiguration suspends. The callback
        // is assigned before scheduling, so the first tick already has it.
        scope.launch(dispatchers.io) {
            val updateTimeMs = segmentationSessionConfigurationRepository.getConfiguration().intervalUpdateTimeMs
            executorService.scheduleIntervalExecution(updateTimeMs, TimeUnit.MILLISECONDS)
        }
    }

    internal fun stopSessionUpdater() {
        XMediatorLogger.debug(Category.segmentation) { "Stopping session updater" }
        // Called on every transition to a non-visible state, even if no schedule was started.
        executorService.shutdown()
    }

    override suspend fun saveConfiguration(config: SegmentationSessionConfiguration) {
        XMediatorLogger.info(Category.segmentation) { "Saving configuration: $config" }
        segmentationSessionConfigurationRepository.saveConfiguration(config)
    }

    /**
     * The since and until bounds are passed through unchanged, and the result is null whenever the
     * repository returns null.
     */
    override suspend fun getSessionReport(
        since: Long,
        until: Long
    ): SessionStatsReport? =
        segmentationSessionRepository.getSessionStatsReport(since, until)

    private fun currentSessionInfo(): SessionInfo = sessionManager.currentSession().let {
        // The last field is elapsed wall time from the session clock. For example, with startDate
        // 1000 and currentMillis 61000, it is 60000. activeDuration is copied from the session as
        // it is.
        SessionInfo(it.id, it.startDate, it.activeDuration, sessionManager.clock.currentMillis() - it.startDate)
    }
}
