package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal object ShowTransition : StateMachine.RewardedState {
    /**
     * This when has no else branch, so every AdLoadState value must be listed.
     */
    override fun next(action: Any): StateMachine.RewardedState? =
        when (action as AdLoadState) {
            AdLoadState.Load -> {
                // With the toggle on, a repeated Load returns null. With it off, the state stays
                // the same.
                if (XMediatorToggles.bannerRequestCancellingFixEnabled) null else ShowTransition
            }
            AdLoadState.LoadCancel -> MedicineItemEntity
            AdLoadState.ShowError, AdLoadState.ShowSuccess -> LoadTransition
            // Cancelling mid-show moves to the cancel branch.
            AdLoadState.CancelLoad -> LoadCancelTransition
        }
}
