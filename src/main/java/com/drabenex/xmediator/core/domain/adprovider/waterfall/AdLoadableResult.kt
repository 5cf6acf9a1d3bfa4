/*
 * Pairs a Loadable with its InternalLoadResult as an AdLoaded; loadable() and adapterLoadable()
 * both return the same Loadable instance.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult

internal class AdLoadableResult(private val loadable: Loadable, private val loadResult: InternalLoadResult) : AdLoaded {
    override fun loadable() = loadable
    override fun loadResult() = loadResult
    override fun adapterLoadable() = loadable
}
