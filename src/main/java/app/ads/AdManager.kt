/*
 * Wraps an ad-mediation SDK as one shared object. scheduleInitialization waits 4 seconds, then
 * starts the SDK with the device id and age-group consent. The SDK callback marks the object
 * initialized and preloads the interstitial, app-open and banner placements. showInterstitial
 * keeps each show's activity, ad space and callbacks in shared fields and attaches one listener.
 * The listener reads those fields, and reset then detaches it and clears them. Until
 * initialization finishes, showInterstitial starts initialization instead of showing.
 */
package app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import app.logs.EventTracker
import app.logs.ToggleState
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.InitResult
import com.drabenex.xmediator.core.api.entities.InitSettings
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.api.entities.UserProperties
import com.weldedor.android.xmediator.core.api.InterstitialAds
import com.weldedor.android.xmediator.core.api.XMediatorAds

object AdManager {

    /**
     * This is set only in handleInitialization, inside the SDK start callback. Volatile makes a
     * write from that callback visible to later reads on other threads.
     */
    @Volatile private var initialized: Boolean = false
    /**
     * This stays true once set. Every delayed start posted during the 4-second wait reaches
     * startXMediator, but only the first one gets past this check.
     */
    private var initStarted = false   // guards against starting the SDK twice

    /**
     * These fields hold the one interstitial show in progress. The listener reads them, and reset
     * clears them, so a second show would overwrite the first show's callbacks.
     */
    private var activity: Activity?=null
    private var adSpace: String? = null
    private var dismissedCallback: (() -> Unit)? = null
    private var shownCallback: (() -> Unit)? = null
    private var notReadyCallback: (() -> Unit)? = null
    private var loadedCallback: ((String) -> Unit)? = null

    /**
     * Only initialized is checked here. Three calls within the 4-second window post three delayed
     * starts, and initStarted lets only the first proceed.
     */
    fun scheduleInitialization(act: Activity, onInitialized: () -> Unit) {
        if (initialized) {
            Log.d("XMediatorInitializer", "Already initialized")
            return
        }

        Handler(Looper.getMainLooper()).postDelayed({
            startXMediator(act, onInitialized)
        }, 4000)
    }
    private fun startXMediator(act: Activity, onInitialized: () -> Unit) {
        try {
            if (initStarted) {
                Log.e("XMediatorInitializer", "Initialization called please wait")
                return
            }

            initStarted = true
            // The ANDROID_ID becomes the SDK user id through UserProperties below.
            val deviceId = Settings.Secure.getString(act.contentResolver, Settings.Secure.ANDROID_ID)
            Log.e("device_id", ">$deviceId")

            val app = act.getString(R.string.loomit_key)
            val userProperties = UserProperties(deviceId)

            val consent = MainApplication.Companion
            // "MINOR" gives minor = true and age-restricted = true. "ADULT" gives adult = true
            // and age-restricted = null. Any other value leaves minor and adult false.
            val consentInfo = ConsentInformation(
                isAgeRestrictedUser = if (consent.getAgeGroup() == "MINOR") true else null,
                isMinorUser = consent.getAgeGroup() == "MINOR",
                isAdultUser = consent.getAgeGroup() == "ADULT"
            )

            // The completion lambda enables ToggleState and runs handleInitialization whatever the
            // InitResult holds.
            XMediatorAds.startWith(
                activity = act,
                seedAppKey = app,
                settings = InitSettings(
                    userProperties = userProperties,
                    consentInformation = consentInfo,
                    showDebugView = false,
                    loggingEnabled = false
                )
            ) { result ->
                ToggleState.setEnabled(true)
                handleInitialization(act,onInitialized,result)
            }
        } catch (e: Exception) {
            Log.e("XMediatorInitializer", "Initialization failed: ${e.message}")
        }
    }

