/*
 * Collects tracking events into a pending set and uploads them in batches, either at once or after
 * an idle delay. handleBatch turns each payload into a BatchEvent and adds it. A configured
 * trigger event, or a set size that is a multiple of maxSize, calls sendEvents; otherwise
 * setIdleTimer arms a one-shot timer that calls sendEvents later. sendEvents swaps the pending set
 * for an empty one, builds a BatchRequest and posts it on a background coroutine; on failure the
 * events go back into the set and the timer is armed again. The pending set and idleTimer are
 * shared across threads and guarded by locking on this instance.
 */
package com.drabenex.xmediator.core.domain.tracking.batch

import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.buffer.utils.Timer
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.UptimeClock
import com.drabenex.xmediator.core.domain.segmentation.stats.BehavioralStatsService
import com.drabenex.xmediator.core.domain.tracking.BatchNotifierConfiguration
import com.drabenex.xmediator.core.domain.tracking.EventType
import com.drabenex.xmediator.core.domain.tracking.NotificationPayload
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.infrastructure.repositories.BatchEventsApiHolder
import com.drabenex.xmediator.core.infrastructure.repositories.SendBatchLambda
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentSkipListSet
import java.util.concurrent.atomic.AtomicReference

internal class BatchNotifierServiceDefault(
    private val configuration: BatchNotifierConfiguration,
    private val notifierRepository: BatchEventsApiHolder,
    private val batchRequestFactory: BatchRequestFactory,
    private val dispatchers: CoroutineDispatchers,
    private val behavioralStatsService: BehavioralStatsService
) : TrackingBatchHandler {

    private val timeProvider: Clock = UptimeClock()
    /**
     * Null means no delayed send is scheduled; it is read and written only under the instance
     * lock.
     */
    private var idleTimer: Timer? = null
    /**
     * SupervisorJob keeps one failed upload coroutine from cancelling the scope and any later
     * uploads.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatchers.background)
    /**
     * The reference lets sendEvents swap in a fresh set in one step; the skip-list set keeps
     * events sorted by id and ignores an event whose id is already present.
     */
    private val pendingEvents: AtomicReference<ConcurrentSkipListSet<BatchEvent>> =
        AtomicReference(ConcurrentSkipListSet<BatchEvent>())


    /**
     * Always returns Unit; the nullable return type is fixed by the overridden signature.
     */
    override fun handleBatch(event: EventType, payload: NotificationPayload): Unit? {

        val batchEvent = BatchEvent(
            id = payload.eventId,
            event = event,
            timestamp = timeProvider.currentMillis(),
            sessionId = payload.sessionId,
            placementId = payload.placementId,
            type = payload.type,
            result = payload.loadResult,
            userProperties = payload.userProperties,
            stats = payload.stats,
            consent = payload.consent,
            showDetails = payload.showDetails,
            adOpportunityReport = payload.adOpportunityReport,
            sessionScope = payload.sessionScope,
            globalStatsReport = payload.globalStatsReport,
            device = payload.device,
            discardedCachedInstances = payload.discardedCachedInstances,
            appDetails = payload.appDetails,
            adSpace = payload.adSpace,
            winnerInstance = payload.winnerInstance
        )
        // Adding under the same lock as the swap in sendEvents means an event lands either in the
        // set being sent or in its replacement, never between them.
        synchronized(this) { pendingEvents.get().add(batchEvent) }

        XMediatorLogger.info(Category.batchEvents) { appendingEventMessage(event, batchEvent) }

        // && binds tighter than ||, so a send happens for a trigger not ignored as a banner, or
        // when the size is a multiple of maxSize, which must be nonzero or the modulo throws. With
        // maxSize 5 the fifth event sends; if a failed batch of 5 is requeued and 3 more arrive, 8
        // waits and 10 sends.
        val isBanner = payload.type == AdType.BANNER
        // Send right away on a trigger event (banner triggers may be ignored) or when the batch is full
        if (configuration.triggers.contains(event) && !(configuration.ignoreBanTriggers && isBanner)
            || pendingEvents.get().size % configuration.maxSize == 0
        ) {
            XMediatorLogger.info(Category.batchEvents) { conditionMetMessage() }
            sendEvents()
        } else {
            // Arms the delayed send only if none is pending already.
            setIdleTimer()
        }
        return Unit
    }

    private fun sendEvents() {
        // Cancelling first stops an already scheduled timer from starting a second, empty send for
        // the events taken here.
        synchronized(this) {
            idleTimer?.cancel()
            idleTimer = null
        }
        val batch = try {
            // Swapping under the lock hands this call every pending event at once; toList keeps
            // their id order.
            val events = synchronized(this) { this.pendingEvents.getAndSet(ConcurrentSkipListSet()) }.toList()
            // Nothing to send, for example when the timer fires after a trigger already drained
            // the set.
            if (events.isEmpty()) return
            BatchRequest(
                events = events,
                timestamp = timeProvider.currentMillis(),
                appDetails = batchRequestFactory.appDetails,
                behavioralStatsReportTimeSeries = behavioralStatsService.getReports(),
            )
        } catch (e: Exception) {
            // Failures while building the request, such as from getReports, are only logged; the
            // events already taken out are not put back.
            XMediatorLogger.error(Category.batchEvents) { errorSendingBatchMessage(e) }
            return
        }

        // The upload runs on the background dispatcher, so handleBatch returns before the network
        // call ends.
        coroutineScope.launch {
            XMediatorLogger.info(Category.batchEvents) { sendingEventsMessage(batch) }
            // Any exception from the send becomes a NetworkError; a normal return counts as
            // success.
            val error = try {
                SendBatchLambda(notifierRepository, batch).invoke()
                null
            } catch (e: Exception) {
                HttpError.NetworkError(e)
            }
            if (error != null) {
                // Requeued events merge with newer ones in the pending set, and any whose id is
                // already there is dropped.
                XMediatorLogger.info(Category.batchEvents) { batchFailedMessage(batch, error) }
                // Put the events back so they are retried after the idle time
                synchronized(this@BatchNotifierServiceDefault) { pendingEvents.get().addAll(batch.events) }
                // A failed batch is retried only through the idle timer after maxIdleMillis,
                // unless a trigger or full batch sends sooner.
                setIdleTimer()
            }
        }
    }

    /**
     * The timer is created only when none is pending, so the delay counts from the first unsent
     * event and later events do not push it back.
     */
    @Synchronized
    private fun setIdleTimer() {
        if (idleTimer == null) {
            idleTimer = Timer(dispatchers.background)
            XMediatorLogger.info(Category.batchEvents) { sleepingMessage(this) }
            // One-shot: the callback calls sendEvents, which cancels and nulls this timer so the
            // next unsent event can arm a new one.
            idleTimer?.schedule(configuration.maxIdleMillis) {
                XMediatorLogger.info(Category.batchEvents) { finishedSleepingMessage() }
                sendEvents()
            }
        }
    }

    /**
     * Messages are passed to the logger as lambdas, so the logger decides whether each string gets
     * built.
     */
    private companion object {
        fun conditionMetMessage() = "Condition met, trying to send events"

        fun sleepingMessage(notifier: BatchNotifierServiceDefault) =
            "Sleeping for ${notifier.configuration.maxIdleMillis} millis"

        fun appendingEventMessage(event: EventType, batchEvent: BatchEvent) =
            "Appending event: ${event.name}, id = ${batchEvent.id}"

        fun errorSendingBatchMessage(e: Exception) = "Error sending batch: $e"

        fun sendingEventsMessage(batch: BatchRequest): String =
            "Send ${batch.events.size} events: [${describeEvents(batch.events)}]"

        fun batchFailedMessage(batch: BatchRequest, httpError: HttpError) =
            "Batch of ${batch.events.size} events failed: $httpError"

        fun finishedSleepingMessage() = "Finished sleeping, trying to send events"
    }

}
