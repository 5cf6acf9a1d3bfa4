/*
 * Loads and shows an interstitial through the shared XMediatorAds.Interstitial object, with a
 * single instance obtained from getInstance. loadIfAbsent loads only when no ad is stored. loadAd
 * replaces the registered Listener and starts a load once AdManager is initialized. The Listener
 * stores the ad on onLoaded, but calls back to the loader only from onFailedToShow, where it also
 * advances a shared failure count. showAd routes outcomes from AdManager.showInterstitial into
 * onAdShown, onAdDismissed and onAdShowFailed. The shown and failed outcomes set
 * safeOperationDone, which decides whether runSafeOperation discards the ad.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.logs.EventTracker
import app.logs.noOpMessageOne
import com.base.architecture.io.R
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.weldedor.android.xmediator.core.api.InterstitialAds
import com.weldedor.android.xmediator.core.api.XMediatorAds
import app.logging.Logger

class Symptoms1InterstitialAd {

    /**
     * Replaced on every loadAd with a Handler for the calling thread's Looper.
     */
    private var handler: Handler? = null

    /**
     * Kept so each loadAd can unregister the previous Listener before adding a new one, leaving at
     * most one of this class's listeners on the shared interstitial.
     */
    private var adListener: Listener? = null

    @Volatile
    private var ad: InterstitialAds? = null
    private val TAG = "interstitialAdSymptoms1"
    /**
     * Becomes true once a show succeeds or fails. runSafeOperation acts only while it is still
     * false.
     */
    var safeOperationDone = false
    private val safeOperationTask = Runnable { runSafeOperation() }

    /**
     * Notified by runSafeOperation after it clears ad, and only while safeOperationDone is false.
     * If it is null, the ad is still cleared.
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
         * Failure counter held in the companion object, so it survives across loadAd calls and
         * belongs to the class rather than to any one Listener.
         */
        private var failCount = 0

        @Volatile
        private var instance: Symptoms1InterstitialAd? = null

        /**
         * The outer null check avoids locking after the first call. The inner check under
         * synchronized prevents a second instance when two threads race on the first call.
         */
        fun getInstance(): Symptoms1InterstitialAd {
            return instance ?: synchronized(this) {
                instance ?: Symptoms1InterstitialAd().also { instance = it }
            }
        }
    }


    /**
     * A stored ad short-circuits the call, and failListener is not invoked then. ad is non-null
     * only between onLoaded and the next clear by dismissal, show failure, onFailedToShow or
     * runSafeOperation.
     */
    fun loadIfAbsent(context: Activity, failListener: () -> Unit) {
        if (ad != null) return
        loadAd(context, failListener)
    }

    fun loadAd(activity: Activity, listener: () -> Unit) {
        // The !! throws if the calling thread has no Looper, so loadAd has to run on a Looper
        // thread.
        handler = Handler(Looper.myLooper()!!)
        log("Loading Ad ...")
        noOpMessageOne(activity, "symptoms1 ad load call")
        if (AdManager.isInitialized()) {
            // A fresh Listener replaces the previous one on the shared interstitial on every load call.
            adListener?.let { XMediatorAds.Interstitial.removeListener(it) }
            adListener = Listener(activity, this, listener).also { XMediatorAds.Interstitial.addListener(it) }
            // The ad unit string resource is shared with the other interstitial classes, so every
            // one of them loads the same shared interstitial.
            XMediatorAds.Interstitial.load(activity.getString(R.string.loomit_Interstitial))
        } else {
            // The request is dropped. ignoreLoadFailure, passed to scheduleInitialization, has an
            // empty body, so no load follows initialization from here.
            Log.e("XMediatorInitializer", "inter ad, loomit not init 6")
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
            // Null callbacks are tolerated, because each handler invokes its callback through
            // ?.invoke after updating state.
            AdManager.showInterstitial(
                activity,
                "ApplyLogScreen-interstitial-ad-space",
                dismissCallback = { onAdDismissed(dismissedCallback) },
                showCallback = { onAdShown(activity, shownCallback) },
                showFailedCallback = { onAdShowFailed(activity, failedCallback) })
        } else {
            Log.e("XMediatorInitializer", "inter ad show, loomit not init 10")
            AdManager
                .scheduleInitialization(activity) { ignoreShowFailure() }
            // Reports failure at once, and neither the dismissed nor the shown callback runs.
            failedCallback?.invoke()
        }
    }

    private fun onAdDismissed(callback: (() -> Unit)?) {
        Log.d("OnInterstitialShow", "Interstitial dismissed for placementId")
        log("Ad closed by user")
        ad = null
        // isAppOpenEnabled is cleared before the caller's callback, so the caller observes it as
        // false.
        isAppOpenEnabled = false
        callback?.invoke()
    }

    private fun onAdShown(activity: Activity, callback: (() -> Unit)?) {
        Log.d("OnInterstitialShow", "Interstitial shown:.")
        log("Ad successfully showed")
        noOpMessageOne(activity, "showing symptoms1 ad")
        // isAppOpenEnabled stays raised until onAdDismissed. Setting safeOperationDone here makes
        // runSafeOperation leave the ad and callback alone.
        isAppOpenEnabled = true
        safeOperationDone = true
        callback?.invoke()
    }

    private fun onAdShowFailed(activity: Activity, callback: (() -> Unit)?) {
        Log.e("OnInterstitialShow", "> failed to show")

        EventTracker.trackAdImpressionFailed("interstitial", "failed_to_show", activity)

        // Also marks safeOperationDone, so a failed show settles runSafeOperation just as a
        // successful one does. isAppOpenEnabled is not changed.
        safeOperationDone = true
        log("Ad failed to show")
        ad = null
        callback?.invoke()
    }

    class Listener(
        val activity: Activity,
        val symptoms1: Symptoms1InterstitialAd,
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
         * Treated as a failed load rather than a show failure. It clears the ad, updates the
         * shared failure count, then runs the loader's callback, the only path that calls it.
         */
        override fun onFailedToShow(placementId: String, showError: ShowError) {
            Log.e("OnInterstitialShow", ">" + showError.message)
            EventTracker.trackAdImpressionFailed(
                "interstitial",
                showError.message ?: "unknown",
                activity
            )

            symptoms1.ad = null

            // Worked values: a count of 0 becomes 1, 1 becomes 2, and 2 resets to 0. The callback
            // at the end runs regardless of which branch was taken.
            if (getFailCount() < 2) {
                setFailCount(getFailCount() + 1)
                symptoms1.log("No more requests when failed to load")
            } else {
                setFailCount(0)
            }

            symptoms1.log("Ad failed to load because ${showError.message}")
            noOpMessageOne(activity, "symptoms1 ad fail to load")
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
            // Storing the shared interstitial makes loadIfAbsent return early until something
            // clears it. The loader's callback is not run on success.
            symptoms1.ad = XMediatorAds.Interstitial
            symptoms1.log("Ad successfully loaded")
            noOpMessageOne(activity, "symptoms1 ad loaded successfully")
        }

        override fun onShowed(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial shown: $placementId.")
        }
    }

    /**
     * Empty by design of its use: loadAd hands it to scheduleInitialization, so that
     * initialization path starts no load.
     */
    private fun ignoreLoadFailure() { /* No-op */
    }

    private fun ignoreShowFailure() { /* No-op */
    }

    private fun log(message: String) {
        Logger.tag(TAG).log(message)
    }

}
