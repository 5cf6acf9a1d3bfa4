/*
 * Gates the app's interstitial ads behind subscription status and network availability, and holds
 * process-wide flags as top-level properties. Each show function hands its callbacks to one
 * singleton ad class, or calls onNoAd at once for subscribers. Each load function preloads the
 * singleton its matching show function later displays. Offline load requests are logged through
 * noOpMessageOne and not sent. Subscriber checks go through SubscriptionLog.hasAnySubscription on
 * every call, so a purchase takes effect on the next call.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.logs.isNetworkAvailable
import app.logs.logMessage
import app.logs.noOpMessageOne
import app.logs.noOpMessageThree
import billing.SubscriptionLog

/**
 * Of these flags, this file uses only canShowInterstitial; AppOpenAdManager reads isAppOpenEnabled
 * and resets isChatEnabled.
 */
var isSplashEnabled = false
var isSplash2Enabled = false
var isChatEnabled = false
var isTodayEnabled = false
/**
 * Starts true and is set to false only by showInterstitialOnce, and nothing in these files sets it
 * back to true. As far as this code goes, the splash interstitial shows at most once per process.
 */
var canShowInterstitial = true
var isAppOpenEnabled = false

fun Activity.showPrimaryAd(
    onAdDismissed: (() -> Unit)? = null,
    onAdLoaded: (() -> Unit)? = null,
    onNoAd: (() -> Unit)? = null
) {
    if (!SubscriptionLog.hasAnySubscription(this)) {
        // The controller's showAd takes the dismissed, no-ad and loaded callbacks in that order,
        // which differs from this function's parameter order. Callers should pass these callbacks
        // by name.
        InterstitialAdController.getInstance().showAd(this, onAdDismissed, onNoAd, onAdLoaded)
    }else{
        onNoAd?.invoke()
    }
}

fun Activity.showSecondaryAd(
    onAdDismissed: (() -> Unit)? = null,
    onAdLoaded: (() -> Unit)? = null,
    onNoAd: (() -> Unit)? = null
) {
    if (!SubscriptionLog.hasAnySubscription(this)) {
        Splash2InterstitialAd.getInstance().showAd(this, onAdDismissed, onNoAd, onAdLoaded)
    }else{
        onNoAd?.invoke()
    }
}

/**
 * Every path runs onAdDismissed: at once for subscribers and for calls after the first, and
 * otherwise through Splash1InterstitialAd's callback.
 */
fun Activity.showInterstitialOnce(onAdDismissed: () -> Unit) {
    logMessage("1", 254)

    if (!SubscriptionLog.hasAnySubscription(this)) {
        logMessage("2", 254)


        if (canShowInterstitial) {

            logMessage("3", 254)

            // Cleared before the ad is shown, so a second call made while the ad is on screen goes
            // straight to onAdDismissed.
            canShowInterstitial = false
            Splash1InterstitialAd.getInstance().showAd(this) {
                onAdDismissed.invoke()
            }
        } else {
            onAdDismissed.invoke()
        }
    } else {
        onAdDismissed.invoke()
    }
}

fun Activity.showTertiaryAd(
    onAdDismissed: (() -> Unit)? = null,
    onAdLoaded: (() -> Unit)? = null,
    onNoAd: (() -> Unit)? = null
) {
    if (!SubscriptionLog.hasAnySubscription(this)) {
        Symptoms1InterstitialAd.getInstance().showAd(this, onAdDismissed, onNoAd, onAdLoaded)
    }else{
        onNoAd?.invoke()
    }
}

fun Activity.showQuaternaryAd(
    onAdDismissed: (() -> Unit)? = null,
    onAdLoaded: (() -> Unit)? = null,
    onNoAd: (() -> Unit)? = null
) {

    if (!SubscriptionLog.hasAnySubscription(this)) {
        InterstitialAdManager.getInstance().showAd(this, onAdDismissed, onNoAd, onAdLoaded)
    }else{
        onNoAd?.invoke()
    }
}

fun Activity.loadApplySymptomsAd1() {
    if (!SubscriptionLog.hasAnySubscription(this)) {
        if (isNetworkAvailable(this)) {
            // The load callback runs reportAdRequestSkipped, which logs only if the network is
            // gone by then.
            Symptoms1InterstitialAd.getInstance().loadAd(this) {
                reportAdRequestSkipped()
            }
        } else {
            noOpMessageOne(this, "No Internet , Report Ad Request Not Called")
        }
    }
}


fun Activity.showUnusedAd(
    onAdDismissed: (() -> Unit)? = null,
    onAdLoaded: (() -> Unit)? = null,
    onNoAd: (() -> Unit)? = null
) {
    // No ad is shown here.
}
fun Context.reportAdRequestSkipped() {

    if (!SubscriptionLog.hasAnySubscription(this)) {
        if (!isNetworkAvailable(this)) {
            noOpMessageOne(this, "No Internet , Report Ad Request Not Called")
        }
    }
}

fun Activity.loadChatAd() {
    if (!SubscriptionLog.hasAnySubscription(this)) {
        if (isNetworkAvailable(this)) {
            InterstitialAdController.getInstance().loadAd(this) {
            }
        } else {
            noOpMessageOne(this, "No Internet , Chat Ad Request Not Called")
        }
    }
}

/**
 * Offline, callBack is invoked right away so the splash flow goes on without an ad. For
 * subscribers, this function does not invoke callBack at all.
 */
fun Activity.loadSplashAd(callBack: () -> Unit) {

    if (!SubscriptionLog.hasAnySubscription(this)) {
        if (isNetworkAvailable(this)) {
            logMessage("calling splash class", 103)
            logMessage("5 right", 222)


            Splash1InterstitialAd.getInstance().loadAd(this, callBack)
        } else {
            noOpMessageOne(this, "No Internet , Splash1 ad load not call")
            noOpMessageThree(this, "No Internet , Splash1 ad load not call")
            callBack.invoke()
        }

    }
}

fun Activity.loadSplash2Ad() {
    logMessage("2", 21)

    if (!SubscriptionLog.hasAnySubscription(this)) {
        logMessage("3", 21)

        if (isNetworkAvailable(this)) {
            logMessage("4", 21)


            Splash2InterstitialAd.getInstance().loadAd(this) {
            }
        } else {
            noOpMessageOne(this, "No Internet , splash2 Ad Request Not Called")
        }
    }
}

/**
 * Preloads the InterstitialAdManager singleton that showQuaternaryAd displays.
 */
fun Activity.loadTodayDetailsAd() {
    if (!SubscriptionLog.hasAnySubscription(this)) {
        if (isNetworkAvailable(this)) {
            InterstitialAdManager.getInstance().loadAd(this){}
        } else {
            noOpMessageOne(this, "No Internet , today details Ad Request Not Called")
        }
    }
}
