package com.drabenex.xmediator.core.domain.rewarded.states

import com.drabenex.xmediator.core.domain.StateMachine

/** The ad failed or was closed before it was shown; nothing leads out of it. */
internal object ClosedState : StateMachine.RewardedState {
    override fun transition(action: Any): StateMachine.RewardedState? = null
}

/** The ad was shown to its end; nothing leads out of it. */
internal object CompletedState : StateMachine.RewardedState {
    override fun transition(action: Any): StateMachine.RewardedState? = null
}

/** Showing the ad failed; nothing leads out of it. */
internal object ShowFailedState : StateMachine.RewardedState {
    override fun transition(action: Any): StateMachine.RewardedState? = null
}
