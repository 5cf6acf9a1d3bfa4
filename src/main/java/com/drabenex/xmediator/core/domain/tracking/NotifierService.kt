/*
 * Reports an ad's lifecycle along two paths: tracking notifications, which must pass the event
 * filter before the batch handler receives them, and debugging viewer events, which are saved
 * through SaveViewerEvent without that filter. Both kinds of work are launched as coroutines on
 * one background scope, so every public method returns before the notification or save runs. Load
 * outcomes enter through onLoadResult or onFinishedPhases. Each picks matched or unmatched from
 * its input and drains the discarded-instances repository only when that event will be sent.
 */
package com.drabenex.xmediator.core.domain.tracking

import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.tracking.batch.TrackingBatchHandler
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.DiscardedInstancesRepository
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain.EventPayload
import com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain.EventPayloadFactory
import com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain.ViewerEvent
import com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain.action.SaveViewerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class NotifierService(
    val payloadFactory: NotificationPayloadFactory,
    private val eventFilter: EventFilter,
    private val batchNotifierService: TrackingBatchHandler,
    val eventPayloadFactory: EventPayloadFactory,
    private val saveViewerEvent: SaveViewerEvent,
    private val sessionId: String?,
    internal val discardedCachedInstancesRepository: DiscardedInstancesRepository,
    uuidGenerator: UuidGenerator,
    coroutineDispatchers: CoroutineDispatchers
) {
    /**
     * Every launch in this class uses this scope, so filtering, payload building and saving run on
     * the background dispatcher rather than the caller's thread.
     */
    private val coroutineScope = CoroutineScope(coroutineDispatchers.background)

    /** The id of the ad this notifier reports for. */
    val uuid: String = uuidGenerator.generate()

    /**
     * Lets callers check the filter before doing work of their own; notifyAsync repeats the same
     * check inside its coroutine.
     */
    fun isToBeNotified(eventType: EventType): Boolean = eventFilter.accept(eventType)

    /**
     * Null when the result holds no success, as with an unmatched load, so those viewer events
     * carry a null instance id.
     */
    private fun InternalLoadResult.extractInstanceId(): String? = findFirstSuccess()?.information?.id

    // Builds the payload lazily, only when the event passes the filter.
    fun notifyAsync(eventType: EventType, callback: suspend () -> NotificationPayload) {
        // The filter is checked inside the coroutine, so for a rejected event the callback is
        // never invoked and no payload is built.
        coroutineScope.launch {
            if (eventFilter.accept(eventType)) {
                val notificationPayload = callback.invoke()
                batchNotifierService.handleBatch(eventType, notificationPayload)
            }
        }
    }

    internal fun notifyViewerEvent(
        eventType: EventType,
        loadResult: InternalLoadResult,
        fullscreenAd: ShowDetails?
    ) {
        // The viewer event is saved whatever the event filter decides; only the tracking path in
        // notifyAsync is filtered.
        val instanceId = loadResult.extractInstanceId()
        val eventPayload = eventPayloadFactory.build(
            internalLoadResult = loadResult,
            showDetails = fullscreenAd,
        )
        // The mapping is one to one, and the when has no else, so adding an EventType value breaks
        // compilation here until it is mapped.
        val typeToSave = when (eventType) {
            EventType.MatchedRequest -> ViewerEvent.Type.MatchedRequest
            EventType.UnmatchedRequest -> ViewerEvent.Type.UnmatchedRequest
            EventType.Impression -> ViewerEvent.Type.Impression
            EventType.ImpressionError -> ViewerEvent.Type.ImpressionError
            EventType.Clicked -> ViewerEvent.Type.Clicked
            EventType.EarnedReward -> ViewerEvent.Type.EarnedReward
            EventType.Closed -> ViewerEvent.Type.Closed
        }
        saveEvent(sessionId, instanceId, typeToSave, eventPayload)
    }

    /**
     * A viewer event of the ad's own course (created, loading, received from the buffer): saved
     * under the load's lifecycle id, or the ad's [uuid] before any load.
     */
    fun notifyViewerEvent(uuid: String, lifecycleId: String?, type: ViewerEvent.Type, payload: EventPayload) {
        saveEvent(sessionId, lifecycleId ?: uuid, type, payload)
    }

    fun onLoadResult(loadResult: InternalLoadResult) {
        val eventType = if (loadResult.hasSuccess) {
            EventType.MatchedRequest
        } else {
            EventType.UnmatchedRequest
        }

        // Draining happens on the caller's thread before the launch, and only for an accepted
        // event, so a rejected event leaves the repository as it was and the callback captures the
        // drained list.
        val discardedInstances = if (eventFilter.accept(eventType)) {
            discardedCachedInstancesRepository.popAll()
        } else {
            null
        }

        notifyAsync(eventType) {
            payloadFactory.createPayload(
                loadResult = loadResult,
                discardedCachedInstances = discardedInstances
            )
        }

        // Passes null show details because a load result has no show yet, so the viewer payload
        // comes from the load result alone.
        notifyViewerEvent(eventType, loadResult, null)
    }

    /**
     * Unlike onLoadResult, the match comes from the winning outcome rather than hasSuccess, the
     * outcome goes into the payload as the winner instance, and no viewer event is saved.
     */
    fun onFinishedPhases (successOutcome: InstanceOutcome.SuccessOutcome?, internalLoadResult: InternalLoadResult) {
        val eventType = if (successOutcome == null) {
            EventType.UnmatchedRequest
        } else {
            EventType.MatchedRequest
        }

        val discardedInstances = if (eventFilter.accept(eventType)) {
            discardedCachedInstancesRepository.popAll()
        } else {
            null
        }

        notifyAsync(eventType) {
            payloadFactory.createPayload(
                loadResult = internalLoadResult,
                winnerInstance = successOutcome,
                discardedCachedInstances = discardedInstances
            )
        }
    }

    fun onDestroyed(loadResult: InternalLoadResult?) {
        // A null load result, as when the ad is destroyed before any load, gives a null instance
        // id for the saved event.
        val instanceId = loadResult?.extractInstanceId()
        saveEvent(sessionId, instanceId, ViewerEvent.Type.Destroyed, eventPayloadFactory.build())
    }

    private fun saveEvent(
        sessionId: String?,
        instanceId: String?,
        eventType: ViewerEvent.Type,
        eventPayload: EventPayload
    ) {
        // Each save gets its own coroutine with no filter check, so a save is launched for every
        // viewer event.
        coroutineScope.launch {
            saveViewerEvent.execute(
                sessionId = sessionId,
                instanceId = instanceId,
                eventType = eventType,
                eventPayload = eventPayload
            )
        }
    }
}
