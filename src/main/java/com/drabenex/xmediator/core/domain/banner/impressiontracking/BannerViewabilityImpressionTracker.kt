/*
 * Tracks banner viewability by polling the banner's visibility on a fixed interval and reports a
 * single impression result through the callback given to start. Two coroutines cooperate. One, on
 * the main dispatcher, follows app visibility and sets a pause flag. The other, on the io
 * dispatcher, evaluates the view each interval, keeps a counter for the current state and fires
 * the result once the counter reaches that state's limit. Reaching the limit, or calling reset,
 * cancels both coroutines, so a tracker reports at most one result per start.
 */
package com.drabenex.xmediator.core.domain.banner.impressiontracking

import com.drabenex.xmediator.core.domain.banner.AdLoadState
import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.banner.AppVisibilityValue
import com.drabenex.xmediator.core.domain.banner.BannerVisibilityView
import com.drabenex.xmediator.core.domain.banner.ImpressionCounter
import com.drabenex.xmediator.core.domain.banner.ObstructionAwareVisibilityView
import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class BannerViewabilityImpressionTracker(
    private val coroutineDispatchers: CoroutineDispatchers,
    private val coroutineScope: CoroutineScope,
    private val viewable: BannerVisibilityView,
    private val config: ViewabilityConfiguration,
    private val uuid: String,
    private val appVisibilityState: AppVisibilityState
) : ImpressionTracker {
    /**
     * Both job fields are null before start and after any reset; reset uses a non-null loopJob to
     * tell that tracking is still running.
     */
    private var loopJob: Job? = null
    private var visibilityJob: Job? = null
    /**
     * Counter for the state seen most recently; it is null while that state is Idle, so Idle never
     * produces a result.
     */
    private var impressionProgress: ImpressionCounter? = null
    private var onResult: ((ImpressionResult) -> Unit)? = null
    /**
     * Atomic because the main-dispatcher collector writes it and the io loop reads it.
     */
    private val paused = AtomicBoolean(false)
    /**
     * Stays true until the first state change, so a reset before any change reports nothing.
     */
    private var isFirstUpdate = true
    private var viewabilityState: AdLoadState = AdLoadState.Idle
    private var state: ImpressionState = ImpressionState.Created

    private fun logDebug(message: () -> String) {
        XMediatorLogger.debug(
            Category.banner
        ) { formatLog(message) }
    }

    private fun formatLog(message: () -> String) =
        "($uuid) BannerViewabilityImpressionTracker: ${message()}"

    override fun start(callback: (ImpressionResult) -> Unit) {
        logDebug { startMessage() }
        onResult = callback
        startTracking()
    }

    // Reports an unfinished tracking as an error before stopping it.
    override fun reset() {
        // After a result, resetInternal has already nulled loopJob, so a later reset does not also
        // report Cancelled.
        if (!isFirstUpdate && loopJob != null) {
            onResult?.invoke(ImpressionResult.Error.Cancelled)
        }
        resetInternal()
    }

    override fun isImpressed(): Boolean = state == ImpressionState.Finished

    private fun startTracking() {

        // Hidden pauses the loop and Visible resumes it.
        visibilityJob = coroutineScope.launch(coroutineDispatchers.main) {
            appVisibilityState.flow.collect {
                when (it) {
                    AppVisibilityValue.Visible -> resume()
                    AppVisibilityValue.Hidden -> pause()
                }
            }
        }

        loopJob = coroutineScope.launch(coroutineDispatchers.io) {

            while (isActive) {
                // The delay comes before the first evaluation, so nothing is measured until one
                // interval has passed.
                delay(config.interval)

                // While paused, the loop keeps ticking but skips evaluation and counting entirely.
                if (paused.get().not()) {
                    val currentState = viewable.evaluate(config.minVisibleArea)
                    // A state change throws away the old counter, so progress only adds up while
                    // the state holds still.
                    if (currentState != viewabilityState) {
                        viewabilityState = currentState
                        isFirstUpdate = false
                        impressionProgress = when (currentState) {
                            AdLoadState.Idle -> null

                            AdLoadState.Failed -> {
                                ImpressionCounter(limit = config.closeErrorThreshold, step = config.interval)
                            }

                            AdLoadState.Loading -> {
                                ImpressionCounter(limit = config.viewErrorThreshold, step = config.interval)
                            }
                        }
                    }

                    // The first tick after a change already counts, so with interval 200 and limit
                    // 1000 the result fires on the fifth tick that sees the same state.
                    impressionProgress?.let {
                        it.count += it.step
                    }

                    checkImpression()
                }
            }
        }
    }

    /**
     * Checks only the count; which result is sent is decided by a fresh evaluation in
     * createResult.
     */
    private fun checkImpression() {
        impressionProgress
            ?.takeIf { it.count >= it.limit }
            ?.also {
                logDebug { impressionCallbackMessage() }
                onResult?.invoke(createResult())
                // Cancels the loop from inside itself, so it stops at its next delay or isActive
                // check.
                resetInternal()
            }
    }

    private fun createResult(): ImpressionResult {
        // Success needs the view to be in Loading at the moment the limit is reached; any other
        // state reports Unknown and logs what obstructs the view, if the view can tell.
        return if (viewable.evaluate(config.minVisibleArea) == AdLoadState.Loading) {
            state = ImpressionState.Finished
            ImpressionResult.Success
        } else {
            XMediatorLogger.debug(Category.banner) { describeObstruction() }
            ImpressionResult.Error.Unknown
        }
    }

    /**
     * Zeroes the counter before cancelling, so a late tick cannot meet its limit with old
     * progress.
     */
    private fun resetInternal() {
        impressionProgress?.count = 0L
        loopJob?.cancel()
        loopJob = null
        visibilityJob?.cancel()
        visibilityJob = null
    }

    private fun startMessage() =
        "start tracking [config=$config]"

    private fun impressionCallbackMessage() =
        "Triggering impression callback()"

    private fun describeObstruction() =
        "($uuid) BannerViewabilityImpressionTracker: Obstructed by ${(viewable as? ObstructionAwareVisibilityView)?.obstructingViewInfo}"

    private fun pause() {
        logDebug { pauseMessage() }
        paused.set(true)
        // Hiding the app restarts the count, but the remembered state stays, so after resume the
        // same counter refills from zero.
        impressionProgress?.count = 0L
    }

    private fun pauseMessage() =
        "pause()"

    private fun resume() {
        logDebug { resumeMessage() }
        paused.set(false)
    }

    private fun resumeMessage() =
        "resume()"
}
