/*
 * Loads and shows an interstitial through the shared XMediatorAds.Interstitial object, with a
 * single instance obtained from getInstance. loadIfAbsent skips the request while an ad is stored.
 * loadAd registers a fresh Listener before each load. The caller's load callback runs only from
 * onFailedToShow, which is handled as a failed load, while onLoaded just stores the ad. showAd
 * reports dismissal, success and failure through three optional callbacks. The shown and failed
 * outcomes also set safeOperationDone, which runSafeOperation checks before discarding the ad and
 * calling safeOperationCallback.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.logs.EventTracker
import app.logs.logMessage
import app.logs.noOpMessageOne
import com.base.architecture.io.R
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.weldedor.android.xmediator.core.api.InterstitialAds
import com.weldedor.android.xmediator.core.api.XMediatorAds
import app.logging.Logger

class Splash2InterstitialAd {
    /**
     * Holds a Handler bound to the Looper of the thread that last called loadAd.
     */
    private var handler: Handler? = null

    @Volatile
    private var ad: InterstitialAds? = null
    private val TAG = "interstitialAdSplash2"
    /**
     * Set true by onAdShown and onAdShowFailed. While it is false, runSafeOperation clears ad and
     * calls safeOperationCallback.
     */
    var safeOperationDone = false
    private val safeOperationTask = Runnable { runSafeOperation() }
    private var adListener: Listener? = null

    /**
     * Called by runSafeOperation only while safeOperationDone is false. When it is null, that
     * check still clears ad but notifies nobody.
     */
    var safeOperationCallback: (() -> Unit)? = null

    // Drops the pending ad and notifies the callback when no show has happened yet
    private fun runSafeOperation() {
        log("checking safe operation ... ")
        if (!safeOperationDone) {
            log("safe operation needed , performing")
            ad = null
            safeOperationCallback?.invoke()
        } else {
            log("safe operation not needed")
        }
    }

    companion object {
        fun getFailCount(): Int {
            return failCount
        }

        fun setFailCount(failCount: Int) {
            this.failCount = failCount
        }

        /**
         * Counts failures reported to onFailedToShow. It lives in the companion object, so its
         * value carries across loadAd calls.
         */
        private var failCount = 0

        @Volatile
        private var instance: Splash2InterstitialAd? = null

        /**
         * Double-checked locking: the outer read skips synchronization once the instance exists.
         * The inner check keeps concurrent first callers from creating two instances.
         */
        fun getInstance(): Splash2InterstitialAd {
            return instance ?: synchronized(this) {
                instance ?: Splash2InterstitialAd().also { instance = it }
            }
        }
    }

    /**
     * Returns without loading while ad is set. ad is set after onLoaded and stays set until a
     * dismissal, a show failure, onFailedToShow or runSafeOperation clears it. failListener is not
     * called on this early return.
     */
    fun loadIfAbsent(context: Activity, failListener: () -> Unit) {
        logMessage("5", 21)
        if (ad != null) return
        loadAd(context, failListener)
    }

    fun loadAd(activity: Activity, listener: () -> Unit) {
        // Looper.myLooper() is null on a thread without a Looper, so the !! throws unless loadAd
        // runs on a Looper thread such as the main thread.
        handler = Handler(Looper.myLooper()!!)
        log("Loading Ad ...")
        logMessage("6", 21)
        noOpMessageOne(activity, "splash2 ad load call")
        if (AdManager.isInitialized()) {
            // Each load call replaces the previous Listener on the shared interstitial.
            adListener?.let { XMediatorAds.Interstitial.removeListener(it) }
            adListener = Listener(activity, this, listener)
                .also { XMediatorAds.Interstitial.addListener(it) }
            // Uses the same ad unit string resource as the other interstitial classes, so they all
            // act on one shared interstitial.
            XMediatorAds.Interstitial.load(activity.getString(R.string.loomit_Interstitial))
        } else {
            // Nothing retries this load. scheduleInitialization gets ignoreLoadFailure, which does
            // nothing.
            Log.e("XMediatorInitializer", "inter ad, loomit not init 2")
            AdManager
                .scheduleInitialization(activity) { ignoreLoadFailure() }
        }
    }

    fun showAd(
        activity: Activity,
        dismissedCallback: (() -> Unit)?,
        failedCallback: (() -> Unit)?,
        shownCallback: (() -> Unit)?
    ) {
        log("Showing Ad ...")
        if (AdManager.isInitialized()) {
            // Each optional callback is wrapped, so a null one is skipped through ?.invoke while
            // the internal state updates still happen.
            AdManager.showInterstitial(
                activity,
                "ToDayDetailScreen-interstitial-ad-space",
                dismissCallback = { onAdDismissed(dismissedCallback) },
                showCallback = { onAdShown(activity, shownCallback) },
                showFailedCallback = { onAdShowFailed(activity, failedCallback) })
        } else {
            Log.e("XMediatorInitializer", "inter ad, loomit not init 12")
            AdManager
                .scheduleInitialization(activity) { ignoreShowFailure() }
            // Only failedCallback runs on this path. dismissedCallback and shownCallback are left
            // uncalled.
            failedCallback?.invoke()
        }
    }

    private fun onAdDismissed(callback: (() -> Unit)?) {
        Log.d("OnInterstitialShow", "Interstitial dismissed")
        log("Ad closed by user")
        ad = null
        // Lowered before the callback, so the caller already sees isAppOpenEnabled as false.
        isAppOpenEnabled = false
        callback?.invoke()
    }

    private fun onAdShown(activity: Activity, callback: (() -> Unit)?) {
        Log.d("OnInterstitialShow", "Interstitial shown.")
        log("Ad successfully showed")
        noOpMessageOne(activity, "showing splash2 ad")
        // Both flags are set before shownCallback runs. safeOperationDone then stops a later
        // runSafeOperation from clearing the ad or calling safeOperationCallback.
        isAppOpenEnabled = true
        safeOperationDone = true
        callback?.invoke()
    }

    private fun onAdShowFailed(activity: Activity, callback: (() -> Unit)?) {
        Log.e("OnInterstitialShow", ">")
        EventTracker.trackAdImpressionFailed("interstitial", "failed_to_show", activity)
        // A failed show counts as settled just like a successful one, so runSafeOperation will
        // also skip its work afterwards. isAppOpenEnabled is left unchanged.
        safeOperationDone = true
        log("Ad failed to show")
        ad = null
        callback?.invoke()
    }

    class Listener(
        val activity: Activity,
        val splash2: Splash2InterstitialAd,
        private val callback: () -> Unit
    ) :
        InterstitialAds.Listener {

        override fun onClicked(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial clicked for placementId: $placementId")
        }

        override fun onDismissed(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial dismissed for placementId: $placementId")
        }

        /**
         * Handled as a load failure: it clears ad so loadIfAbsent will request again, advances
         * failCount, and runs the caller's callback. This is the only place the load callback
         * fires.
         */
        override fun onFailedToShow(placementId: String, showError: ShowError) {
            Log.e("OnInterstitialShow", ">" + showError.message)
            EventTracker.trackAdImpressionFailed(
                "interstitial",
                showError.message ?: "unknown",
                activity
            )
            splash2.ad = null
            // The count cycles 0, 1, 2, 0. Values 0 and 1 are incremented, and 2 is reset, so
            // every third consecutive failure starts over. The callback below runs in every case.
            if (getFailCount() < 2) {
                setFailCount(getFailCount() + 1)
                splash2.log("No more requests when failed to load")
            } else {
                setFailCount(0)
            }

            splash2.log("Ad failed to load because ${showError.message}")
            noOpMessageOne(activity, "splash2 ad fail to load")
            callback.invoke()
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
            // Storing the shared interstitial makes loadIfAbsent skip further loads. The caller's
            // callback is not run on success.
            splash2.ad = XMediatorAds.Interstitial
            splash2.log("Ad successfully loaded")
            noOpMessageOne(activity, "splash2 ad loaded successfully")
        }

        override fun onShowed(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial shown: $placementId.")
        }
    }

    /**
     * Passed to scheduleInitialization by loadAd. Its empty body means initialization started this
     * way triggers no load.
     */
    private fun ignoreLoadFailure() { /* No-op */
    }

    private fun ignoreShowFailure() { /* No-op */
    }

    private fun log(message: String) {
        Logger.tag(TAG).log(message)
    }

}
