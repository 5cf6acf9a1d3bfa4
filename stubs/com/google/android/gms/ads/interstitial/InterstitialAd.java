// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;
import com.google.android.gms.ads.GoogleAdsStandIn;

public class InterstitialAd extends FullScreenAdStandIn {
    private InterstitialAd(String adUnitId) { super(adUnitId); }

    public static void load(Context context, final String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        GoogleAdsStandIn.post(() -> {
            if (GoogleAdsStandIn.fills(adUnitId)) callback.onAdLoaded(new InterstitialAd(adUnitId));
            else callback.onAdFailedToLoad(GoogleAdsStandIn.noFill());
        });
    }

    public void show(Activity activity) { showInternal(null); }
}
