/*
 * Measures how long a banner stays in one visibility state and reports a single ImpressionResult
 * through a callback. startTracking stores the view, config and callback, then launches two
 * coroutines. One runs on the main dispatcher and pauses or resumes tracking as the app is hidden
 * or shown. The other runs on the background dispatcher, polls the view each interval, adds to a
 * counter, and fires once the counter reaches its limit. Firing cancels both coroutines, which
 * ends tracking.
 */
package com.drabenex.xmediator.core.domain.banner.impressiontracking

import com.drabenex.xmediator.core.domain.banner.AdLoadState
import com.drabenex.xmediator.core.domain.banner.AppVisibilityValue
import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.banner.BannerShowController
import com.drabenex.xmediator.core.domain.banner.BannerVisibilityView
import com.drabenex.xmediator.core.domain.banner.ImpressionCounter
import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class ImpressionTracker2(
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
    private val uuid: String,
) {

    private val taskName: String = "Impression tracker"

    private var config: ViewabilityConfiguration? = null
    private var callback: ((ImpressionResult) -> Unit)? = null
    private var viewable: BannerShowController? = null

    private var impressionCounter: ImpressionCounter? = null

    private var visibilityJob: Job? = null

    private val appVisibilityState = AppVisibilityState()

    private var obstructionJob: Job? = null
    /**
     * Atomic because pause and resume write it on the main dispatcher while the polling loop reads
     * it on the background dispatcher.
     */
    private val paused = AtomicBoolean(false)

    /**
     * The last state the loop saw. A new counter is built only when the evaluated state differs
     * from it, so repeated identical states keep accumulating time.
     */
    private var visibilityState: AdLoadState = AdLoadState.Idle

    private var awaitingFirstState = true

    /**
     * Must run before the loops read config and viewable, since the polling loop reads them with
     * non-null assertions.
     */
    fun startTracking(
        viewable: BannerShowController,
        config: ViewabilityConfiguration,
        callback: (ImpressionResult) -> Unit
    ) {
        logDebug { describeConfig(config) }
        this.viewable = viewable
        this.config = config
        this.callback = callback

        // Pauses tracking while the app is in background and resumes it afterwards.
        visibilityJob = scope.launch(dispatchers.main) {
            appVisibilityState.flow.onEach {
                when (it) {
                    AppVisibilityValue.Visible -> resume()
                    AppVisibilityValue.Hidden -> pause()
                }
            }.collect()
        }

        // Polls the view's visibility once per interval and accumulates visible time.
        obstructionJob = scope.launch(dispatchers.background) {
            if (!isActive) return@launch

            // The first evaluation happens one interval after start, not at once.
            delay(config.interval)

            while (true) {
                if (!paused.get()) {
                    val currentConfig = this@ImpressionTracker2.config!!

                    val newState: AdLoadState? =
                        this@ImpressionTracker2.viewable?.evaluate(currentConfig.minVisibleArea)

                    // A null state, whether from an unset viewable or from evaluate itself, leaves
                    // the current counter as it is.
                    if (newState != null && newState != visibilityState) {
                        visibilityState = newState
                        awaitingFirstState = false

                        // Idle drops the counter, so nothing can fire. Loading and Failed each
                        // start a fresh counter built from different config values.
                        impressionCounter = when (newState) {
                            is AdLoadState.Idle   -> null
                            is AdLoadState.Loading -> ImpressionCounter(currentConfig.viewErrorThreshold, currentConfig.interval)
                            is AdLoadState.Failed  -> ImpressionCounter(currentConfig.time, currentConfig.interval)
                        }
                    }

                    // Each unpaused tick adds step. With step 200 and limit 1000, for example, the
                    // fifth tick reaches the limit.
                    impressionCounter?.let {
                        it.count += it.step
                    }

                    checkAndFireImpression()
                }

                // When checkAndFireImpression cancels this job, the loop ends here or in the next
                // delay.
                if (!isActive) return@launch

                delay(config.interval)
            }
        }
    }

    /**
     * Re-evaluates the view when the impression fires. Only a Failed state reports Failed. Any
     * other state, including null, logs the obstructing view and reports NotImpressed.
     */
    private fun evaluateViewability(): ImpressionResult {
        val viewState = viewable?.evaluate(config!!.minVisibleArea)
        return when (viewState) {
            AdLoadState.Failed  -> ImpressionResult.Failed
            else   -> {
                XMediatorLogger.debug(Category.banner) { describeObstruction(this) }

                ImpressionResult.NotImpressed
            }
        }
    }

    /**
     * Resetting the count means visible time must build up again from zero after returning to the
     * foreground. The counter and visibilityState themselves are kept.
     */
    private fun pause() {
        logDebug { pauseMessage() }
        paused.set(true)
        impressionCounter?.count = 0
    }

    private fun resume() {
        logDebug { resumeMessage() }
        paused.set(false)
    }

    /**
     * Fires at most once: after the callback it cancels both coroutines, so no further ticks or
     * visibility events reach this tracker.
     */
    private fun checkAndFireImpression() {
        val counter = impressionCounter
        if (counter != null && counter.count >= counter.limit) {
            logDebug { impressionCallbackMessage() }

            callback?.invoke(evaluateViewability())

            impressionCounter?.count = 0
            obstructionJob?.cancel()
            obstructionJob = null
            visibilityJob?.cancel()
            visibilityJob = null
        }
    }

    private companion object {

        fun describeConfig(config: ViewabilityConfiguration): String =
            "startTracking [config=$config]"

        /**
         * The obstruction detail is only available when the viewable is a BannerVisibilityView;
         * otherwise it prints null.
         */
        fun describeObstruction(tracker: ImpressionTracker2): String =
            "(${tracker.uuid}) ${tracker.taskName}: Obstructed by ${(tracker.viewable as? BannerVisibilityView)?.obstructingViewInfo}"

        fun impressionCallbackMessage(): String = "Triggering impression callback()"

        fun pauseMessage(): String = "pause()"

        fun resumeMessage(): String = "resume()"
    }

    private fun logDebug(message: () -> String) {
        XMediatorLogger.debug(Category.banner) {
            formatLogMessage(tracker = this, message)
        }
    }

    /**
     * Prefixes every message with the tracker's uuid and task name, so log lines from different
     * trackers can be told apart.
     */
    private fun formatLogMessage(
        tracker: ImpressionTracker2,
        message: () -> String,
    ) = "(${tracker.uuid}) ${tracker.taskName}: ${message()}"
}
