package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable

/** A loaded ad: its adapter and the waterfall result that led to it. */
interface AdLoaded {
    /** The adapter that loaded (for a cached promise: the one taken so far). */
    fun loadable(): Loadable

    fun loadResult(): InternalLoadResult

    /** The adapter to show; a cached promise takes a ready one from its cache here. */
    fun adapterLoadable(): Loadable = loadable()
}
