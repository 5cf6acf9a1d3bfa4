package com.drabenex.xmediator.core.domain.fullscreen

import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Watches one show: if the ad neither shows nor reports an impression within [showTimeoutMillis]
 * after [start], the callback given to [start] runs once (a missing show).
 */
class ShowTimeoutHandler(
    private val tag: String,
    private val showTimeoutMillis: Long,
    dispatchers: CoroutineDispatchers,
) {
    /** The show events the handler (and the close detectors) are told of. */
    enum class Event(val fullscreenEvent: FullscreenEvent?) {
        SHOW(FullscreenEvent.Show),
        FAIL_SHOW(FullscreenEvent.ShowFailed),
        IMPRESSION(FullscreenEvent.ShowImpression),
        CLICK(FullscreenEvent.ShowClick),
        EARN_REWARD(null),
        DISMISS(FullscreenEvent.Dismiss),
    }

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.main)
    private var timeoutJob: Job? = null

    fun start(onMissingShow: () -> Unit) {
        timeoutJob?.cancel()
        timeoutJob = scope.launch {
            delay(showTimeoutMillis)
            XMediatorLogger.warning(logCategory) { "$tag No show after $showTimeoutMillis ms" }
            onMissingShow()
        }
    }

    /** Any sign that the ad is on screen (or failed, or closed) ends the watch. */
    fun onEvent(event: Event) {
        XMediatorLogger.debug(logCategory) { "$tag Event received ($event)" }
        timeoutJob?.cancel()
        timeoutJob = null
    }

    fun cleanUp() {
        timeoutJob?.cancel()
        timeoutJob = null
        scope.cancel()
    }

    companion object {
        val logCategory = Category("SHOW-TIMEOUT")
    }
}
