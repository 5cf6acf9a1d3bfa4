/*
 * Holds a StateMachine over BannerAction whose first state is LoadTransition, and hands it the
 * constructor's callback for a Load that arrives after destruction.
 */
package com.drabenex.xmediator.core.domain.banner.states

import com.drabenex.xmediator.core.domain.StateMachine

internal class BannerStateMachine constructor(
    notifyLoadErrorAlreadyUsed: () -> Unit
) {
    private val stateMachine = StateMachine<BannerAction>(
        LoadTransition, false
    ).apply {
        // Ties the Load action in DestroyedState to notifyLoadErrorAlreadyUsed.
        onlyIf(DestroyedState, BannerAction.Load, notifyLoadErrorAlreadyUsed)
    }
}
