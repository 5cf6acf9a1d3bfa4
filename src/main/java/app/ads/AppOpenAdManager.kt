/*
 * Tracks the visible activity and the app's foreground and background transitions. Each time the
 * app returns to the foreground, it shows an app open ad through XMediatorAds.AppOpen or opens
 * PinLockActivity when both PIN preferences are on. registerLifecycleCallbacks must run first,
 * because currentActivity is filled only by activity callbacks and every ad call needs it for the
 * placement string. The load and show listeners are SDK-wide and each is added at most once, so
 * both receive every AppOpen event. When the mediation SDK is not initialized, each entry point
 * posts AdManager.scheduleInitialization to run 3000 ms later on the main looper.
 */
package app.ads

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.cycle2.TrackerState
import app.logs.EventTracker
import app.logs.logMessage
import app.logs.noOpMessageOne
import app.logs.startActivityOf
import app.enums.BubbleMode
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.manager.PreferencesStore
import com.base.architecture.io.ui.activity.GetStartedActivity
import com.base.architecture.io.ui.activity.PinLockActivity
import com.base.architecture.io.ui.activity.PreferenceActivity
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.api.entities.ShowError
import com.weldedor.android.xmediator.core.api.AppOpenAds
import com.weldedor.android.xmediator.core.api.XMediatorAds

/** Shows app open ads and the PIN lock when the app comes back to the foreground. */
class AppOpenAdManager(globalClass: MainApplication) : ActivityLifecycleCallbacks, LifecycleEventObserver {
    private var appOpenAd: AppOpenAds? = null
    /**
     * True from onShowed until onDismissed. While it is set, showAppOpenAd neither shows a second
     * ad nor locks the app.
     */
    private var isShowingAd = false
    private var appOpenRequested = false
    private var currentActivity: Activity? = null
    private var application: MainApplication? = null
    /**
     * Each listener is kept here so it is registered with the SDK only once, however often load or
     * show is called.
     */
    private var loadListener: AppOpenAds.Listener? = null
    private var showListener: AppOpenAds.Listener? = null

    /**
     * Set when the lock screen is launched and cleared on the process ON_STOP. Together these
     * allow at most one PIN launch per foreground session.
     */
    private var isStartPending = false

    init {
        this.application = globalClass
    }
    /** Request an ad. */
    fun loadAppOpenAd() {
        // If no activity has been tracked yet, no request is made, because the placement id is
        // read through an activity.
        currentActivity?.let { activity ->
            if (AdManager.isInitialized()) {
                // Set up the Ad request object
                XMediatorAds.AppOpen.load(activity.resources.getString(R.string.loomit_app_open))
                if (loadListener == null) XMediatorAds.AppOpen.addListener(object : AppOpenAds.Listener {
                    override fun onClicked(placementId: String) {
                    }

                    override fun onDismissed(placementId: String) {
                    }

                    override fun onFailedToShow(placementId: String, showError: ShowError) {
                        application?.let { noOpMessageOne(it, "App open ad load failed") }
                    }

                    override fun onImpression(placementId: String, impressionData: ImpressionData) {
                        EventTracker.trackImpression(impressionData, "app_open")
                        currentActivity?.let { activity ->
                            EventTracker.trackAdImpression(activity, placementId, "app_open", "app-open-ad-space")
                        }
                    }

                    override fun onLoaded(placementId: String, loadResult: LoadResult) {
                        application?.let { noOpMessageOne(it, "App open ad loaded successfully") }
                        appOpenAd = XMediatorAds.AppOpen
                    }

                    override fun onShowed(placementId: String) {
                    }
                }.also { loadListener = it })
            } else {
                Log.e("XMediatorInitializer", "appopen ad, loomit not init 14")
                // currentActivity is read again when the delayed task runs. If it is null by then,
                // the retry is dropped.
                Handler(Looper.getMainLooper()).postDelayed({

                    AdManager.scheduleInitialization(currentActivity ?: return@postDelayed) {
                    }
                }, 3000)
            }
        }
    }
    /** Check if ad exists and can be shown. */
    fun isAppOpenReady(): Boolean {
        if (AdManager.isInitialized()) {

            // Precondition: once the SDK is initialized, a current activity must exist, or this
            // dereference throws.
            return XMediatorAds.AppOpen.isReady(currentActivity!!.getString(R.string.loomit_app_open))
        } else {
            return false
        }
    }

