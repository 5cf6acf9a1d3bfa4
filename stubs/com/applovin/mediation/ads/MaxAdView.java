// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the bundled
// ad SDK's MAX adapters call. Ads load from the in-process inventory (AppLovinStandIn) and report
// through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.mediation.ads;

import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxStandInLoader;
import com.applovin.sdk.AppLovinStandIn;

import java.util.HashMap;
import java.util.Map;

/**
 * A banner view: each load fills it (a revenue callback marks the impression); while auto-refresh
 * runs, a refresh loads again.
 */
public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat adFormat;
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private String placement;
    private final Map<String, String> extraParameters = new HashMap<>();
    private final Map<String, Object> localExtraParameters = new HashMap<>();
    private boolean autoRefresh = true;
    private boolean destroyed;
    private MaxAd currentAd;

    public MaxAdView(String adUnitId, MaxAdFormat adFormat) {
        super(AppLovinStandIn.context());
        this.adUnitId = adUnitId;
        this.adFormat = adFormat;
    }

    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getAdFormat() { return adFormat; }
    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }
    public void setRevenueListener(MaxAdRevenueListener listener) { this.revenueListener = listener; }
    public void setPlacement(String placement) { this.placement = placement; }
    public String getPlacement() { return placement; }
    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }
    public void setLocalExtraParameter(String key, Object value) { localExtraParameters.put(key, value); }
    public void startAutoRefresh() { autoRefresh = true; }
    public void stopAutoRefresh() { autoRefresh = false; }
    public boolean isAutoRefreshEnabled() { return autoRefresh; }
    public MaxAd getCurrentAd() { return currentAd; }

    public void loadAd() {
        if (destroyed) return;
        MaxStandInLoader.load(adUnitId, adFormat, placement, listener, ad -> {
            currentAd = ad;
            AppLovinStandIn.post(() -> { if (revenueListener != null && !destroyed) revenueListener.onAdRevenuePaid(ad); });
        });
    }

    /** A refresh cycle of the network: loads again when auto-refresh is on. */
    public void refresh() { if (autoRefresh) loadAd(); }

    public void destroy() {
        destroyed = true;
        listener = null;
        revenueListener = null;
        currentAd = null;
    }
}
