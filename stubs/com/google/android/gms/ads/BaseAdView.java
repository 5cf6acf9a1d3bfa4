// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view: loads one ad for its unit and size, then reports impression and paid value. */
public class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private String adUnitId;
    private AdSize adSize;
    private ResponseInfo responseInfo;
    private boolean destroyed;

    public BaseAdView(Context context) { super(context); }

    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener listener) { adListener = listener; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize size) { adSize = size; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
    public boolean isLoading() { return false; }

    public void loadAd(AdRequest request) {
        final String unit = adUnitId;
        GoogleAdsStandIn.post(() -> {
            if (destroyed) return;
            AdListener l = adListener;
            if (GoogleAdsStandIn.fills(unit)) {
                float ecpm = GoogleAdsStandIn.ecpmOf(unit);
                responseInfo = new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter", "AdMob Network", ecpm);
                if (l != null) { l.onAdLoaded(); l.onAdImpression(); }
                OnPaidEventListener paid = onPaidEventListener;
                if (paid != null) paid.onPaidEvent(new AdValue(AdValue.PRECISION_ESTIMATED, "USD", (long) (ecpm * 1000)));
            } else if (l != null) {
                l.onAdFailedToLoad(GoogleAdsStandIn.noFill());
            }
        });
    }

    /** A click on the shown ad (the stand-in has no screen: tests call this). */
    public void performAdClick() {
        AdListener l = adListener;
        if (l != null) { l.onAdClicked(); l.onAdOpened(); }
    }

    public void pause() {}
    public void resume() {}

    public void destroy() {
        destroyed = true;
        adListener = null;
        onPaidEventListener = null;
    }
}
