/*
 * Callers construct the object and then call register to start receiving component callbacks. Each
 * callback first reads the loader through the weak reference. If the loader is gone, the callback
 * calls shutdown, which only acts on the first call. The network state is seeded from the observer
 * at construction, updated by onConnectivityChanged, and read through isNetworkOnline.
 */
package app.imaging

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import app.loader.Loader
import app.network.EmptyNetworkObserver
import app.network.NetworkObserver
import app.network.NetworkObservers
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Forwards memory trim events to the [Loader] and tracks the network connectivity state.
 * Unregisters itself once the loader has been garbage collected.
 */
class MemoryCallbacks(
    loader: Loader,
    private val context: Context,
    networkObserverEnabled: Boolean,
) : ComponentCallbacks2, NetworkObserver.Listener {

    /**
     * A weak reference, so this callback, once registered on the context, does not keep the loader
     * alive.
     */
    private val loaderRef = WeakReference(loader)
    private val networkObserver: NetworkObserver = if (networkObserverEnabled) {
        loader.logger()
        NetworkObservers.create(context, this, null)
    } else {
        EmptyNetworkObserver()
    }

    @Volatile
    private var networkOnline = networkObserver.isOnline()

    private val shutdownFlag = AtomicBoolean(false)

    override fun onConnectivityChanged(isOnline: Boolean) {
        val loader = loaderRef.get()
        when {
            loader != null -> {
                loader.logger()
                networkOnline = isOnline
            }
            else -> {
                shutdown()
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Configuration changes are used only to detect a collected loader and shut down.
        when (loaderRef.get()) {
            null -> {
                shutdown()
            }
            else -> {}
        }
    }

    override fun onLowMemory() {
        // Low memory is handled as the strongest trim level, TRIM_MEMORY_COMPLETE.
        onTrimMemory(TRIM_MEMORY_COMPLETE)
    }

    @Suppress("DEPRECATION")
    override fun onTrimMemory(level: Int) {
        val loader = loaderRef.get()
        when {
            loader != null -> {
                loader.logger()
                loader.trimMemory(level)
            }
            else -> {
                shutdown()
            }
        }
    }

    fun isNetworkOnline(): Boolean = networkOnline

    fun register() {
        context.registerComponentCallbacks(this)
    }

    fun shutdown() {
        // getAndSet returns the previous value, so only the first call unregisters. Later calls,
        // from any of the callbacks, return at once.
        if (shutdownFlag.getAndSet(true)) return

        context.unregisterComponentCallbacks(this)
        networkObserver.shutdown()
    }

    companion object
}
