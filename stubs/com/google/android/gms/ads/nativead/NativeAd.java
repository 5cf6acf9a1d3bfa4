// Stand-in for Google Mobile Ads native ads (not served on Maven Central): only the members the
// app's native ad helper (app/ads/NativeAdHelper.kt) calls. Native ads load from the stand-in's
// in-process inventory (GoogleAdsStandIn) and report through the listeners; nothing goes over the network.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/**
 * A loaded native ad: its text assets and media. Its impression is counted once, when a
 * NativeAdView first shows it; the impression is then reported to the load's AdListener and paid
 * at the unit's eCPM.
 */
public class NativeAd {
    private final String adUnitId;
    private final float ecpm;
    private final AdListener adListener;
    private final ResponseInfo responseInfo;
    private final MediaContent mediaContent = new MediaContent();
    private OnPaidEventListener paidEventListener;
    private boolean impressionRecorded;
    private boolean destroyed;

    public NativeAd(String adUnitId, float ecpm, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.ecpm = ecpm;
        this.adListener = adListener;
        this.responseInfo = new ResponseInfo("com.google.ads.mediation.admob.AdMobAdapter", "AdMob Network", ecpm);
    }

    public String getHeadline() { return "Sponsored"; }
    public String getBody() { return "Ad unit " + adUnitId; }
    public String getCallToAction() { return "Open"; }
    public Image getIcon() { return null; }
    public MediaContent getMediaContent() { return mediaContent; }
    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { paidEventListener = listener; }

    public void destroy() { destroyed = true; }

    /** Called by NativeAdView when it shows this ad; only the first time counts. */
    void recordImpression() {
        if (impressionRecorded || destroyed) return;
        impressionRecorded = true;
        if (adListener != null) adListener.onAdImpression();
        if (paidEventListener != null) {
            // eCPM is per thousand impressions; AdValue holds micros.
            paidEventListener.onPaidEvent(new AdValue(AdValue.PRECISION_ESTIMATED, "USD", (long) (ecpm * 1000)));
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
