// Stand-in for the AppLovin SDK (not served on Maven Central): only the members the bundled
// ad SDK's AppLovin/MAX adapters call. Ads load from an in-process inventory (AppLovinStandIn)
// and report through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The key and options the SDK is initialised with. */
public class AppLovinSdkInitializationConfiguration {
    private final String sdkKey;
    private final String mediationProvider;
    private final String pluginVersion;
    private final List<String> testDeviceAdvertisingIds;
    private final List<String> adUnitIds;

    private AppLovinSdkInitializationConfiguration(Builder b) {
        sdkKey = b.sdkKey; mediationProvider = b.mediationProvider; pluginVersion = b.pluginVersion;
        testDeviceAdvertisingIds = Collections.unmodifiableList(new ArrayList<>(b.testDeviceAdvertisingIds));
        adUnitIds = Collections.unmodifiableList(new ArrayList<>(b.adUnitIds));
    }

    public static Builder builder(String sdkKey) { return new Builder(sdkKey); }

    public String getSdkKey() { return sdkKey; }
    public String getMediationProvider() { return mediationProvider; }
    public String getPluginVersion() { return pluginVersion; }
    public List<String> getTestDeviceAdvertisingIds() { return testDeviceAdvertisingIds; }
    public List<String> getAdUnitIds() { return adUnitIds; }

    public static class Builder {
        private final String sdkKey;
        private String mediationProvider;
        private String pluginVersion;
        private List<String> testDeviceAdvertisingIds = new ArrayList<>();
        private List<String> adUnitIds = new ArrayList<>();

        Builder(String sdkKey) { this.sdkKey = sdkKey; }
        public Builder setMediationProvider(String provider) { mediationProvider = provider; return this; }
        public Builder setPluginVersion(String version) { pluginVersion = version; return this; }
        public Builder setTestDeviceAdvertisingIds(List<String> ids) { testDeviceAdvertisingIds = ids; return this; }
        public Builder setAdUnitIds(List<String> ids) { adUnitIds = ids; return this; }
        public AppLovinSdkInitializationConfiguration build() { return new AppLovinSdkInitializationConfiguration(this); }
    }
}
