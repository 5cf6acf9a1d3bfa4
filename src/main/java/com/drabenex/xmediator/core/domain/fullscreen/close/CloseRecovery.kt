/*
 * Watches one shown fullscreen ad for a missing close. start builds a
 * FullscreenEventTimeoutDetector and registers a CloseDetectionAction on it, so a timeout firing
 * comes back into handleCloseDetection. Show events arrive through onEvent or onShowEvent. Most of
 * them are only logged, but ShowFailed and Dismiss stop the watch through reset. State lives in
 * public mutable fields, so start must run first to set the callback and detector that later calls
 * use.
 */
package com.drabenex.xmediator.core.domain.fullscreen.close

import com.drabenex.xmediator.core.domain.fullscreen.ShowTimeoutHandler
import android.app.Activity
import com.drabenex.xmediator.core.domain.fullscreen.FullscreenEvent
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.cancel
import kotlin.time.Duration

class CloseRecovery(
    val tag: String,
    private val timeoutDuration: Duration,
    private val dispatchers: CoroutineDispatchers,
) {

    companion object {
        val logCategory = Category("CLOSE-RECOVERY")
    }

    var timeoutDetector: FullscreenEventTimeoutDetector? = null
    var closeCallback: (() -> Unit)? = null
    /**
     * Only Dismiss sets this, and neither reset nor start clears it, so once set it silences
     * handleCloseDetection for the life of this instance.
     */
    var dismissed: Boolean = false
    var activity: Activity? = null

    /** Watches the shown ad's activity: no close within timeoutDuration of leaving it runs onMissingClose. */
    fun start(activity: Activity, onMissingClose: () -> Unit) {
        this.activity = activity
        closeCallback = onMissingClose
        // inWholeMilliseconds truncates, so a timeout of 1500.9 ms reaches the detector as 1500.
        timeoutDetector = FullscreenEventTimeoutDetector(
            tag, activity, dispatchers, closeDelay = timeoutDuration.inWholeMilliseconds, logCategory = logCategory
        ).also { it.registerClose(CloseDetectionAction(this)) }
    }

    fun cleanUp() {
        XMediatorLogger.debug(logCategory) { cleanupMessage() }
        reset()
    }

    /** The same events under the handler's names; an earned reward is not a show event. */
    fun onEvent(event: ShowTimeoutHandler.Event) {
        // An event whose fullscreenEvent is null is ignored.
        event.fullscreenEvent?.let { onShowEvent(it) }
    }

    fun onShowEvent(event: FullscreenEvent) {
        when (event) {
            FullscreenEvent.Show -> XMediatorLogger.debug(logCategory) { "${showEventMessage(event)}" }
            // ShowFailed stops the watch but leaves dismissed false.
            FullscreenEvent.ShowFailed -> {
                XMediatorLogger.info(logCategory) { showFailedMessage() }
                reset()
            }

            FullscreenEvent.Dismiss -> {
                XMediatorLogger.info(logCategory) { dismissMessage() }
                dismissed = true
                reset()
            }

            FullscreenEvent.AdReload -> XMediatorLogger.debug(logCategory) { "${showEventMessage(event)}" }

            FullscreenEvent.ShowImpression -> XMediatorLogger.debug(logCategory) { "${showEventMessage(event)}" }
            FullscreenEvent.ShowClick -> XMediatorLogger.debug(logCategory) { "${showEventMessage(event)}" }
        }
    }

    fun handleCloseDetection() {
        // After a Dismiss a firing is ignored, so onMissingClose never runs once the ad has
        // reported its close.
        if (dismissed) return
        // activity is null after reset, so a firing that comes after a reset logs Unknown.
        val activityName = activity?.javaClass?.simpleName ?: "Unknown"
        XMediatorLogger.warning(logCategory) { missingCloseMessage(activityName) }
        // reset then nulls the callback, so a second firing logs again but runs onMissingClose at
        // most once per start.
        closeCallback?.invoke()
        reset()
    }

    // Stops the detector's jobs and scope, then drops the callback and activity
    private fun reset() {
        // Each job is cancelled and nulled before the scope itself is cancelled; timeoutDetector
        // stays assigned, so a repeat reset reaches the same detector.
        timeoutDetector?.let { detector ->
            detector.resumeJob?.cancel()
            detector.resumeJob = null
            detector.showJob?.cancel()
            detector.showJob = null
            detector.unregister()
            detector.scope.cancel()
        }
        closeCallback = null
        activity = null
    }

    private fun showEventMessage(event: FullscreenEvent) = "$tag Show event received ($event)"

    private fun cleanupMessage() = "$tag Cleaning up"

    private fun missingCloseMessage(activityName: String) =
        "$tag Missing close detected for $activityName"

    private fun showFailedMessage() = "$tag Show failed, cancelling validation"

    private fun dismissMessage() = "$tag Dismiss event received, cancelling validation"
}
