/*
 * Receives the rewarded load result and reports it through a GoogleRewardedAdHolder. On failure,
 * Google's code and message are wrapped in AdapterLoadError.RequestFailed, and the holder's ad is
 * left as it was.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

internal class GoogleRewardedLoadCallback(private val adapter: GoogleRewardedAdHolder) : RewardedAdLoadCallback() {

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        // The ad is stored before success is reported, so isReady already returns true when
        // success listeners run.
        adapter.rewardedAd = rewardedAd
        adapter.logger.i { loadSuccessMessage(rewardedAd.responseInfo) }
        adapter.reportAdLoadSuccess(rewardedAd.responseInfo, adapter.logger, null)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        adapter.logger.i { loadErrorMessage(adError, adapter.loadParams) }
        adapter.reportAdLoadFailure(
            AdapterLoadError.RequestFailed(
                code = adError.code,
                message = adError.message
            ),
            adapter.logger
        )
    }
}
