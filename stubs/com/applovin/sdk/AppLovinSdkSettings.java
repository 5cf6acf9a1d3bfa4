// Stand-in for the AppLovin SDK (not served on Maven Central): only the members the bundled
// ad SDK's AppLovin/MAX adapters call. Ads load from an in-process inventory (AppLovinStandIn)
// and report through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.sdk;

import java.util.HashMap;
import java.util.Map;

/** Settings the adapters set on the SDK; kept so they can be read back. */
public class AppLovinSdkSettings {
    private final Map<String, String> extraParameters = new HashMap<>();
    private boolean creativeDebuggerEnabled;
    private boolean verboseLogging;
    private boolean failAdDisplayIfDontKeepActivities;
    private String userIdentifier;

    public void setExtraParameter(String key, String value) { extraParameters.put(key, value); }
    public Map<String, String> getExtraParameters() { return extraParameters; }
    public void setCreativeDebuggerEnabled(boolean enabled) { creativeDebuggerEnabled = enabled; }
    public boolean isCreativeDebuggerEnabled() { return creativeDebuggerEnabled; }
    public void setVerboseLogging(boolean enabled) { verboseLogging = enabled; }
    public boolean isVerboseLoggingEnabled() { return verboseLogging; }
    public void setShouldFailAdDisplayIfDontKeepActivitiesIsEnabled(boolean enabled) { failAdDisplayIfDontKeepActivities = enabled; }
    public void setUserIdentifier(String userId) { userIdentifier = userId; }
    public String getUserIdentifier() { return userIdentifier; }
}
