/*
 * Rewarded-ad state shared through one static instance, whose transition and next both return null
 * for any action; next only delegates to transition, so a change to transition changes both.
 */
package com.drabenex.xmediator.core.domain.rewarded.states;

import com.drabenex.xmediator.core.domain.StateMachine;

import org.jetbrains.annotations.NotNull;

public final class IdleRewardedState implements StateMachine.RewardedState {

    @NotNull
    public static final IdleRewardedState instance = new IdleRewardedState();

    /** No action leads out of this state. */
    @Override
    public StateMachine.RewardedState transition(@NotNull Object action) {
        return null;
    }

    @Override
    public StateMachine.RewardedState next(@NotNull Object action) {
        return transition(action);
    }
}
