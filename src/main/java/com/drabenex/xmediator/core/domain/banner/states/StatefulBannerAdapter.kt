/*
 * Wraps a BannerAdapter and passes load, destroy, the load listener, the impression flag and the
 * view straight through, while taking over its show callbacks. The wrapped adapter's show events
 * come back through ForwardingShowListener as BannerState values. They reach this wrapper's
 * showListener, or wait in pendingEvents until one is assigned. The leak detector watches the
 * wrapped adapter from construction until destroy releases it.
 */
package com.drabenex.xmediator.core.domain.banner.states

import android.view.View
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.mediation.adapters.DefaultLeakDetector
import com.drabenex.xmediator.core.domain.mediation.adapters.LeakDetector

internal class StatefulBannerAdapter(private val bannerAdapter: BannerAdapter) : BannerAdapter {

    private val leakDetector: LeakDetector = DefaultLeakDetector

    /**
     * Declared before init, so the list exists if the wrapped adapter reports an event during
     * construction.
     */
    private val pendingEvents = ArrayList<BannerState>()

    /**
     * An event is recorded only while no listener is set. A listener assigned later
     * therefore receives the events that arrived without one.
     */
    internal fun dispatchEvent(event: BannerState) {
        val listener = showListener
        if (listener != null) {
            ShowEventDispatcher.dispatch(listener, event)
        } else {
            pendingEvents.add(event)
        }
    }

    init {
        bannerAdapter.showListener = ForwardingShowListener(this)
        leakDetector.watch(bannerAdapter)
    }

    override fun destroy() {
        // Released before the wrapped adapter is destroyed.
        leakDetector.release(bannerAdapter)
        bannerAdapter.destroy()
    }

    override var loadListener: LoadableListener?
        get() = bannerAdapter.loadListener
        set(value) {
            bannerAdapter.loadListener = value
        }

    override var networkImpressionAware: Boolean
        get() = bannerAdapter.networkImpressionAware
        set(value) {
            bannerAdapter.networkImpressionAware = value
        }

    override var view: View?
        get() = bannerAdapter.view
        set(value) {
            bannerAdapter.view = value
        }

    override fun load() {
        bannerAdapter.load()
    }

    // Replays the events recorded so far to the new listener before storing it.
    override var showListener: AdapterShowListener? = null
        set(value) {
            // The events are copied and cleared first, so events raised during replay don't change
            // the list being read. Assigning null drops the recorded events.
            val pending = pendingEvents.toList()
            pendingEvents.clear()
            pending.forEach {
                value?.let { listener ->
                    ShowEventDispatcher.dispatch(listener, it)
                }
            }
            // Set only after the replay, so until then dispatchEvent still sees the previous
            // listener.
            field = value
        }
}
