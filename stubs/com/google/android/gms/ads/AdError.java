// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;
    private final AdError cause;

    public AdError(int code, String message, String domain) { this(code, message, domain, null); }

    public AdError(int code, String message, String domain, AdError cause) {
        this.code = code; this.message = message; this.domain = domain; this.cause = cause;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getDomain() { return domain; }
    public AdError getCause() { return cause; }

    @Override public String toString() { return "AdError(code=" + code + ", message=" + message + ", domain=" + domain + ")"; }
}
