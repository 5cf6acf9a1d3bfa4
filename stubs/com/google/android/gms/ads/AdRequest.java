// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** What a load asks for: extras per adapter, keywords, the request agent. */
public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Map<Class<?>, Bundle> networkExtras;
    private final Set<String> keywords;
    private final String requestAgent;
    private final String contentUrl;

    protected AdRequest(Builder builder) {
        networkExtras = Collections.unmodifiableMap(new HashMap<>(builder.networkExtras));
        keywords = Collections.unmodifiableSet(new HashSet<>(builder.keywords));
        requestAgent = builder.requestAgent;
        contentUrl = builder.contentUrl;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) { return networkExtras.get(adapterClass); }
    public Set<String> getKeywords() { return keywords; }
    public String getRequestAgent() { return requestAgent; }
    public String getContentUrl() { return contentUrl; }

    public static class Builder {
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        final Set<String> keywords = new HashSet<>();
        String requestAgent;
        String contentUrl;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) { networkExtras.put(adapterClass, extras); return this; }
        public Builder addKeyword(String keyword) { keywords.add(keyword); return this; }
        public Builder setRequestAgent(String agent) { requestAgent = agent; return this; }
        public Builder setContentUrl(String url) { contentUrl = url; return this; }
        public AdRequest build() { return new AdRequest(this); }
    }
}
