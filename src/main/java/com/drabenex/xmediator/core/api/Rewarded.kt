/*
 * Wraps a Fullscreen ad created with AdType.REWARDED behind a public API. create builds it for a
 * placement, load fetches it with optional CustomProperties, isReady reports availability and show
 * displays it on an Activity. Every member delegates to the wrapped Fullscreen. Unlike the other
 * fullscreen wrappers, the listener setter fills three slots (load, show and reward), which is why
 * Listener also extends RewardListener.
 */
package com.drabenex.xmediator.core.api

import android.app.Activity
import org.jetbrains.annotations.ApiStatus.Experimental
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.api.listeners.RewardListener
import com.drabenex.xmediator.core.api.listeners.ShowListener
import com.drabenex.xmediator.core.di.XMediatorDependencies
import com.drabenex.xmediator.core.di.createFullscreenAd
import com.drabenex.xmediator.core.domain.fullscreen.Fullscreen
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

class Rewarded internal constructor(
    fullscreen: Fullscreen
) {
    private val fullscreenAd: Fullscreen = fullscreen

    companion object {
        // The activity and the test/verbose flags are ignored
        @Experimental
        @JvmStatic
        @JvmOverloads
        fun create(activity: Activity, placementId: String, test: Boolean = false, verbose: Boolean = false): Rewarded {
            // Forwards to the placement-only overload, so the initialization check still runs.
            return create(placementId)
        }

        @JvmStatic
        fun create(placementId: String): Rewarded {
            // Throws IllegalStateException until the dependencies report initialized, so no
            // Rewarded can be built before initialization.
            if (!XMediatorDependencies.isInitialized()) {
                throw IllegalStateException("XMediator has not been initialized yet. Make sure to call XMediator.initialize()")
            }
            return Rewarded(XMediatorDependencies.createFullscreenAd(AdType.REWARDED, placementId))
        }
    }

    fun destroy() {
        fullscreenAd.destroy()
    }

    /**
     * The getter inspects only loadListener through a safe cast and returns null if that slot
     * holds a non-Listener.
     */
    var listener: Listener?
        get() = fullscreenAd.loadListener as? Listener
        set(value) {
            fullscreenAd.loadListener = value
            fullscreenAd.showListener = value
            // Reward callbacks go to the same object as load and show callbacks, and assigning
            // null clears all three slots.
            fullscreenAd.rewardListener = value
        }

    val isReady: Boolean
        get() = fullscreenAd.isReady()

    @JvmOverloads
    fun load(customProperties: CustomProperties = CustomProperties()) {
        fullscreenAd.load(customProperties)
    }

    fun show(activity: Activity) {
        // Passes a null ad space to Fullscreen.show.
        fullscreenAd.show(activity, null)
    }

    fun show(activity: Activity, adSpace: String) {
        fullscreenAd.show(activity, adSpace)
    }

    /**
     * Joining the three listener interfaces lets one object fill every slot the listener setter
     * assigns.
     */
    interface Listener : LoadListener, ShowListener, RewardListener
}
