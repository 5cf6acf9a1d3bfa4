package com.drabenex.xmediator.core.domain.rewarded

import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.adapters.Rewardable

/** Told when the user earned the reward of a rewarded ad. */
fun interface RewardListener {
    fun onEarnReward()
}

/** A fullscreen adapter that also reports the earned reward. */
abstract class RewardedAdapter : InterstitialAdapter(), Rewardable {
    override var rewardListener: RewardListener? = null
}
