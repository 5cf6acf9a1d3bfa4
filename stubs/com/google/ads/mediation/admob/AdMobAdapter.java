// Stand-in for Google Mobile Ads (not served on Maven Central): only the members the bundled ad
// SDK's Google adapters call. Ads load from an in-process inventory (GoogleAdsStandIn) and report
// through the callbacks as the real SDK does; nothing goes over the network.
package com.google.ads.mediation.admob;

/** The key under which AdMob extras (e.g. consent) are attached to a request. */
public final class AdMobAdapter {
    public static final String NEW_BUNDLE = "_newBundle";
}
