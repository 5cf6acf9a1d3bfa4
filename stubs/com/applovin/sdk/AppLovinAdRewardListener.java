// Stand-in for the AppLovin SDK (not served on Maven Central): only the members the bundled
// ad SDK's AppLovin/MAX adapters call. Ads load from an in-process inventory (AppLovinStandIn)
// and report through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);
    void userOverQuota(AppLovinAd ad, Map<String, String> response);
    void userRewardRejected(AppLovinAd ad, Map<String, String> response);
    void validationRequestFailed(AppLovinAd ad, int errorCode);
}
