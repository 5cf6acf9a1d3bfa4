/*
 * Turns each AdapterShowListener callback from the wrapped adapter into a BannerState and passes
 * it to StatefulBannerAdapter.dispatchEvent. That method forwards the event at once, or stores it
 * until a show listener is set.
 */
package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError

internal class ForwardingShowListener(private val owner: StatefulBannerAdapter) : AdapterShowListener {
    override fun onShowed() {
        owner.dispatchEvent(BannerState.ShowedState)
    }

    override fun onClicked() {
        owner.dispatchEvent(BannerState.ClickedState)
    }

    override fun onDismissed() {
        owner.dispatchEvent(BannerState.DismissedState)
    }

    override fun onFailedToShow(adapterShowError: AdapterShowError) {
        owner.dispatchEvent(BannerState.FailedToShow(adapterShowError))
    }

    /**
     * A null info marks the no-argument impression, so ShowEventDispatcher later calls the
     * matching overload.
     */
    override fun onNetworkImpression() {
        owner.dispatchEvent(BannerState.NetworkImpressionState(null))
    }

    override fun onNetworkImpression(info: AdapterImpressionInfo) {
        owner.dispatchEvent(BannerState.NetworkImpressionState(info))
    }
}
