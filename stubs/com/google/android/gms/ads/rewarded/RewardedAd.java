// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.GoogleAdsStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAdStandIn {
    private RewardedAd(String adUnitId) { super(adUnitId); }

    public static void load(Context context, final String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
        GoogleAdsStandIn.post(() -> {
            if (GoogleAdsStandIn.fills(adUnitId)) callback.onAdLoaded(new RewardedAd(adUnitId));
            else callback.onAdFailedToLoad(GoogleAdsStandIn.noFill());
        });
    }

    public RewardItem getRewardItem() { return RewardItem.DEFAULT_REWARD; }

    /** Shows; the user watches to the end and earns the reward before the ad closes. */
    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        showInternal(() -> { if (listener != null) listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD); });
    }
}
