// Stand-in for Google Mobile Ads native ads (not served on Maven Central): only the members the
// app's native ad helper (app/ads/NativeAdHelper.kt) calls. Native ads load from the stand-in's
// in-process inventory (GoogleAdsStandIn) and report through the listeners; nothing goes over the network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Loads native ads of one ad unit; the result goes to the builder's listeners on the main looper. */
public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private boolean loading;

    private AdLoader(Builder builder) {
        adUnitId = builder.adUnitId;
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public boolean isLoading() { return loading; }

    public void loadAd(AdRequest request) {
        loading = true;
        GoogleAdsStandIn.post(() -> {
            loading = false;
            if (GoogleAdsStandIn.fills(adUnitId)) {
                NativeAd ad = new NativeAd(adUnitId, GoogleAdsStandIn.ecpmOf(adUnitId), adListener);
                if (nativeAdListener != null) nativeAdListener.onNativeAdLoaded(ad);
                if (adListener != null) adListener.onAdLoaded();
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(GoogleAdsStandIn.noFill());
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) { this.adUnitId = adUnitId; }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) { nativeAdListener = listener; return this; }
        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }
        public AdLoader build() { return new AdLoader(this); }
    }
}
