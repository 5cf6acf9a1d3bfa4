/*
 * Opens PinLockActivity each time the app returns to the foreground, when both the PIN and
 * minimise-PIN preferences are on and the visible activity is not the lock screen. Activity
 * callbacks keep currentActivity up to date, and process lifecycle events trigger the check.
 * registerCallbacks must run before either source reports anything, and unregisterCallbacks
 * detaches both. Unlike AppOpenAdManager, it shows no ads and has no once-per-session guard, so
 * the lock may be launched on every ON_START.
 */
package app.ads

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.cycle2.TrackerState
import app.logs.logMessage
import app.logs.startActivityOf
import app.enums.BubbleMode
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.manager.PreferencesStore
import com.base.architecture.io.ui.activity.PinLockActivity

class PinLockObserver(globalClass: MainApplication) : ActivityLifecycleCallbacks, LifecycleEventObserver {
    private var currentActivity: Activity? = null
    private var application: MainApplication? = null

    init {
        this.application = globalClass
    }

    fun registerCallbacks() {
        logMessage("registering 1...", 208)
        application?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun unregisterCallbacks() {
        logMessage("unRegistering 1...", 208)
        application?.unregisterActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        logMessage("flow4", 17)

        when (event) {
            Lifecycle.Event.ON_START -> {
                logMessage("flow4", 17)
                application?.let { application ->
                    application.applicationContext?.let { context ->
                        val preferencesStore = PreferencesStore(context)

                        // If no activity has started since registration, nothing happens on this
                        // ON_START.
                        currentActivity?.let { activity ->
                            logMessage("flow1", 17)
                            if (preferencesStore.isPinStatus
                                && preferencesStore.isMinimisePinStatus
                                && activity !is PinLockActivity) {
                                logMessage("flow2", 17)
                                // The minimised entry mode is stored on the application before the
                                // lock screen starts.
                                application.trackerState.entryMode = BubbleMode.MODE_MINIMISED
                                logMessage("flow5", 207)

                                currentActivity?.startActivityOf(PinLockActivity::class.java)
                            }
                        }
                    }
                }
            }

            // Nothing is reset on ON_STOP, because this class keeps no per-session state.
            Lifecycle.Event.ON_STOP -> {}
            else -> return
        }
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
    }
    override fun onActivityPaused(activity: Activity) {
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The identity comparison keeps a newer visible activity tracked when an older one is
        // destroyed.
        if (currentActivity === activity) currentActivity = null
    }
}
