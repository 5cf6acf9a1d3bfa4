/*
 * Keeps one shared interstitial ad through the XMediator SDK. Callers load with loadIfNeeded or
 * loadAd, and each load registers an InterstitialListener. On success it stores the SDK's
 * interstitial object in interstitialAd; on failure it clears that and calls the caller's fail
 * callback. showAd hands display to AdManager and routes its dismiss, show and failure callbacks
 * to private handlers, which clear the cached ad and set isAppOpenEnabled and adShown. Both
 * loading and showing first require AdManager to be initialized; otherwise they schedule
 * initialization and stop for that call.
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
import app.callbacks.VoidCallback

class InterstitialAdManager {

    @Volatile
    private var interstitialAd: InterstitialAds? = null
    private val logTag = "interstitialAdSymptoms1"
    /**
     * Set true after a show or a failed show, and read by runSafeOperation to decide whether
     * cleanup is needed.
     */
    private var adShown = false
    private var handler: Handler? = null
    private val safeOperationRunnable = Runnable {
        runSafeOperation()
    }
    private var safeOperationCallback: VoidCallback? = null
    private var currentListener: InterstitialAds.Listener? = null

    companion object {
        @Volatile
        private var instance: InterstitialAdManager? = null
        /**
         * Lives in the companion, so every listener instance shares it and the count spans
         * separate loads.
         */
        private var failureCount = 0
        fun getInstance(): InterstitialAdManager {
            // Double-checked locking: the unlocked read serves the common case, and the second
            // read inside synchronized lets only one thread create the instance when two race.
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdManager().also { instance = it }
            }
        }
    }


    fun loadIfNeeded(context: Activity, failListener: VoidCallback) {
        // Only a finished load sets interstitialAd, so a second call while a load is still pending
        // starts another load.
        if (interstitialAd != null) return
        loadAd(context, failListener)
    }

    fun loadAd(activity: Activity, failListener: VoidCallback) {
        // The !! throws if the calling thread has no Looper; an Activity's main thread has one.
        handler = Handler(Looper.myLooper()!!)
        log("Loading Ad ...")
        activity.noOpMessageOne("today details ad load call")
        val adManager = AdManager
        if(!adManager.isInitialized()){
            Log.e("XMediatorInitializer", "inter ad, loomit not init 5")
            // The empty completion block means the load is not retried after initialization, and
            // failListener is not called here.
            adManager.scheduleInitialization(activity) {
            }
            return
        }
        // Each load replaces the previous listener, which keeps this activity and failListener.
        currentListener?.let { XMediatorAds.Interstitial.removeListener(it) }
        currentListener = InterstitialListener(activity,this,failListener).also {
            XMediatorAds.Interstitial.addListener(it)
        }
        XMediatorAds.Interstitial.load(activity.getString(R.string.loomit_Interstitial))
    }

    private fun log(message: String) {
        Logger.tag(logTag).log(message)
    }


    private class InterstitialListener(
        private val activity: Activity,
        private val manager: InterstitialAdManager,
        private val failListener: VoidCallback
    ) : InterstitialAds.Listener {

        override fun onClicked(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial clicked for placementId: $placementId")
        }

        override fun onDismissed(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial dismissed for placementId: $placementId")
        }

        override fun onFailedToShow(placementId: String, showError: ShowError) {
            Log.e("OnInterstitialShow", ">${showError.message}")
            EventTracker.trackAdImpressionFailed(
                "interstitial",
                showError.message ?: "unknown",
                activity
            )
            manager.interstitialAd = null
            // Counts consecutive failures up to 2, then starts over
            if (failureCount < 2) {
                // Successive failures give counts 1, 2, then 0, then 1 again.
                failureCount++
                manager.log("No more requests when failed to load")
            } else {
                failureCount = 0
            }
            manager.log("Ad failed to load because ${showError.message}")
            activity.noOpMessageOne("today details ad fail to load")
            failListener()
        }

        override fun onImpression(placementId: String, impressionData: ImpressionData) {
            Log.d(
                "OnInterstitialShow",
                "Interstitial impression for placementId: $placementId, data: $impressionData"
            )
            EventTracker.trackImpression(impressionData, "interstitial")
            EventTracker.trackAdImpression(
                activity,
                placementId,
                "interstitial",
                placementId
            )
        }

        override fun onLoaded(placementId: String, loadResult: LoadResult) {
            Log.e("OnInterstitialShow", "Interstitial Ad was loaded.")
            // Stores the SDK's shared Interstitial object rather than a per-ad object, so the
            // field works only as a loaded/not-loaded marker.
            manager.interstitialAd = XMediatorAds.Interstitial
            manager.log("Ad successfully loaded")
            activity.noOpMessageOne("today details ad loaded successfully")
        }

        override fun onShowed(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial shown: $placementId.")
        }

    }

    fun showAd(
        activity: Activity,
        onDismissed: VoidCallback?,
        onFailed: VoidCallback?,
        onShown: VoidCallback?
    ) {
        log("Showing Ad ...")
        val adManager = AdManager
        if (adManager.isInitialized()) {
            // Each SDK callback is wrapped so this manager updates its own state before the
            // caller's callback runs.
            adManager.showInterstitial(
                activity, "ToDayDetailScreen-interstitial-ad-space",
                dismissCallback = {
                    onAdDismissed(onDismissed)
                },
                showCallback = {
                    onAdShown(activity, onShown)
                },
                showFailedCallback = {
                    onAdFailedToShow(activity, onFailed)
                })
        } else {
            Log.e("XMediatorInitializer", "inter ad, loomit not init 9")
            adManager.scheduleInitialization(activity) {
            }
            // onFailed runs at once, so the caller continues without waiting for initialization.
            onFailed?.invoke()
        }
    }
    private fun onAdDismissed(onDismissed: VoidCallback?) {
        Log.d("OnInterstitialShow", "Interstitial dismissed for placementId:")

        log("Ad closed by user")
        // Clearing the cache lets the next loadIfNeeded call start a fresh load.
        interstitialAd = null
        isAppOpenEnabled = false
        onDismissed?.invoke()
    }

    private fun onAdShown(activity: Activity, onShown: VoidCallback?) {
        Log.d(
            "OnInterstitialShow",
            "Interstitial shown."
        )
        log("Ad successfully showed")
        activity.noOpMessageOne("showing today details ad")
        isAppOpenEnabled = true
        adShown = true
        onShown?.invoke()
        // Assigned again after onShown runs, so isAppOpenEnabled stays true even if that callback
        // changed it.
        isAppOpenEnabled = true
    }

    private fun onAdFailedToShow(activity: Activity, onFailed: VoidCallback?) {
        Log.e("OnInterstitialShow", "> failed to show")
        EventTracker.trackAdImpressionFailed(
            "interstitial",
            "failed_to_show",
            activity
        )
        // A failed show still counts as an attempt, so runSafeOperation will skip its cleanup.
        adShown = true
        log("Ad failed to show")
        interstitialAd = null
        onFailed?.invoke()
    }

    // Drops the cached ad and notifies the callback when no show attempt was made
    private fun runSafeOperation() {
        log("checking safe operation ... ")
        // With adShown false, for example when no show has happened yet, the cached ad is dropped
        // and safeOperationCallback, if set, is invoked once.
        if (!adShown) {
            log("safe operation needed , performing")
            interstitialAd = null
            safeOperationCallback?.invoke()
            return
        }
        log("safe operation not needed")
    }

}
