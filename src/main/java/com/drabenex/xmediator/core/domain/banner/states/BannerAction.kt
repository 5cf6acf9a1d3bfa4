package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine

/** What can happen to a banner's load; the transitions decide which are allowed when. */
internal enum class BannerAction {
    Load, LoadCancel, ShowError, ShowSuccess, CancelLoad,
}

/** The banner was destroyed (LoadCancel); nothing leads out of it. */
internal object DestroyedState : StateMachine.RewardedState {
    override fun transition(action: Any): StateMachine.RewardedState? = null
}
