/*
 * Rewarded state mapping Fail to ClosedState, AdDisplayed to the shared ShownRewardedState
 * instance, Reset to the IdleRewardedState instance and AdLoadFailed to LoadingState; other
 * actions return null.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

import com.drabenex.xmediator.core.domain.StateMachine

internal object LoadedState : StateMachine.RewardedState {
    override fun transition(action: Any): StateMachine.RewardedState? =
        when (action as RewardedAction) {
            RewardedAction.Fail -> ClosedState
            RewardedAction.AdDisplayed -> ShownRewardedState.instance
            RewardedAction.Reset -> IdleRewardedState.instance
            RewardedAction.AdLoadFailed -> LoadingState
            else -> null
        }
}
