package com.drabenex.xmediator.core.domain.fullscreen

import com.drabenex.xmediator.core.domain.tracking.EventType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds back the dismissal of a shown fullscreen ad (Fullscreen, with the closeDelay toggle) until
 * the events it must report first have arrived: the impression, and for rewarded ads the reward.
 * A close whose events are missing waits for them, at most the network's close-detector delay.
 */
internal class CloseDelayTracker(adType: AdType, dispatchers: CoroutineDispatchers) {
    val requiredEvents: Set<EventType> =
        if (adType == AdType.REWARDED) setOf(EventType.Impression, EventType.EarnedReward) else setOf(EventType.Impression)
    val receivedEvents: MutableSet<EventType> = ConcurrentHashMap.newKeySet()
    var pendingClose: (() -> Unit)? = null
    var delayJob: Job? = null
    val scope = CoroutineScope(SupervisorJob() + dispatchers.main)

    fun delayClose(outcome: InstanceOutcome.SuccessOutcome?, close: () -> Unit) {
        if (receivedEvents.containsAll(requiredEvents)) {
            close()
            return
        }
        pendingClose = close
        delayJob = scope.launch {
            delay(XMediatorToggles.getFullscreenCloseDetectorDelay(outcome?.information?.name.orEmpty()))
            completeClose()
        }
    }

    /** Runs the held close now, once. */
    fun completeClose() {
        delayJob?.cancel()
        delayJob = null
        val close = pendingClose
        pendingClose = null
        close?.invoke()
    }
}
