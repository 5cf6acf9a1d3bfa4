// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the bundled
// ad SDK's MAX adapters call. Ads load from the in-process inventory (AppLovinStandIn) and report
// through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxStandInLoader;
import com.applovin.sdk.AppLovinStandIn;

import java.util.HashMap;
import java.util.Map;

/** An interstitial ad unit: load, then show once (displayed, revenue paid, hidden). */
public class MaxInterstitialAd {
    protected final String adUnitId;
    protected final MaxAdFormat format;
    protected MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private MaxAd loadedAd;
    private boolean destroyed;

    public MaxInterstitialAd(String adUnitId) { this(adUnitId, MaxAdFormat.INTERSTITIAL); }

    protected MaxInterstitialAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public String getAdUnitId() { return adUnitId; }
    public void setListener(MaxAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }
    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }
    public void setLocalExtraParameter(String key, Object value) { localExtraParameters.put(key, value); }

    public void loadAd() {
        if (destroyed) return;
        MaxStandInLoader.load(adUnitId, format, null, listener, ad -> loadedAd = ad);
    }

    public boolean isReady() { return !destroyed && loadedAd != null; }

    public void showAd() { showAd(null); }

    public void showAd(String placement) {
        final MaxAd ad = loadedAd;
        final MaxAdListener l = listener;
        if (ad == null) {
            if (l != null) AppLovinStandIn.post(() -> l.onAdDisplayFailed(
                new MaxAd(adUnitId, format, "AppLovin", null, 0f, placement),
                new MaxError(-23, "Ad not ready", null, adUnitId)));
            return;
        }
        loadedAd = null;
        AppLovinStandIn.post(() -> {
            if (l != null) l.onAdDisplayed(ad);
            if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
            onShown(ad);
            AppLovinStandIn.post(() -> { if (l != null) l.onAdHidden(ad); });
        });
    }

    /** Called after the ad was displayed, before it is hidden. */
    protected void onShown(MaxAd ad) {}

    public void destroy() {
        destroyed = true;
        loadedAd = null;
        listener = null;
        revenueListener = null;
    }
}
