package com.drabenex.xmediator.mediation.google_ads.internal

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.adapters.Showable
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * A rewarded adapter as its Google callbacks see it (GoogleRewardedAdapter, GoogleRewardedAdapter2):
 * the loaded ad is stored here, events go to its listeners.
 */
internal interface GoogleRewardedAdHolder : Loadable, Showable {
    var rewardedAd: RewardedAd?
    val loadParams: AdLoadParams
    val logger: AdLogger
}
