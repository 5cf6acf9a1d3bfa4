package app.ads

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.base.architecture.io.baseclasses.MainApplication

/**
 * Test support. ProcessLifecycleOwner (and androidx.startup's record of having started it) is
 * process-wide, and Robolectric keeps it from test to test: it stays bound to the first test's
 * application and keeps the observers earlier tests' applications added. This binds it to the
 * current application as a fresh process would, keeping only this application's own sessions.
 */
fun freshProcessLifecycle(app: Application) {
    val owner = ProcessLifecycleOwner.get() as ProcessLifecycleOwner
    val type = ProcessLifecycleOwner::class.java
    fun set(name: String, value: Any) = type.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
    set("startedCounter", 0)
    set("resumedCounter", 0)
    set("pauseSent", true)
    set("stopSent", true)
    val registry = owner.lifecycle as LifecycleRegistry
    val map = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry)
    @Suppress("UNCHECKED_CAST")
    val observers = (map as Iterable<Map.Entry<LifecycleObserver, Any>>).map { it.key }
    val state = (app as MainApplication).trackerState
    for (observer in observers) {
        if (observer !== state.adSession && observer !== state.syncSession) registry.removeObserver(observer)
    }
    type.getDeclaredMethod("attach\$lifecycle_process_release", Context::class.java).invoke(owner, app)
}
