/*
 * Builds per-timeframe behavioral stats once and caches them. For each configured timeframe it
 * asks the session service and the purchase sink for reports over the same window, pairs the
 * results into a bundle, and keys it by the timeframe in seconds. getReports returns null until
 * generateReports has completed.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats

import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.domain.segmentation.purchases.PurchaseList
import com.drabenex.xmediator.core.domain.segmentation.purchases.PurchaseSink
import com.drabenex.xmediator.core.domain.segmentation.session.SegmentationSessionService
import com.drabenex.xmediator.core.domain.segmentation.stats.repository.SegmentationSessionConfigurationRepository
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class DefaultBehavioralStatsService(
    private val segmentationSessionReporter: SegmentationSessionService,
    private val purchaseEventReporter: PurchaseSink,
    private val segmentationSessionConfigurationRepository: SegmentationSessionConfigurationRepository,
    private val dispatchers: CoroutineDispatchers,
    private val timeProvider: WallClock,
    private val sessionManager: SessionManager
) : BehavioralStatsService {
    /**
     * Stays null until a generateReports call finishes. It is assigned only after every timeframe
     * is processed, so a failed run leaves it null and a later call builds it again.
     */
    private var reports: TimeframeReports? = null

    override fun getReports() = reports

    override suspend fun generateReports() {
        XMediatorLogger.info(Category.behavioralStats) { "Generating reports..." }

        // Once reports exist, later calls return early without rebuilding them.
        if (reports != null) {
            XMediatorLogger.debug(Category.behavioralStats) { "Reports already generated" }
            return
        }

        val now = timeProvider.currentMillis()
        val config = segmentationSessionConfigurationRepository.getConfiguration()
        val reportsMap = mutableMapOf<Long, StatsReportBundle>()

        config.reportTimeframesSeconds.forEach { timeFrameSeconds ->
            val sessionStartTime = sessionManager.session.startDate
            // Converts the timeframe from seconds to milliseconds before subtracting. For example,
            // 3600 with now at 1,000,000,000 gives a startTime of 996,400,000.
            val startTime = now - timeFrameSeconds * 1000
            // coroutineScope waits for both queries before the next timeframe starts. Timeframes
            // therefore run one after another, while the two queries in each run concurrently, and
            // a failure in either cancels the other and propagates.
            coroutineScope {

                val sessionReportDeferred = async(dispatchers.callContext) {
                    segmentationSessionReporter.getSessionReport(startTime, sessionStartTime)
                }

                val purchaseEventsDeferred = async(dispatchers.callContext) {
                    purchaseEventReporter.getReport(startTime, sessionStartTime)
                }

                val sessionReport = sessionReportDeferred.await()
                val purchaseReport = purchaseEventsDeferred.await()

                // A timeframe with neither report is left out of the map. If only one report is
                // present, the other is filled with zero counts or an empty purchase list.
                if (sessionReport != null || purchaseReport != null) {
                    reportsMap[timeFrameSeconds] =
                        StatsReportBundle(
                            sessionReport = sessionReport ?: SessionStatsReport(0, 0, 0, emptyMap()),
                            purchasesReport = purchaseReport ?: PurchaseList(emptyList())
                        )
                    XMediatorLogger.debug(Category.behavioralStats) { "Generated report for timeframe: $timeFrameSeconds" }
                }
            }
        }

        XMediatorLogger.debug(Category.behavioralStats) { "Generated reports: $reportsMap" }
        reports = TimeframeReports(reportsMap)
    }
}
