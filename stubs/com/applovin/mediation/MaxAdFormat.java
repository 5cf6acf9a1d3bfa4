// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the bundled
// ad SDK's MAX adapters call. Ads load from the in-process inventory (AppLovinStandIn) and report
// through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.mediation;

/** Ad formats with their size in dp. */
public enum MaxAdFormat {
    BANNER(320, 50), LEADER(728, 90), MREC(300, 250), INTERSTITIAL(0, 0), REWARDED(0, 0), APP_OPEN(0, 0);

    private final int width;
    private final int height;

    MaxAdFormat(int width, int height) { this.width = width; this.height = height; }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public String getLabel() { return name(); }
}
