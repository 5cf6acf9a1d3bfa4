/*
 * Rewarded state that maps Fail to ClosedState, Close to ShowFailedState and Timeout to
 * DisplayingState; any other action returns null.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

import com.drabenex.xmediator.core.domain.StateMachine

internal object FailedState : StateMachine.RewardedState {
    override fun transition(action: Any): StateMachine.RewardedState? =
        when (action as RewardedAction) {
            RewardedAction.Fail -> ClosedState
            RewardedAction.Close -> ShowFailedState
            RewardedAction.Timeout -> DisplayingState
            else -> null
        }
}
