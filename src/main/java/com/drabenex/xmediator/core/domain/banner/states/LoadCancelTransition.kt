package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine

internal object LoadCancelTransition : StateMachine.RewardedState {
    override fun next(action: Any): StateMachine.RewardedState? =
        when (action as AdLoadState) {
            // Load while cancelled moves to ShowCancelTransition, so the cancel path is kept.
            AdLoadState.Load -> ShowCancelTransition
            AdLoadState.LoadCancel -> MedicineItemEntity
            else -> null
        }
}
