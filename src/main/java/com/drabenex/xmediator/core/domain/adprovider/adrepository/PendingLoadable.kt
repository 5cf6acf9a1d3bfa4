package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable

/**
 * Stands for the fullscreen ad of an AdPromiseFullscreen until consume finds a cached one: it
 * loads nothing and holds nothing to destroy.
 */
internal class PendingLoadable : Loadable {
    override var loadListener: LoadableListener? = null

    override fun load() {}

    override fun destroy() {}
}
