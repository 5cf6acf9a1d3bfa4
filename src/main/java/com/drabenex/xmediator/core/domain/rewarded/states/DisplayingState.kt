/*
 * Rewarded state whose only outgoing transition is Fail to CompletedState; every other action
 * returns null.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

import com.drabenex.xmediator.core.domain.StateMachine

internal object DisplayingState : StateMachine.RewardedState {
    /**
     * The cast throws ClassCastException if action is not a RewardedAction.
     */
    override fun transition(action: Any): StateMachine.RewardedState? =
        when (action as RewardedAction) {
            RewardedAction.Fail -> CompletedState
            else -> null
        }
}
