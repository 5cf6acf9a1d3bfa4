/*
 * Maps each BannerState to the AdapterShowListener method it stands for. The when lists every
 * subclass of the sealed class, so a new state needs a branch here.
 */
package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener

internal object ShowEventDispatcher {

    fun dispatch(listener: AdapterShowListener, event: BannerState) = when (event) {
        is BannerState.NetworkImpressionState -> {
            // Present info calls the one-argument overload; null falls to the no-argument one.
            event.info?.let {
                listener.onNetworkImpression(it)
            } ?: listener.onNetworkImpression()
        }
        is BannerState.FailedToShow ->
            listener.onFailedToShow(event.adapterShowError)
        is BannerState.ShowedState ->
            listener.onShowed()
        is BannerState.ClickedState ->
            listener.onClicked()
        is BannerState.DismissedState ->
            listener.onDismissed()
    }
}
