// Stand-in for the AppLovin SDK (not served on Maven Central): only the members the bundled
// ad SDK's AppLovin/MAX adapters call. Ads load from an in-process inventory (AppLovinStandIn)
// and report through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.sdk;

/** Loads zone ads from the stand-in's inventory. */
public class AppLovinAdService {
    public void loadNextAdForZoneId(final String zoneId, final AppLovinAdLoadListener listener) {
        AppLovinStandIn.post(() -> {
            if (AppLovinStandIn.fills(zoneId)) listener.adReceived(new AppLovinAd(zoneId, "REGULAR"));
            else listener.failedToReceiveAd(AppLovinStandIn.NO_FILL);
        });
    }
}