    /**
     * initialized is set before the preload calls, so showInterstitial can proceed as soon as
     * onInitialized runs.
     */
    private fun handleInitialization(activity: Activity, onInitialized: () -> Unit, result: InitResult) {
        initialized = true

        XMediatorAds.Interstitial.load(activity.getString(R.string.loomit_Interstitial))
        XMediatorAds.AppOpen.load(activity.getString(R.string.loomit_app_open))
        XMediatorAds.Banner.create(activity.getString(R.string.loomit_Banner), Banner.Size.Phone)

        Log.d("XMediatorInitializer", "Initialization complete!")

        // Notify the caller that initialization finished
        onInitialized()
    }
    fun isInitialized(): Boolean {
        return initialized
    }
    fun showInterstitial(
        activity: Activity,
        adSpace: String,
        dismissCallback: (() -> Unit)?,
        showCallback: (() -> Unit)?,
        showFailedCallback: (() -> Unit)?
    ) {
        // Example: a first call before startup posts a delayed start and calls dismissCallback at
        // once. No ad appears.
        if (!isInitialized()) {
            Log.d("XMediatorInitializer", "init called inter show")
            scheduleInitialization(activity) { noOp() }
            // Before initialization, dismissCallback is invoked at once so the caller carries on as
            // if the ad had closed. The init completion is ignored through noOp().
            dismissCallback?.invoke()
            return
        }

        // Readiness is checked before any field is stored. A not-ready call leaves the previous
        // show's fields as they were and reports only through showFailedCallback and the tracker.
        if (XMediatorAds.Interstitial.isReady(activity.getString(R.string.loomit_Interstitial))) {
            this.activity = activity
            this.adSpace = adSpace
            this.dismissedCallback = dismissCallback
            this.shownCallback = showCallback
            this.notReadyCallback = showFailedCallback

            // The listener is attached for each show and detached by reset after a dismiss or a
            // failed show.
            XMediatorAds.Interstitial.addListener(interstitialListener)
            XMediatorAds.Interstitial.show(
                activity.getString(R.string.loomit_Interstitial),
                activity,
                adSpace
            )
        } else {
            Log.d("XMediatorInitializer", "inter not ready to show")
            EventTracker.trackAdImpressionFailed("interstitial", "not_ready", activity)
            showFailedCallback?.invoke()
        }
    }

    private fun noOp() {}

    private val interstitialListener = InterstitialListener()

    fun reset() {
        // Before initialization this returns at once and leaves every field as it is.
        if (!isInitialized()) return

        XMediatorAds.Interstitial.removeListener(interstitialListener)
        activity = null
        adSpace = null
        loadedCallback = null
        notReadyCallback = null
        dismissedCallback = null
        shownCallback = null
    }

    private class InterstitialListener : InterstitialAds.Listener {
        override fun onClicked(placementId: String) {
            Log.d("XMediatorInitializer", "Interstitial clicked for placementId: $placementId")
        }

        /**
         * dismissedCallback runs before reset, because reset sets it to null and removes this
         * listener.
         */
        override fun onDismissed(placementId: String) {
            activity = null
            adSpace = null
            dismissedCallback?.invoke()
            reset()
            Log.d("XMediatorInitializer", "Interstitial dismissed for placementId: $placementId")
        }

        /**
         * The failure is tracked only while an activity is stored. notReadyCallback is invoked
         * before reset clears it.
         */
        override fun onFailedToShow(placementId: String, showError: ShowError) {
            Log.d("CHECK_ADMOB_AD", "Splash-Interstitial-Failed - $placementId")
            Log.e("XMediatorInitializer", "onAdFailedToLoad: $placementId")

            activity?.let {
                EventTracker.trackAdImpressionFailed("interstitial", showError.message ?: "unknown", it)
            }

            notReadyCallback?.invoke()
            reset()
        }

        /**
         * Two events are recorded: the raw impression data, and a per-activity event whose ad
         * space falls back to the placement id when none was stored.
         */
        override fun onImpression(placementId: String, impressionData: ImpressionData) {
            Log.d("XMediatorInitializer", "Interstitial impression for placementId: $placementId, data: $impressionData")
            EventTracker.trackImpression(impressionData, "interstitial")

            activity?.let {
                EventTracker.trackAdImpression(it, placementId, "interstitial", adSpace ?: placementId)
            }
        }

        override fun onLoaded(placementId: String, loadResult: LoadResult) {
            loadedCallback?.invoke(placementId)
        }

        /**
         * After this call the listener stays attached, because only onDismissed and onFailedToShow
         * call reset.
         */
        override fun onShowed(placementId: String) {
            Log.d("XMediatorInitializer", "Interstitial shown: $placementId.")
            shownCallback?.invoke()
        }
    }
}
