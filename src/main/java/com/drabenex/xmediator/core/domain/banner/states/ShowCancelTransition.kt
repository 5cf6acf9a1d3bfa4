/*
 * Showing state entered after a cancel. LoadCancel destroys, and any show result or CancelLoad
 * leads to LoadCancelTransition.
 */
package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal object ShowCancelTransition : StateMachine.RewardedState {
    override fun transition(action: Any): StateMachine.RewardedState? =
        when (action as BannerAction) {
            BannerAction.Load -> {
                // With the toggle on, a repeated Load is rejected (null); with it off, the state
                // stays the same.
                if (XMediatorToggles.bannerRequestCancellingFixEnabled) null else ShowCancelTransition
            }
            BannerAction.LoadCancel -> DestroyedState
            BannerAction.ShowError, BannerAction.ShowSuccess, BannerAction.CancelLoad -> LoadCancelTransition
        }
}
