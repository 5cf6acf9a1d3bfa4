package com.drabenex.xmediator.core.domain.state

/** A state of a fullscreen ad's life (see StateMachine.RewardedState). */
interface RewardedState
