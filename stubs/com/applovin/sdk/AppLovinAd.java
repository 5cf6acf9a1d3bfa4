// Stand-in for the AppLovin SDK (not served on Maven Central): only the members the bundled
// ad SDK's AppLovin/MAX adapters call. Ads load from an in-process inventory (AppLovinStandIn)
// and report through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.sdk;

/** One loaded ad of a zone. */
public class AppLovinAd {
    private final String zoneId;
    private final String type;
    private static long nextId = 1;
    private final long adIdNumber;

    public AppLovinAd(String zoneId, String type) {
        this.zoneId = zoneId;
        this.type = type;
        synchronized (AppLovinAd.class) { this.adIdNumber = nextId++; }
    }

    public String getZoneId() { return zoneId; }
    public String getType() { return type; }
    public long getAdIdNumber() { return adIdNumber; }

    @Override public String toString() { return "AppLovinAd(zoneId=" + zoneId + ", type=" + type + ", id=" + adIdNumber + ")"; }
}
