// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the bundled
// ad SDK's MAX adapters call. Ads load from the in-process inventory (AppLovinStandIn) and report
// through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.mediation;

public class MaxError {
    public static final int NO_FILL = 204;

    private final int code;
    private final String message;
    private final String mediatedNetworkErrorMessage;
    private final String adUnitId;

    public MaxError(int code, String message, String mediatedNetworkErrorMessage, String adUnitId) {
        this.code = code; this.message = message; this.mediatedNetworkErrorMessage = mediatedNetworkErrorMessage; this.adUnitId = adUnitId;
    }

    public int getCode() { return code; }
    public String getMessage() { return message; }
    public String getMediatedNetworkErrorMessage() { return mediatedNetworkErrorMessage; }
    public String getWaterfall() { return "MaxAdWaterfallInfo(adUnit=" + adUnitId + ")"; }

    @Override public String toString() { return "MaxError(code=" + code + ", message=" + message + ")"; }
}
