// Stand-in for the AppLovin MAX SDK (not served on Maven Central): listener of a rewarded ad.
package com.applovin.mediation;

/** As MaxAdListener, plus the reward the user earned. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
