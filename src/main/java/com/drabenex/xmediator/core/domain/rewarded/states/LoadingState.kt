/*
 * Rewarded state where Show leads to FailedState and Fail to ClosedState; every other action, Load
 * included, returns null.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

import com.drabenex.xmediator.core.domain.StateMachine

internal object LoadingState : StateMachine.RewardedState {
    override fun transition(action: Any): StateMachine.RewardedState? =
        when (action as RewardedAction) {
            RewardedAction.Fail -> ClosedState
            RewardedAction.Show -> FailedState
            else -> null
        }
}
