package com.drabenex.xmediator.core.domain.mediation.adapters

import java.util.Collections
import java.util.WeakHashMap

/** Keeps the network adapters in use, so adapters never released (destroyed) can be found. */
interface LeakDetector {
    fun watch(adapter: Any)

    fun release(adapter: Any)
}

/** Adapters are held weakly: one collected without release drops out by itself. */
object DefaultLeakDetector : LeakDetector {
    private val watched: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    override fun watch(adapter: Any) {
        watched.add(adapter)
    }

    override fun release(adapter: Any) {
        watched.remove(adapter)
    }

    /** Adapters watched and not released yet. */
    fun unreleased(): List<Any> = synchronized(watched) { watched.toList() }
}
