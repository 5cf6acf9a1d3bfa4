// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.android.gms.ads;

import java.util.UUID;

/** Who answered a request. The price is held as the network keeps it: micros in USD. */
public class ResponseInfo {
    // The price comes first: a reflective walk of the fields (AdOptions) meets it before the strings.
    private final Price zza;
    private final String responseId = UUID.randomUUID().toString();
    private final String mediationAdapterClassName;
    private final String adSourceName;

    public ResponseInfo(String mediationAdapterClassName, String adSourceName, float ecpm) {
        this.mediationAdapterClassName = mediationAdapterClassName;
        this.adSourceName = adSourceName;
        this.zza = new Price((long) (ecpm * 1000));
    }

    public String getResponseId() { return responseId; }
    public String getMediationAdapterClassName() { return mediationAdapterClassName; }
    public String getLoadedAdSourceName() { return adSourceName; }

    @Override public String toString() {
        return "ResponseInfo(responseId=" + responseId + ", adapter=" + mediationAdapterClassName + ", source=" + adSourceName + ")";
    }

    private static final class Price {
        private final String c = "USD";
        private final long d;
        Price(long d) { this.d = d; }
    }
}
