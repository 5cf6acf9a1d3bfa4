// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's inventory: every ad unit fills (eCPM 1.0 unless set) unless a test lists it in
 * failingUnits. Callbacks are posted to the main looper.
 */
public final class GoogleAdsStandIn {
    private GoogleAdsStandIn() {}

    public static final Set<String> failingUnits = new HashSet<>();
    public static final Map<String, Float> ecpmByUnit = new HashMap<>();

    /** Error code of a load without fill. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static boolean fills(String adUnitId) { return adUnitId != null && !failingUnits.contains(adUnitId); }

    public static float ecpmOf(String adUnitId) {
        Float ecpm = ecpmByUnit.get(adUnitId);
        return ecpm == null ? 1.0f : ecpm;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null);
    }

    public static void post(Runnable runnable) { new Handler(Looper.getMainLooper()).post(runnable); }
}
