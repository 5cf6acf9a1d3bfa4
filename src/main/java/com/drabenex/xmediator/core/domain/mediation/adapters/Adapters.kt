package com.drabenex.xmediator.core.domain.mediation.adapters

import android.app.Activity
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterLoadInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.rewarded.RewardListener
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** An ad of a network that loads and reports through [loadListener]. */
interface Loadable {
    var loadListener: LoadableListener?
    fun load()
    fun destroy()
}

/** An ad that can be shown. */
interface Showable {
    var showListener: AdapterShowListener?
    fun isReady(): Boolean
    fun show(activity: Activity)

    /** Shows for an ad space; adapters that use the ad space implement [ShowableFromAdSpace]. */
    fun show(activity: Activity, adSpace: String?) {
        val fromAdSpace = this as? ShowableFromAdSpace
        if (fromAdSpace != null && adSpace != null) fromAdSpace.onShowed(activity, adSpace) else show(activity)
    }
}

/** An ad whose network takes the app's ad space when shown. */
interface ShowableFromAdSpace {
    fun onShowed(activity: Activity, adSpace: String)
}

/** An ad that reports an earned reward. */
interface Rewardable {
    var rewardListener: RewardListener?
}

/** Base of the interstitial (and rewarded) adapters: the public calls run the network's steps. */
abstract class InterstitialAdapter : Loadable, Showable {
    override var loadListener: LoadableListener? = null
    override var showListener: AdapterShowListener? = null

    protected abstract fun onLoad()
    protected abstract fun onShowed(activity: Activity)
    protected abstract fun onDestroy()

    override fun load() = onLoad()
    override fun show(activity: Activity) = onShowed(activity)
    override fun destroy() = onDestroy()
}

/**
 * Loads [this] and waits for its listener: the adapter with its load info, or the load error.
 * The listener set here is removed again once the load has ended.
 */
suspend fun Loadable.awaitLoad(): Either<AdapterLoadError, Pair<Loadable, AdapterLoadInfo>> {
    val loadable = this
    return suspendCancellableCoroutine { continuation ->
            loadable.loadListener = object : LoadableListener {
                override fun onLoaded(info: AdapterLoadInfo?) {
                    loadable.loadListener = null
                    if (continuation.isActive) continuation.resume((loadable to (info ?: AdapterLoadInfo())).success())
                }

                override fun onFailedToLoad(error: AdapterLoadError) {
                    loadable.loadListener = null
                    if (continuation.isActive) continuation.resume(error.error())
                }
            }
            try {
                loadable.load()
            } catch (e: Exception) {
                loadable.loadListener = null
                if (continuation.isActive) {
                    continuation.resume(AdapterLoadError.RequestFailed(reason = "exception", message = e.message).error())
                }
            }
    }
}

/** Destroys [this]; an exception of the network becomes an error. */
fun Loadable.awaitDestroy(): Either<AdapterLoadError, Unit> =
    try {
        destroy()
        Unit.success()
    } catch (e: Exception) {
        AdapterLoadError.Unexpected.error()
    }