    fun showAppOpenAd() {
        // This log line already calls isAppOpenReady, so the current-activity precondition holds
        // before any initialization check.
        logMessage("flow app open ${isAppOpenEnabled} isShowingAd $isShowingAd isAdAvailable ${isAppOpenReady()}", 15)
        if (AdManager.isInitialized()) {
            // When the global isAppOpenEnabled is true, this method does nothing: no ad, no lock
            // and no reload.
            if (!isAppOpenEnabled) {
                // If the app open ad is already showing, do not show the ad again.
                if (isShowingAd || !isAppOpenReady()) {
                    logMessage("flow3", 207)

                    // The PIN lock replaces the ad only when nothing is on screen. During a
                    // showing ad, the lock waits for onDismissed. Example: the app returns to the
                    // foreground with no ad ready, so the app locks at once and a load starts for
                    // the next return.
                    if (!isShowingAd) {
                        lockAppIfEnabled()
                    }
                    loadAppOpenAd()
                    return
                }

                currentActivity?.let { activity ->
                    if (AdManager.isInitialized()) {
                        if (!XMediatorAds.AppOpen.isReady(activity.getString(R.string.loomit_app_open))) {
                            Log.e("DemoView", "Error showing app open, not ready")
                            loadAppOpenAd()
                            return
                        }

                        // A new listener is built on every call, but only the first one is ever
                        // registered. Its callbacks handle every later show.
                        val listener: AppOpenAds.Listener = object : AppOpenAds.Listener {
                            override fun onClicked(placementId: String) {
                                Log.d("Presenter", "App Open clicked for placementId: $placementId")
                            }

                            // State is reset and the next ad preloaded before locking, so the PIN
                            // screen appears only after the ad closes.
                            override fun onDismissed(placementId: String) {
                                appOpenAd = null
                                isShowingAd = false
                                appOpenRequested = false
                                loadAppOpenAd()
                                logMessage("flow1", 207)

                                lockAppIfEnabled()
                            }

                            // onShowed never fired here, so isShowingAd is left as is. The app
                            // locks immediately and a new load starts.
                            override fun onFailedToShow(placementId: String, showError: ShowError) {
                                application?.let { noOpMessageOne(it, "App open ad could not show") }

                                currentActivity?.let { activity ->
                                    EventTracker.trackAdImpressionFailed("app_open", showError.message ?: "unknown", activity)
                                }
                                logMessage("flow2", 207)
                                lockAppIfEnabled()
                                appOpenAd = null
                                loadAppOpenAd()
                            }

                            override fun onImpression(placementId: String, impressionData: ImpressionData) {
                                Log.d("Presenter", "App Open impression for placementId: $placementId, data: $impressionData")
                                EventTracker.trackImpression(impressionData, "app_open")
                                currentActivity?.let { activity ->
                                    EventTracker.trackAdImpression(activity, placementId, "app_open", "app-open-ad-space")
                                }
                            }

                            override fun onLoaded(placementId: String, loadResult: LoadResult) {
                                Log.d("Presenter", "App Open loaded. Placement $placementId, result: $loadResult")
                            }

                            override fun onShowed(placementId: String) {
                                Log.d("Presenter", "App Open shown: $placementId.")
                                isShowingAd = true
                            }
                        }
                        if (showListener == null) {
                            showListener = listener
                            XMediatorAds.AppOpen.addListener(listener)
                        }
                        appOpenRequested = true
                        if (currentActivity != null) {
                            XMediatorAds.AppOpen.show(currentActivity!!.getString(R.string.loomit_app_open), currentActivity!!, "app-open-ad-space")
                        }
                    } else {
                        Log.e("XMediatorInitializer", "appopen, loomit not init 16")
                        Handler(Looper.getMainLooper()).postDelayed({
                            AdManager.scheduleInitialization(currentActivity ?: return@postDelayed) {
                            }
                        }, 3000)
                        return
                    }
                }
            }
        } else {
            // In this branch neither an ad nor the lock is shown. Only initialization is retried.
            if (currentActivity != null) {
                Log.e("XMediatorInitializer", "appopen, loomit not init 15")
                Handler(Looper.getMainLooper()).postDelayed({

                    AdManager.scheduleInitialization(currentActivity ?: return@postDelayed) {
                    }
                }, 3000)
            }
        }
    }

