// Stand-in for the AppLovin MAX SDK (not served on Maven Central): only the members the bundled
// ad SDK's MAX adapters call. Ads load from the in-process inventory (AppLovinStandIn) and report
// through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
