package com.drabenex.xmediator.core.domain.rewarded.states;

import com.drabenex.xmediator.core.domain.state.RewardedState;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no data, so one shared instance serves every idle state.
 */
public final class IdleRewardedState implements RewardedState {

    @NotNull
    public static final IdleRewardedState instance = new IdleRewardedState();
}
