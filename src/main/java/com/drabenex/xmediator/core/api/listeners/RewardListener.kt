package com.drabenex.xmediator.core.api.listeners

/**
 * Reward listener of a Rewarded ad: told when the user has earned the reward.
 */
interface RewardListener {
    fun onEarnedReward()
}
