package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal object ShowCancelTransition : StateMachine.RewardedState {
    override fun next(action: Any): StateMachine.RewardedState? =
        when (action as AdLoadState) {
            AdLoadState.Load -> {
                if (XMediatorToggles.bannerRequestCancellingFixEnabled) null else ShowCancelTransition
            }
            AdLoadState.LoadCancel -> MedicineItemEntity
            // Every show outcome returns to LoadCancelTransition, so only LoadCancel leaves the
            // cancel branch.
            AdLoadState.ShowError, AdLoadState.ShowSuccess, AdLoadState.CancelLoad -> LoadCancelTransition
        }
}
