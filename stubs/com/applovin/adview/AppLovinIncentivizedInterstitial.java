// Stand-in for the AppLovin SDK (not served on Maven Central): only the members the bundled
// ad SDK's AppLovin/MAX adapters call. Ads load from an in-process inventory (AppLovinStandIn)
// and report through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinStandIn;

import java.util.Collections;

/** A rewarded ad of a zone: preload, then show with reward and playback callbacks. */
public class AppLovinIncentivizedInterstitial {
    private final String zoneId;
    private AppLovinAd loadedAd;

    public AppLovinIncentivizedInterstitial(String zoneId) { this.zoneId = zoneId; }

    public String getZoneId() { return zoneId; }

    public void preload(final AppLovinAdLoadListener listener) {
        AppLovinStandIn.post(() -> {
            if (AppLovinStandIn.fills(zoneId)) {
                loadedAd = new AppLovinAd(zoneId, "INCENTIVIZED");
                if (listener != null) listener.adReceived(loadedAd);
            } else if (listener != null) {
                listener.failedToReceiveAd(AppLovinStandIn.NO_FILL);
            }
        });
    }

    public boolean isAdReadyToDisplay() { return loadedAd != null; }

    /** Plays the ad to the end: displayed, playback, reward verified, hidden. The ad is used up. */
    public void show(Activity activity, final AppLovinAdRewardListener rewardListener,
                     final AppLovinAdVideoPlaybackListener playbackListener,
                     final AppLovinAdDisplayListener displayListener,
                     final AppLovinAdClickListener clickListener) {
        final AppLovinAd ad = loadedAd;
        if (ad == null) return;
        loadedAd = null;
        AppLovinStandIn.post(() -> {
            if (displayListener != null) displayListener.adDisplayed(ad);
            if (playbackListener != null) playbackListener.videoPlaybackBegan(ad);
            if (rewardListener != null) rewardListener.userRewardVerified(ad, Collections.singletonMap("amount", "1"));
            if (playbackListener != null) playbackListener.videoPlaybackEnded(ad, 100.0, true);
            AppLovinStandIn.post(() -> { if (displayListener != null) displayListener.adHidden(ad); });
        });
    }
}
