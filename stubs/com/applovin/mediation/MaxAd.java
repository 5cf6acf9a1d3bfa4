// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the bundled
// ad SDK's MAX adapters call. Ads load from the in-process inventory (AppLovinStandIn) and report
// through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.mediation;

/** A loaded MAX ad: which network filled it and at what price. */
public class MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final String networkName;
    private final String creativeId;
    private final float reportedEcpm;
    private final String placement;

    public MaxAd(String adUnitId, MaxAdFormat format, String networkName, String creativeId, float reportedEcpm, String placement) {
        this.adUnitId = adUnitId; this.format = format; this.networkName = networkName;
        this.creativeId = creativeId; this.reportedEcpm = reportedEcpm; this.placement = placement;
    }

    public String getAdUnitId() { return adUnitId; }
    public MaxAdFormat getFormat() { return format; }
    public String getNetworkName() { return networkName; }
    public String getCreativeId() { return creativeId; }
    public float getReportedEcpm() { return reportedEcpm; }
    /** Revenue of one impression, in USD. */
    public double getRevenue() { return reportedEcpm / 1000.0; }
    public String getPlacement() { return placement; }
    /** The waterfall that filled the ad, as text. */
    public String getWaterfall() { return "MaxAdWaterfallInfo(adUnit=" + adUnitId + ", network=" + networkName + ")"; }

    @Override public String toString() { return "MaxAd(adUnitId=" + adUnitId + ", format=" + format + ", network=" + networkName + ", ecpm=" + reportedEcpm + ")"; }
}
