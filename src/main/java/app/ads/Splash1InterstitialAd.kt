/*
 * Loads and shows the splash interstitial through the shared XMediatorAds.Interstitial object,
 * with one Splash1InterstitialAd per process obtained from getInstance. When AdManager reports it
 * is initialized, loadAd registers a fresh Listener and starts a load. Otherwise loadAd schedules
 * initialization and drops the request. The Listener signals the caller only from onLoaded. showAd
 * routes the show lifecycle through AdManager.showInterstitial callbacks into onAdShown,
 * onAdDismissed and onAdShowFailed. The shared isAppOpenEnabled flag is raised when the ad is
 * shown and lowered when it is dismissed.
 */
package app.ads

import android.app.Activity
import android.util.Log
import app.logs.EventTracker
import app.logs.logMessage
import app.logs.noOpMessageOne
import app.logs.noOpMessageThree
import com.base.architecture.io.R
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.weldedor.android.xmediator.core.api.InterstitialAds
import com.weldedor.android.xmediator.core.api.XMediatorAds
import app.logging.Logger

class Splash1InterstitialAd {

    @Volatile
    private var ad: InterstitialAds? = null
    /**
     * The Listener currently registered on XMediatorAds.Interstitial, kept so the next loadAd can
     * remove it before adding a new one. It is null until the first load made while initialized.
     */
    private var listener: Listener? = null
    private val TAG = "interstitialAdFlowSplash1"


    companion object {
        @Volatile
        private var instance: Splash1InterstitialAd? = null

        fun getInstance(): Splash1InterstitialAd {
            return instance ?: synchronized(this) {
                instance ?: Splash1InterstitialAd().also { instance = it }
            }
        }
    }

    /**
     * loadListener reaches the Listener and runs only from onLoaded. A failed load, or a call made
     * before AdManager is initialized, never invokes it, so a caller waiting on it gets no signal
     * in those cases.
     */
    fun loadAd(context: Activity, loadListener: () -> Unit) {
        log("Loading Ad ...")
        noOpMessageOne(context, "splash1 inter ad load call")
        noOpMessageThree(context, "splash1 inter ad load call")
        if (AdManager.isInitialized()) {
            // Each load call replaces the Listener on the shared interstitial.
            listener?.let { XMediatorAds.Interstitial.removeListener(it) }
            listener = Listener(context, this, loadListener)
                .also { XMediatorAds.Interstitial.addListener(it) }
            // The ad unit id comes from the string resource that the other interstitial classes
            // also load, so all of them drive the same shared interstitial.
            XMediatorAds.Interstitial.load(context.getString(R.string.loomit_Interstitial))
        } else {
            // The load is not retried here. scheduleInitialization receives ignoreLoadFailure,
            // whose body is empty, so a later loadAd call is needed to request an ad.
            Log.e("XMediatorInitializer", "inter ad, loomit not init 4")
            AdManager
                .scheduleInitialization(context) { ignoreLoadFailure() }
        }
    }

    fun showAd(activity: Activity, dismissedCallback: () -> Unit) {
        log("Showing Ad ...")
        if (AdManager.isInitialized()) {
            // Show outcomes come back through AdManager's callbacks rather than the Listener,
            // whose onDismissed and onShowed only log.
            AdManager.showInterstitial(
                activity,
                "SplashScreen-interstitial-ad-space",
                dismissCallback = { onAdDismissed(dismissedCallback) },
                showCallback = { onAdShown(activity) },
                showFailedCallback = { onAdShowFailed(activity, dismissedCallback) })
        } else {
            Log.e("XMediatorInitializer", "inter ad show, loomit not init 8")
            AdManager
                .scheduleInitialization(activity) { ignoreShowFailure() }
            // Invoked at once, so the caller continues exactly as if the ad had been closed even
            // though nothing was shown.
            dismissedCallback.invoke()
        }
    }

    /**
     * Clears the stored ad and lowers isAppOpenEnabled before handing control back, so the flag is
     * already false when the caller's callback runs.
     */
    private fun onAdDismissed(callback: () -> Unit) {
        Log.d("OnInterstitialShow", "Interstitial dismissed")

        log("Ad closed by user")
        ad = null
        isAppOpenEnabled = false
        callback.invoke()
    }

    private fun onAdShown(activity: Activity) {
        Log.d("OnInterstitialShow", "Interstitial shown: .")

        log("Ad successfully showed")

        noOpMessageOne(activity, "showing splash ad 1")
        noOpMessageThree(activity, "showing splash ad 1")
        // isAppOpenEnabled stays true from here until onAdDismissed lowers it. onAdShowFailed
        // leaves it unchanged.
        isAppOpenEnabled = true
    }

    /**
     * A failed show reaches the caller through the same callback as a dismissal, so the caller
     * cannot tell the two apart. isAppOpenEnabled is not touched here.
     */
    private fun onAdShowFailed(activity: Activity, callback: () -> Unit) {
        Log.e("OnInterstitialShow", "> failed to show")
        EventTracker.trackAdImpressionFailed("interstitial", "failed_to_show", activity)
        log("Ad failed to show")
        ad = null
        callback.invoke()
    }

    class Listener(
        val activity: Activity,
        private val splash1: Splash1InterstitialAd,
        private val callback: () -> Unit
    ) :
        InterstitialAds.Listener {

        override fun onClicked(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial clicked for placementId: $placementId")
        }

        override fun onDismissed(placementId: String) {
            Log.d(
                "OnInterstitialShow",
                "Interstitial dismissed for placementId: $placementId"
            )

        }

        /**
         * Logs this event as a failed load and clears the stored ad, but does not run the load
         * callback, so loadAd's caller hears nothing on this path.
         */
        override fun onFailedToShow(placementId: String, showError: ShowError) {
            Log.e("OnInterstitialShow", ">" + showError.message)
            EventTracker.trackAdImpressionFailed(
                "interstitial",
                showError.message ?: "unknown",
                activity
            )
            splash1.ad = null
            splash1.log("Ad failed to load because ${showError.message}")
            noOpMessageOne(activity, "splash1 inter ad fail to load")
            noOpMessageThree(activity, "splash1 inter ad fail to load")

            logMessage("2 ad fail", 222)
        }

        override fun onImpression(placementId: String, impressionData: ImpressionData) {
            Log.d(
                "OnInterstitialShow",
                "Interstitial impression for placementId: $placementId, data: $impressionData"
            )
            EventTracker.trackImpression(impressionData, "interstitial")
            EventTracker.trackAdImpression(
                activity,
                placementId, adFormat = "interstitial", placement = placementId
            )
        }

        override fun onLoaded(placementId: String, loadResult: LoadResult) {
            Log.e("OnInterstitialShow", "Interstitial Ad was loaded.")
            // Stores the shared interstitial as the loaded ad, then runs the caller's load
            // callback before the remaining logging.
            splash1.ad = XMediatorAds.Interstitial
            callback()
            splash1.log("Ad successfully loaded")

            noOpMessageOne(activity, "splash1 inter ad loaded")
            noOpMessageThree(activity, "splash1 inter ad loaded")
            logMessage("7 ad loaded ", 222)
        }

        override fun onShowed(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial shown: $placementId.")
        }
    }

    /**
     * Handed to scheduleInitialization by loadAd. Its empty body means that lambda starts no load.
     */
    private fun ignoreLoadFailure() { /* No-op */
    }

    private fun ignoreShowFailure() { /* No-op */
    }

    private fun log(message: String) {
        Logger.tag(TAG).log(message)
    }
}
