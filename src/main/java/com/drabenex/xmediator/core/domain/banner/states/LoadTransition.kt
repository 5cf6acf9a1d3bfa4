package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine

internal object LoadTransition : StateMachine.RewardedState {

    /**
     * An action that is not an AdLoadState throws ClassCastException. Any action not listed
     * returns null.
     */
    override fun next(action: Any): StateMachine.RewardedState? =
        when (action as AdLoadState) {
            AdLoadState.Load -> ShowTransition
            AdLoadState.LoadCancel -> MedicineItemEntity
            else -> null
        }
}
