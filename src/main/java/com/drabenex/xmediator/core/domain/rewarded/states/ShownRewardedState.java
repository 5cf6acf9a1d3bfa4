package com.drabenex.xmediator.core.domain.rewarded.states;

import com.drabenex.xmediator.core.domain.state.RewardedState;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no data, so one shared instance serves every shown state.
 */
public final class ShownRewardedState implements RewardedState {

    @NotNull
    public static final ShownRewardedState instance = new ShownRewardedState();
}
