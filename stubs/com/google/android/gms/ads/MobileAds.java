// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** The SDK's global state: started once, with the request configuration every request carries. */
public final class MobileAds {
    private MobileAds() {}

    private static volatile boolean initialized;
    private static volatile RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    /** Starts the SDK; the listener hears of it on the main thread (at once when already started). */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        GoogleAdsStandIn.post(() -> {
            initialized = true;
            if (listener != null) listener.onInitializationComplete(new InitializationStatus() {});
        });
    }

    public static boolean isInitialized() { return initialized; }

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }

    public static void setRequestConfiguration(RequestConfiguration configuration) { requestConfiguration = configuration; }
}
