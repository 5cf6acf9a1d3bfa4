/*
 * Stands in for a banner ad until an entry is taken from the cache. Before that, it reports a
 * placeholder adapter and the load result it was built with. consume swaps both for the entry
 * polled from the cache service.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.adRepository
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

class AdPromiseBanner internal constructor(
    private val cacheService: AdCacheService,
    var internalLoadResult: InternalLoadResult
) : AdLoaded {

    /**
     * Starts as PendingBannerAdapter, whose load and view only log warnings, and changes only when
     * consume finds an entry.
     */
    var loadable: Loadable = PendingBannerAdapter()

    override fun loadable(): Loadable = loadable

    override fun loadResult(): InternalLoadResult = internalLoadResult

    override fun adapterLoadable(): Loadable = consume()

    fun consume(): Loadable {
        // Each call takes one entry from the service. On an empty cache, the previous adapter and
        // result stay and are returned again.
        val entry = cacheService.poll()

        if (entry != null) {
            loadable = entry.adapter
            internalLoadResult = entry.internalLoadResult
        } else {
            XMediatorLogger.warning(Category.adRepository) { emptyCacheMessage() }
        }

        return loadable
    }

    companion object {
        private fun emptyCacheMessage() = "ban(adPromise) Cache is empty when consuming"
    }
}
