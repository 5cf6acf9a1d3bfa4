/*
 * Wraps the interstitial API of `XMediatorAds` in one lazily created shared controller. `loadAd`
 * attaches a fresh `InterstitialListener` and requests a load. That listener's `onLoaded` stores
 * `XMediatorAds.Interstitial` in `interstitialAd`, whose nullness `loadIfNeeded` uses as the
 * "already loaded" check. `showAd` hands display to `AdManager.showInterstitial` and clears
 * `interstitialAd` on dismissal or show failure, so the next `loadIfNeeded` requests a new ad.
 * When `AdManager` is not initialized, both paths only schedule initialization.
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

class InterstitialAdController {

    /**
     * Non-null only between `onLoaded` and a later dismissal or failure; the listener and show
     * callbacks write it while `loadIfNeeded` reads it.
     */
    @Volatile
    private var interstitialAd: InterstitialAds? = null
    private val TAG = "interstitialAdSymptoms1"
    /**
     * Set true on a successful show and also on a show failure; only `safeRunnable` reads it.
     */
    private  var adShown = false
    private var handler: Handler? = null
    private var failListener:(() -> Unit)? = null
    private var currentListener: InterstitialListener? = null
    /**
     * If no show outcome has been recorded, drops the cached ad and reports failure through
     * `failListener`; otherwise it does nothing.
     */
    private val safeRunnable = Runnable {
        logStatus("checking safe operation ... ")
        if (!adShown) {
            logStatus("safe operation needed , performing")
            interstitialAd = null
            failListener?.invoke()

        } else {
            logStatus("safe operation not needed")
        }
    }

    companion object {
        @Volatile
        private var instance: InterstitialAdController? = null

        /**
         * Double-checked locking: the unlocked read skips the lock once created, and the second
         * check inside `synchronized` stops two threads from each constructing a controller.
         */
        fun getInstance(): InterstitialAdController {
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdController().also { instance = it }
            }
        }
        /**
         * Shared by every controller and listener; each show failure steps it 0, 1, 2, and the
         * next failure resets it to 0.
         */
        var failureCount = 0
    }

    /**
     * `interstitialAd` is set only in `onLoaded`, so this check does not cover a load that is
     * still in flight.
     */
    fun loadIfNeeded(activity: Activity, failListener: () -> Unit) {
        if (interstitialAd != null) return
        loadAd(activity, failListener)
    }

    fun loadAd(activity: Activity, failed: () -> Unit) {
        // Binds to the calling thread's looper; the `!!` throws if that thread has none.
        handler = Handler(Looper.myLooper()!!)
        logStatus("Loading Ad ...")
        activity.noOpMessageOne("symptoms1 ad load call")
        if (AdManager.isInitialized()) {
            // Removing the previous listener first keeps just one listener from this controller
            // registered, so older `failed` callbacks stop receiving SDK events.
            currentListener?.let { XMediatorAds.Interstitial.removeListener(it) }
            val listener = InterstitialListener(activity,this@InterstitialAdController,failed)
            currentListener = listener
            XMediatorAds.Interstitial.addListener(listener)
            XMediatorAds.Interstitial.load(activity.getString(R.string.loomit_Interstitial))
            return
        } else {
            Log.e("XMediatorInitializer", "inter ad, loomit not init 1")
            // No load is retried after scheduling, and `failed` is not invoked on this path.
            AdManager.scheduleInitialization(activity) { }
        }
    }

    private fun logStatus(status: String) {
        Logger.forTag(TAG).log(status)
    }

    /**
     * All three callbacks are optional; each is invoked at most once per outcome from the
     * `AdManager` callbacks below.
     */
    fun showAd(
        activity: Activity,
        dismissed: (() -> Unit)? = null,
        failed: (() -> Unit)? = null,
        showed: (() -> Unit)? = null
    ) {

        logStatus("Showing Ad ...")
        if (AdManager.isInitialized()) {
            AdManager.showInterstitial(
                activity, "ToDayDetailScreen-interstitial-ad-space",
                dismissCallback = {
                    Log.d("OnInterstitialShow", "Interstitial dismissed for placementId:")
                    logStatus("Ad closed by user")

                    interstitialAd = null
                    isAppOpenEnabled = false
                    dismissed?.invoke()
                },
                showCallback = {
                    Log.d("OnInterstitialShow", "Interstitial shown:.")
                    logStatus("Ad successfully showed")
                    activity.noOpMessageOne("showing symptoms1 ad")
                    isAppOpenEnabled = true

                    adShown = true

                    showed?.invoke()

                },
                showFailedCallback = {
                    Log.e("OnInterstitialShow", "> failed to show")
                    EventTracker.trackAdImpressionFailed("interstitial", "failed_to_show", activity)
                    adShown = true
                    logStatus("Ad failed to show")
                    interstitialAd = null
                    failed?.invoke()
                }
            )
        } else {
            Log.e("XMediatorInitializer", "inter ad, loomit not init 11")
            AdManager.scheduleInitialization(activity) { }
            // Reports failure immediately when the SDK is not ready, so the caller is not left
            // waiting for a show callback.
            failed?.invoke()

        }

    }

    /**
     * Being nested, it reads and writes the controller's private `interstitialAd` and `logStatus`,
     * and the companion's `failureCount`.
     */
    private class InterstitialListener(
        private val activity: Activity,
        private  val controller: InterstitialAdController,
        private val failListener: () -> Unit
    ) : InterstitialAds.Listener {
        override fun onClicked(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial clicked for placementId: $placementId")
        }

        override fun onDismissed(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial dismissed for placementId: $placementId")
        }

        override fun onFailedToShow(placementId: String, showError: ShowError) {
            Log.e("OnInterstitialShow", ">${showError.message}")
            EventTracker.trackAdImpressionFailed("interstitial", showError.message ?: "unknown", activity)
            controller.interstitialAd = null
            // Example: starting from 0, three show failures leave the count at 1, 2, then 0;
            // `failListener` runs every time.
            if (failureCount < 2) {
                failureCount++
                controller.logStatus("No more requests when failed to load")
            } else {
                failureCount = 0
            }
            controller.logStatus("Ad failed to load because ${showError.message}")
            activity.noOpMessageOne("symptoms1 ad fail to load")

            failListener.invoke()

        }

        override fun onImpression(placementId: String, impressionData: ImpressionData) {
            Log.d("OnInterstitialShow", "Interstitial impression for placementId: $placementId, data: $impressionData")
            EventTracker.trackImpression(impressionData, "interstitial")
            EventTracker.trackAdImpression(activity, placementId, "interstitial", placementId)
        }

        override fun onLoaded(placementId: String, loadResult: LoadResult) {
            Log.e("OnInterstitialShow", "Interstitial Ad was loaded.")

            // Stores the SDK's `Interstitial` entry point rather than a per-ad object; only its
            // non-null value matters to `loadIfNeeded`.
            controller.interstitialAd  = XMediatorAds.Interstitial
            controller.logStatus("Ad successfully loaded")
            activity.noOpMessageOne("symptoms1 ad loaded successfully")

        }

        override fun onShowed(placementId: String) {
            Log.d("OnInterstitialShow", "Interstitial shown: $placementId.")
        }

    }
}
