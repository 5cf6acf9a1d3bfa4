/*
 * Reports a banner impression only when the network calls recordNetworkImpression(), and otherwise
 * reports a missing impression on reset() once the banner has been seen as shown. start() stores
 * the callback and begins collecting BannerShowController.beingShownFlow in the given scope, where
 * the inner checker flags the first Shown state. Both reset() and recordNetworkImpression() cancel
 * that collection and clear the callback, so after a recorded impression a reset() delivers
 * nothing.
 */
package com.drabenex.xmediator.core.domain.banner.impressiontracking

import com.drabenex.xmediator.core.domain.banner.BannerShowController
import com.drabenex.xmediator.core.domain.banner.ViewableState
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Tracker for impression of banners reported by the network.
 * It observes [ViewableState.Shown] through [BannerShowController].
 */
internal class BannerNetworkBasedImpressionTracker(
    coroutineScope: CoroutineScope,
    viewable: BannerShowController,
    private val uuid: String
) : ImpressionTracker {

    /**
     * Null before start() and after reset() or a recorded impression, so any result sent then is
     * dropped.
     */
    private var callback: ((ImpressionResult) -> Unit)? = null

    private val checker = ViewableShownChecker(coroutineScope, viewable)

    /**
     * Only recordNetworkImpression() moves this to Finished, and reset() leaves it as is, so
     * isImpressed() stays true.
     */
    private var state = ImpressionState.Created

    override fun start(callback: (ImpressionResult) -> Unit) {
        log { startMessage() }
        this.callback = callback
        checker.start()
    }

    // A banner that was shown without a network impression is reported as a missing impression
    override fun reset() {
        if (checker.shown) {
            log { missingImpressionErrorMessage() }
            callback?.invoke(ImpressionResult.MissingImpression)
        }
        checker.job?.cancel()
        checker.job = null
        callback = null
    }

    override fun recordNetworkImpression() {
        log { recordImpressionMessage() }
        // The result goes out before the state turns Finished, so the callback still sees
        // isImpressed() return false.
        callback?.invoke(ImpressionResult.Network)
        state = ImpressionState.Finished
        checker.job?.cancel()
        checker.job = null
        callback = null
    }

    override fun isImpressed(): Boolean = state == ImpressionState.Finished

    private fun log(message: () -> String) {
        XMediatorLogger.debug(Category.banner) { logMessage(uuid, message) }
    }

    inner class ViewableShownChecker(
        val coroutineScope: CoroutineScope,
        val viewable: BannerShowController
    ) {
        /**
         * Never cleared here once set, and other flow states leave it unchanged.
         */
        var shown = false
        var job: Job? = null

        fun start() {
            job = viewable.beingShownFlow
                .onEach {
                    if (it == ViewableState.Shown) {
                        shown = true
                    }
                }
                .launchIn(coroutineScope)
        }
    }

    companion object {

        private fun logMessage(uuid: String, message: () -> String) =
            "($uuid) BannerNetworkBasedImpressionTracker: ${message()}"

        private fun startMessage() = "start tracking "
        private fun recordImpressionMessage() = "record network impression "
        private fun missingImpressionErrorMessage() = "record missing impression error"
    }
}
