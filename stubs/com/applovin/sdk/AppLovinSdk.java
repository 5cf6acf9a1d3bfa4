// Stand-in for the AppLovin SDK (not served on Maven Central): only the members the bundled
// ad SDK's AppLovin/MAX adapters call. Ads load from an in-process inventory (AppLovinStandIn)
// and report through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.sdk;

import android.content.Context;

/** The process-wide SDK: initialised once with a key, then serves the ad service. */
public class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private final AppLovinAdService adService = new AppLovinAdService();
    private volatile boolean initialized;
    private volatile String sdkKey;
    private volatile String mediationProvider;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private AppLovinSdk() {}

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (AppLovinStandIn.applicationContext == null && context != null) {
            Context app = context.getApplicationContext();
            AppLovinStandIn.applicationContext = app != null ? app : context;
        }
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinSdkSettings getSettings() { return settings; }
    public AppLovinAdService getAdService() { return adService; }
    public boolean isInitialized() { return initialized; }
    public String getSdkKey() { return sdkKey; }
    public String getMediationProvider() { return mediationProvider; }

    /** Initialises with the configuration's key (the first key wins) and calls back on the main thread. */
    public void initialize(AppLovinSdkInitializationConfiguration configuration, final SdkInitializationListener listener) {
        if (sdkKey == null) {
            sdkKey = configuration.getSdkKey();
            mediationProvider = configuration.getMediationProvider();
        }
        AppLovinStandIn.post(() -> {
            initialized = true;
            if (listener != null) listener.onSdkInitialized(new AppLovinSdkConfiguration("US"));
        });
    }
}
