package com.weldedor.android.xmediator.core.domain.context

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/** The activity ad adapters are created and bidders initialised with (null when none is alive). */
interface ActivityProvider {
    fun provide(): Activity?
}

/** The activity the SDK was started from, held weakly. */
class DefaultActivityProvider(activity: Activity) : ActivityProvider {
    private val activity = WeakReference(activity)

    override fun provide(): Activity? = activity.get()?.takeUnless { it.isFinishing || it.isDestroyed }
}

/** The activity most recently resumed in the app (tracked by [TopActivitiesLifecycleCallbacks]). */
class TopActivityProvider : ActivityProvider {
    override fun provide(): Activity? = TopActivitiesLifecycleCallbacks.topActivity()
}

/** The app's top activity when one is known, else the activity the SDK was started from. */
class ToggleableActivityProvider(
    private val default: ActivityProvider,
    private val top: ActivityProvider,
) : ActivityProvider {
    override fun provide(): Activity? = top.provide() ?: default.provide()
}

/** Keeps the last resumed activity of the app; registered once per application. */
object TopActivitiesLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    private var registeredWith: WeakReference<Application>? = null
    private var top: WeakReference<Activity>? = null

    fun registerWith(activity: Activity) {
        val application = activity.application
        if (top?.get() == null) top = WeakReference(activity)
        if (registeredWith?.get() === application) return
        registeredWith?.get()?.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
        registeredWith = WeakReference(application)
    }

    fun topActivity(): Activity? = top?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    override fun onActivityResumed(activity: Activity) {
        top = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (top?.get() === activity) top = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
