/*
 * Builds the rewarded StateMachine once, in the property initializer, passing IdleState and the
 * bypass toggle to its constructor, then uses onlyIf to attach an error callback to each listed
 * state and action pair. Every Load pair reports through the same load notifier, while the Show
 * pairs use one of three callbacks depending on the state. Both toggles are read during
 * construction, so a later toggle change does not affect a machine already built.
 */
package com.drabenex.xmediator.core.domain.rewarded.states

import com.drabenex.xmediator.core.domain.StateMachine
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal class RewardedStateMachineBuilder(
    notifyLoadErrorAlreadyUsed: LoadErrorNotifier,
    notifyShowErrorAlreadyUsed: () -> Unit,
    notifyShowErrorNotRequested: () -> Unit,
    notifyShowErrorLoading: () -> Unit
) {
    val machine = StateMachine<RewardedAction>(IdleState, XMediatorToggles.fullscreenByPassStateMachine).apply {
        val load = RewardedAction.Load
        val show = RewardedAction.Show
        /* LOAD */
        onlyIf(IdleRewardedState.instance, load, notifyLoadErrorAlreadyUsed)
        onlyIf(ShownRewardedState.instance, load, notifyLoadErrorAlreadyUsed)
        // These states only reject a load when the relaxed state machine is off
        if (!XMediatorToggles.fullscreenRelaxedStateMachineEnabled) {
            onlyIf(LoadingState, load, notifyLoadErrorAlreadyUsed)
            onlyIf(FailedState, load, notifyLoadErrorAlreadyUsed)
        }
        onlyIf(DisplayingState, load, notifyLoadErrorAlreadyUsed)
        onlyIf(ShowFailedState, load, notifyLoadErrorAlreadyUsed)
        onlyIf(CompletedState, load, notifyLoadErrorAlreadyUsed)
        onlyIf(ClosedState, load, notifyLoadErrorAlreadyUsed)
        /* SHOW */
        onlyIf(IdleRewardedState.instance, show, notifyShowErrorAlreadyUsed)
        onlyIf(ShownRewardedState.instance, show, notifyShowErrorAlreadyUsed)
        onlyIf(DisplayingState, show, notifyShowErrorAlreadyUsed)
        onlyIf(ShowFailedState, show, notifyShowErrorAlreadyUsed)
        onlyIf(ClosedState, show, notifyShowErrorAlreadyUsed)
        onlyIf(CompletedState, show, notifyShowErrorAlreadyUsed)
        // Show in IdleState goes to the not-requested callback and Show in LoadedState to the
        // loading callback, while LoadingState and FailedState get no Show entry here.
        onlyIf(IdleState, show, notifyShowErrorNotRequested)
        onlyIf(LoadedState, show, notifyShowErrorLoading)
    }
}
