/*
 * Watches one shown fullscreen ad for both a missing show and a missing close. start builds a
 * FullscreenEventTimeoutDetector with both delays and registers two actions that call back into
 * handleMissingShowDetection and handleMissingCloseDetection. Show events fed through onEvent or
 * onShowEvent record show evidence, or end the watch on ShowFailed and Dismiss. The handlers,
 * cleanUp and those two events share reset, which stops the detector and drops the callbacks.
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

class FullscreenEventDetector(
    val tag: String,
    private val showDelay: Duration,
    private val closeDelay: Duration,
    private val dispatchers: CoroutineDispatchers,
) {

    companion object {

        val logCategory = Category("FULLSCREEN-EVENT-DETECTOR")
    }

    var timeoutDetector: FullscreenEventTimeoutDetector? = null
    var missingShowCallback: (() -> Unit)? = null
    var missingCloseCallback: (() -> Unit)? = null
    /**
     * Set by every show-side event except ShowFailed and Dismiss and never cleared; here it is
     * read only by the two warning messages.
     */
    var showEventReceived: Boolean = false
    /**
     * showFailed and dismissed are never cleared, so once either one is set, both handlers return
     * early for the life of this instance.
     */
    var showFailed: Boolean = false
    var dismissed: Boolean = false
    var activity: Activity? = null

    /** Watches the shown ad's activity: no show within showDelay, or no close within closeDelay of leaving it. */
    fun start(activity: Activity, onMissingShow: () -> Unit, onMissingClose: () -> Unit) {
        this.activity = activity
        missingShowCallback = onMissingShow
        missingCloseCallback = onMissingClose
        // Both delays are truncated to whole milliseconds, e.g. 2.5 s becomes 2500. registerShow
        // takes the show action first and the close action second.
        timeoutDetector = FullscreenEventTimeoutDetector(
            tag, activity, dispatchers, showDelay.inWholeMilliseconds, closeDelay.inWholeMilliseconds, logCategory
        ).also { it.registerShow(MissingShowDetectionAction(this), MissingCloseDetectionAction(this)) }
    }

    fun cleanUp() {
        XMediatorLogger.debug(logCategory) { cleanupMessage() }
        reset()
    }

    /** The same events under the handler's names; an earned reward is not a show event. */
    fun onEvent(event: ShowTimeoutHandler.Event) {
        event.fullscreenEvent?.let { onShowEvent(it) }
    }

    fun onShowEvent(event: FullscreenEvent) {
        when (event) {
            // Show only records that it arrived; watching goes on, so a missing close can still be
            // caught.
            FullscreenEvent.Show -> {
                XMediatorLogger.debug(logCategory) { showEventMessage(event) }
                showEventReceived = true
            }

            FullscreenEvent.ShowFailed -> {
                XMediatorLogger.info(logCategory) { showFailedMessage() }
                showFailed = true
                reset()
            }

            // These count as show evidence, the same as Show, and also leave the watch running.
            FullscreenEvent.AdReload,
            FullscreenEvent.ShowImpression,
            FullscreenEvent.ShowClick, -> {
                XMediatorLogger.debug(logCategory) { showEventMessage(event) }
                showEventReceived = true
            }

            FullscreenEvent.Dismiss -> {
                XMediatorLogger.info(logCategory) { dismissMessage() }
                dismissed = true
                reset()
            }
        }
    }

    fun handleMissingCloseDetection() {
        // Whichever handler fires first runs its callback and then resets, nulling both callbacks,
        // so a later firing of the other one can only log.
        if (showFailed || dismissed) return
        val activityName = activity?.javaClass?.simpleName ?: "Unknown"
        XMediatorLogger.warning(logCategory) { missingCloseMessage(activityName) }
        missingCloseCallback?.invoke()
        reset()
    }

    fun handleMissingShowDetection() {
        // A failed show or an ad that has already been dismissed makes a late firing do nothing.
        if (showFailed || dismissed) return
        val activityName = activity?.javaClass?.simpleName ?: "Unknown"
        XMediatorLogger.warning(logCategory) { missingShowMessage(activityName) }
        missingShowCallback?.invoke()
        reset()
    }

    // Stops the detector's jobs and scope, then drops the callbacks and activity
    fun reset() {
        timeoutDetector?.let { detector ->
            detector.resumeJob?.cancel()
            detector.resumeJob = null
            detector.showJob?.cancel()
            detector.showJob = null
            detector.unregister()
            detector.scope.cancel()
        }
        missingShowCallback = null
        missingCloseCallback = null
        activity = null
    }

    private fun showEventMessage(event: FullscreenEvent) = "$tag Show event received ($event)"

    private fun cleanupMessage() = "$tag Cleaning up"

    /**
     * The message reports whether any show evidence arrived, which tells a stuck ad apart from one
     * that never showed.
     */
    private fun missingCloseMessage(activityName: String) =
        "$tag Missing close detected for $activityName " +
            "with show events received: $showEventReceived"

    private fun showFailedMessage() = "$tag Show failed, cancelling validation"

    private fun missingShowMessage(activityName: String) =
        "$tag Missing show detected for $activityName " +
            "with show events received: $showEventReceived"

    private fun dismissMessage() = "$tag Dismiss event received, cancelling validation"
}
