/*
 * State reached after a cancel: Load moves to ShowCancelTransition, LoadCancel to DestroyedState,
 * and ShowError, ShowSuccess or CancelLoad give null.
 */
package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine

internal object LoadCancelTransition : StateMachine.RewardedState {
    override fun transition(action: Any): StateMachine.RewardedState? =
        when (action as BannerAction) {
            BannerAction.Load -> ShowCancelTransition
            BannerAction.LoadCancel -> DestroyedState
            else -> null
        }
}
