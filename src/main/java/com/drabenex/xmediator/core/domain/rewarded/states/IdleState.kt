/*
 * Rewarded state where Load moves to LoadedState and Fail to ClosedState; every other action, Show
 * included, returns null.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

import com.drabenex.xmediator.core.domain.StateMachine

internal object IdleState : StateMachine.RewardedState {
    override fun transition(action: Any): StateMachine.RewardedState? =
        when (action as RewardedAction) {
            RewardedAction.Fail -> ClosedState
            RewardedAction.Load -> LoadedState
            else -> null
        }
}