    fun unregisterLifecycleCallbacks() {
        logMessage("unRegistering ...", 208)

        // Unregistering also resets the global isChatEnabled flag.
        isChatEnabled = false
        application?.unregisterActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    private fun lockAppIfEnabled() {
        // Example: on ON_START the ad is not ready, so this runs, sets isStartPending and opens
        // PinLockActivity. A later onDismissed or onFailedToShow before ON_STOP then returns here
        // without a second launch.
        if (isStartPending)
            return

        application?.applicationContext?.let { context ->
            val preferencesStore = PreferencesStore(context)
            if (preferencesStore.isPinStatus && preferencesStore.isMinimisePinStatus) {
                isStartPending = true
                application!!.trackerState.entryMode = BubbleMode.MODE_MINIMISED
                logMessage("flow4", 207)
                currentActivity?.startActivityOf(PinLockActivity::class.java)
            }
        }
    }

    /** Listens to process lifecycle events to show ads when the app is brought to the foreground. */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        logMessage("flow4", 17)

        when (event) {
            Lifecycle.Event.ON_START -> {
                logMessage("flow4", 17)
                Log.d("OpenAPPCHECK", "bhai")
                application?.let { application ->
                    application.applicationContext?.let { context ->
                        val preferencesStore = PreferencesStore(context)

                        currentActivity?.let { activity ->
                            if (activity !is GetStartedActivity && activity !is PreferenceActivity && activity !is PinLockActivity) {
                                // Subscription is read from PreferencesStore.isSubscribed here,
                                // not from SubscriptionLog as in AdFlowHelper. For
                                // non-subscribers, locking is left to showAppOpenAd.
                                if (!preferencesStore.isSubscribed()) {
                                    logMessage("flow3", 17)
                                    showAppOpenAd()
                                }else {
                                    logMessage("flow1", 17)
                                    if (preferencesStore.isPinStatus && preferencesStore.isMinimisePinStatus && activity !is PinLockActivity)
                                    {
                                        logMessage("flow2", 17)
                                        lockAppIfEnabled()
                                    }
                                }
                            } else {
                                logMessage("flow1", 17)
                                if (preferencesStore.isPinStatus
                                    && preferencesStore.isMinimisePinStatus
                                    && activity !is PinLockActivity) {
                                    logMessage("flow2", 17)

                                    lockAppIfEnabled()
                                }
                            }
                        }
                    }
                }
            }

            Lifecycle.Event.ON_STOP -> {
                // The process ON_STOP means the app went to the background. This re-arms the lock
                // for the next return.
                isStartPending = false
            }

            else -> return
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    /**
     * Both started and resumed update it, so it tracks the most recently visible activity; it is
     * cleared when that activity is destroyed.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps the destruction of an older activity from clearing a newer one
        // that is still visible.
        if (currentActivity === activity) currentActivity = null
    }
    /**
     * Registers this object for activity and process lifecycle callbacks.
     */
    fun registerLifecycleCallbacks() {
        logMessage("registering ...", 208)
        application?.registerActivityLifecycleCallbacks(this)
        // LifecycleRegistry replays past events to a new observer. If the app is already in the
        // foreground, onStateChanged gets ON_START at once, which does nothing while
        // currentActivity is still null.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }
}
