/*
 * Showing state after a Load: ShowError or ShowSuccess return to LoadTransition, CancelLoad moves
 * to LoadCancelTransition, and LoadCancel destroys.
 */
package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal object ShowTransition : StateMachine.RewardedState {
    /**
     * This when has no else branch, so every BannerAction value must be listed.
     */
    override fun transition(action: Any): StateMachine.RewardedState? =
        when (action as BannerAction) {
            BannerAction.Load -> {
                // With the toggle on, a second Load while showing yields null; with it off, the
                // state stays ShowTransition.
                if (XMediatorToggles.bannerRequestCancellingFixEnabled) null else ShowTransition
            }
            BannerAction.LoadCancel -> DestroyedState
            BannerAction.ShowError, BannerAction.ShowSuccess -> LoadTransition
            BannerAction.CancelLoad -> LoadCancelTransition
        }
}
