// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the bundled
// ad SDK's MAX adapters call. Ads load from the in-process inventory (AppLovinStandIn) and report
// through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.mediation;

import com.applovin.sdk.AppLovinStandIn;

import java.util.HashMap;
import java.util.Map;

/** Loads of the MAX stand-in: fills from the inventory, or fails with no fill. */
public final class MaxStandInLoader {
    private MaxStandInLoader() {}

    /** eCPM of the filled ads, by ad unit; 1.0 when not set. Only tests set it. */
    public static final Map<String, Float> ecpmByUnit = new HashMap<>();

    public static void load(final String adUnitId, final MaxAdFormat format, final String placement,
                            final MaxAdListener listener, final Callback onLoaded) {
        AppLovinStandIn.post(() -> {
            if (AppLovinStandIn.fills(adUnitId)) {
                Float ecpm = ecpmByUnit.get(adUnitId);
                MaxAd ad = new MaxAd(adUnitId, format, "AppLovin", "creative-" + adUnitId, ecpm == null ? 1.0f : ecpm, placement);
                onLoaded.loaded(ad);
                if (listener != null) listener.onAdLoaded(ad);
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new MaxError(MaxError.NO_FILL, "No Fill", null, adUnitId));
            }
        });
    }

    public interface Callback {
        void loaded(MaxAd ad);
    }
}
