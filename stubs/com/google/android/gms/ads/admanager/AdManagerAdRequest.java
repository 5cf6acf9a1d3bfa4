// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** An Ad Manager request: an AdRequest with custom targeting. */
public final class AdManagerAdRequest extends AdRequest {
    private final Map<String, String> customTargeting;

    private AdManagerAdRequest(Builder builder) {
        super(builder);
        customTargeting = Collections.unmodifiableMap(new HashMap<>(builder.customTargeting));
    }

    public Map<String, String> getCustomTargeting() { return customTargeting; }

    public static final class Builder extends AdRequest.Builder {
        final Map<String, String> customTargeting = new HashMap<>();

        public Builder addCustomTargeting(String key, String value) { customTargeting.put(key, value); return this; }
        @Override public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) { super.addNetworkExtrasBundle(adapterClass, extras); return this; }
        @Override public Builder addKeyword(String keyword) { super.addKeyword(keyword); return this; }
        @Override public Builder setRequestAgent(String agent) { super.setRequestAgent(agent); return this; }
        @Override public Builder setContentUrl(String url) { super.setContentUrl(url); return this; }
        @Override public AdManagerAdRequest build() { return new AdManagerAdRequest(this); }
    }
}
