// Stand-in for the AppLovin SDK (not served on Maven Central): only the members the bundled
// ad SDK's AppLovin/MAX adapters call. Ads load from an in-process inventory (AppLovinStandIn)
// and report through the listeners as the real SDK does; nothing goes over the network.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * The stand-in's inventory. Every zone / ad unit fills unless a test lists it in failingUnits;
 * callbacks are posted to the main looper, as the SDK delivers them.
 */
public final class AppLovinStandIn {
    private AppLovinStandIn() {}

    /** Zones and ad units that answer "no fill" (error 204). Only tests fill this. */
    public static final Set<String> failingUnits = new HashSet<>();

    /** Error code of a load without fill. */
    public static final int NO_FILL = 204;

    static Context applicationContext;

    public static Context context() {
        if (applicationContext == null) throw new IllegalStateException("AppLovinSdk.getInstance(context) was not called");
        return applicationContext;
    }

    public static boolean fills(String unit) {
        return unit != null && !failingUnits.contains(unit);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
