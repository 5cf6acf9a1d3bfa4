package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine

internal object LoadTransition : StateMachine.RewardedState {

    /**
     * An action that is not an BannerAction throws ClassCastException. Any action not listed
     * returns null.
     */
    override fun transition(action: Any): StateMachine.RewardedState? =
        when (action as BannerAction) {
            BannerAction.Load -> ShowTransition
            BannerAction.LoadCancel -> DestroyedState
            else -> null
        }
}
