/*
 * Events a banner adapter reports while showing: showed, clicked, dismissed, a network impression
 * with optional info, and a failure to show carrying the adapter's show error.
 */
package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError

internal sealed class BannerState {
    object ShowedState : BannerState()
    object ClickedState : BannerState()
    object DismissedState : BannerState()
    class NetworkImpressionState(val info: AdapterImpressionInfo?) : BannerState()
    data class FailedToShow(val adapterShowError: AdapterShowError) : BannerState()
}
