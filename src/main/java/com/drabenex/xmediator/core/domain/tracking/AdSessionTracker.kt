/*
 * Records the timing of one loaded ad's show session and turns each lifecycle callback into
 * notifier events. Load, ready and show-start times are set either by onAdLoaded or by the
 * loadedAt and loadPerceivedTime setters, and trackShowRequested stores the placement later events
 * use. Each track method rebuilds the waterfall with the stored impression info and builds a
 * ShowDetails from the current durations, then calls notifyAsync and notifyViewerEvent.
 * trackImpression and trackClosed also launch impression, stats and segmentation updates on the
 * tracking scope, some gated by toggles.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResultProvider
import com.drabenex.xmediator.core.utils.XMediatorToggles
import kotlinx.coroutines.launch
import java.util.UUID

internal class AdSessionTracker(
    private val waterfallResultProvider: WaterfallResultProvider,
    private val notifierService: NotifierService,
    private val timeProvider: Clock,
    private val opportunityTracker: AdOpportunityTracker?,
    private val adsEventsTracker: TrackingServices,
) {

    /**
     * Start point of the show duration measured at close; while it is null, trackClosed leaves
     * showDuration at 0.
     */
    private var readyTime: Long? = null
    private var showStartTime: Long = 0
    var loadStartTime: Long? = null
    private var placementId: String? = null
    private var loadDuration: Long = 0L
    private var showDuration: Long = 0L
    private var errorDuration: Long? = null
    /**
     * Starts at 0 rather than null; within this class, only the timeToShow setter changes it, and
     * it is reported as the elapsed time in every ShowDetails.
     */
    var elapsedTime: Long? = 0L
    /**
     * Kept from trackImpression so that later click, reward and close events carry the same
     * impression.
     */
    private var impressionInfo: AdapterImpressionInfo? = null

    val clock: Clock get() = timeProvider

    /** Load time as the app saw it (load() to fill); it is the load duration the events report. */
    var loadPerceivedTime: Long? = null
        set(value) {
            field = value
            if (value != null) loadDuration = value
        }

    /** When the fill reached the ad: the ready and show-start times count from here. */
    var loadedAt: Long? = null
        set(value) {
            field = value
            // Only a non-null value resets both start points; e.g. loadedAt = 5000 and a close at
            // 12000 give showDuration 7000.
            if (value != null) {
                readyTime = value
                showStartTime = value
            }
        }

    var showRequestedAt: Long = 0L

    /** Show request to the network's onShowed (set once by the ad); reported as the show's elapsed time. */
    var timeToShow: Long? = null
        set(value) {
            field = value
            // Unlike the other setters, a null is copied too and clears elapsedTime.
            elapsedTime = value
        }

    fun trackShowRequested(adSpace: String?) {
        placementId = adSpace
        showRequestedAt = timeProvider.currentMillis()
    }

    fun trackEarnedReward() {
        // Passes the stored impression info, which is null until trackImpression has run.
        val waterfall = waterfallResultProvider.currentResult().withImpression(impressionInfo)
        val showDetails = ShowDetails(errorDuration, loadDuration, null, null, elapsedTime, null)
        notifierService.notifyAsync(
            eventType = EventType.EarnedReward,
            callback = { notifierService.onEarnedReward(waterfall, showDetails, placementId) }
        )
        notifierService.notifyViewerEvent(EventType.EarnedReward, waterfall, showDetails)
    }

    fun trackImpression(impressionInfo: AdapterImpressionInfo?): String {
        this.impressionInfo = impressionInfo
        val waterfall = waterfallResultProvider.currentResult().withImpression(this.impressionInfo)
        // Copied to a local so the launched coroutines and the callback capture this value even if
        // a later show request changes placementId.
        val pid = placementId

        // Stats and the impression event are recorded only when the waterfall has a first success,
        // whose ecpm they use.
        waterfall.firstSuccess?.let { firstEcpm ->
            val ecpm = firstEcpm.ecpm
            if (XMediatorToggles.isSegmentationSessionStatsEnabled) {
                adsEventsTracker.scope.launch {
                    adsEventsTracker.segmentationSessionService.trackImpression(waterfall.adType, ecpm)
                }
            }
            if (XMediatorToggles.isStatsFirstEcpmsEnabled) {
                adsEventsTracker.scope.launch {
                    adsEventsTracker.globalStatsService.addFirstEcpm(waterfall.adType, firstEcpm.ecpm)
                }
            }
            adsEventsTracker.scope.launch {
                adsEventsTracker.impressionEventService.addImpression(
                    id = waterfall.id,
                    placementId = waterfall.placementId,
                    adType = waterfall.adType,
                    ecpm = firstEcpm.ecpm,
                    appAdSpace = pid,
                )
            }
        }

        // Copies the counters at this moment, so later checks don't change what this impression
        // reports; null when no opportunity tracker was given.
        val adOpportunityReport = opportunityTracker?.let {
            AdOpportunityReport(
                it.readyChecks,
                it.notReadyChecks,
                it.failToShows,
                it.timeUntilFirstCheck,
                it.timeUntilLastCheck,
            )
        }
        val showDetails = ShowDetails(errorDuration, loadDuration, null, null, elapsedTime, null)
        // A new id for each impression, passed to onImpression and returned to the caller.
        val transactionId = UUID.randomUUID().toString()
        // popAll is called only when impression events are to be notified; otherwise the
        // repository is left untouched and null is passed.
        val cachedInstances = if (notifierService.isToBeNotified(EventType.Impression)) {
            notifierService.discardedCachedInstancesRepository.popAll()
        } else {
            null
        }
        notifierService.notifyAsync(
            eventType = EventType.Impression,
            callback = { notifierService.onImpression(
                transactionId,
                waterfall,
                showDetails,
                adOpportunityReport,
                pid,
                cachedInstances
            ) }
        )
        notifierService.notifyViewerEvent(EventType.Impression, waterfall, showDetails)

        return transactionId
    }

    fun trackClick() {
        val waterfall = waterfallResultProvider.currentResult().withImpression(impressionInfo)
        val showDetails = ShowDetails(errorDuration, loadDuration, null, null, elapsedTime, null)
        notifierService.notifyAsync(
            eventType = EventType.Clicked,
            callback = { notifierService.onClick(
                waterfall,
                showDetails,
                placementId
            ) }
        )
        notifierService.notifyViewerEvent(EventType.Clicked, waterfall, showDetails)
    }

    fun trackImpressionError(error: ShowError) {
        // Only the delay until the first error is recorded.
        if (errorDuration == null) {
            // E.g. showStartTime 5000 and an error at 5800 record 800; later errors keep 800.
            errorDuration = timeProvider.currentMillis() - showStartTime
        }

        val waterfall = waterfallResultProvider.currentResult().withImpression(impressionInfo)
        val adOpportunityReport = opportunityTracker?.let {
            AdOpportunityReport(
                it.readyChecks,
                it.notReadyChecks,
                it.failToShows,
                it.timeUntilFirstCheck,
                it.timeUntilLastCheck,
            )
        }

        val showDetails = ShowDetails(errorDuration, loadDuration, null, error, elapsedTime, null)
        notifierService.notifyAsync(
            eventType = EventType.ImpressionError,
            callback = { notifierService.onImpressionError(
                waterfall,
                showDetails,
                adOpportunityReport,
                placementId
            ) }
        )
        notifierService.notifyViewerEvent(EventType.ImpressionError, waterfall, showDetails)
    }

    fun trackClosed(rewarded: Boolean?) {
        // Measured from readyTime, not showRequestedAt: ready at 1000 and closed at 31000 give
        // 30000 ms.
        readyTime?.let { showDuration = timeProvider.currentMillis() - it }

        val waterfall = waterfallResultProvider.currentResult().withImpression(impressionInfo)
        val idWf = waterfall.id
        val adType = waterfall.adType
        val duration = showDuration
        if (XMediatorToggles.isSegmentationSessionStatsEnabled) {
            adsEventsTracker.scope.launch {
                // Segmentation stats get whole seconds by integer division, so 30500 ms becomes
                // 30.
                adsEventsTracker.segmentationSessionService.trackClose(adType, duration / 1000)
            }
        }
        adsEventsTracker.scope.launch {
            // Updates the impression record keyed by the waterfall id with the show duration in
            // milliseconds.
            adsEventsTracker.impressionEventService.updateDuration(idWf, duration)
        }
        // Only close events fill the showDuration and rewarded slots.
        val showDetails = ShowDetails(errorDuration, loadDuration, showDuration, null, elapsedTime, rewarded)
        notifierService.notifyAsync(
            eventType = EventType.Closed,
            callback = { notifierService.onClosed(
                waterfall,
                showDetails,
                placementId
            ) }
        )
        notifierService.notifyViewerEvent(EventType.Closed, waterfall, showDetails)
    }

    fun onAdLoaded(placementId: String?) {
        this.placementId = placementId
        // Without loadStartTime, only the placement is recorded, and within this class the ready
        // and show-start times come only from the loadedAt setter.
        loadStartTime?.let {
            loadDuration = timeProvider.currentMillis() - it
            readyTime = timeProvider.currentMillis()
            showStartTime = timeProvider.currentMillis()
        }
    }
}
