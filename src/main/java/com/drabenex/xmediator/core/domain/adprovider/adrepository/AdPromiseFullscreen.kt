/*
 * Stands in for a fullscreen ad until consumed. consume polls the cache service, discards and
 * destroys entries whose adapter is no longer ready, and adopts the first usable entry's adapter
 * and load result. Until then, or when the cache runs dry, it reports the PendingLoadable and the
 * load result it was built with. Each discarded entry is first passed to the optional
 * onEntryRemoved callback.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.adRepository
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.adapters.Showable
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.RankedLoadResult
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

class AdPromiseFullscreen internal constructor(
    private val cacheService: AdCacheService,
    var internalLoadResult: InternalLoadResult,
    private val onEntryRemoved: ((RankedLoadResult) -> Unit)?
) : AdLoaded {

    /**
     * Replaced only by consume, and kept as is when no ready entry turns up.
     */
    var loadable: Loadable = PendingLoadable()

    override fun loadable(): Loadable = loadable

    override fun loadResult(): InternalLoadResult = internalLoadResult

    override fun adapterLoadable(): Loadable = consume()

    fun consume(): Loadable {
        findReadyEntry()
            ?.also { entry ->
                loadable = entry.adapter
                internalLoadResult = entry.internalLoadResult
            }

        XMediatorLogger.debug(Category.adRepository) { callingCacheServiceMessage() }

        return loadable
    }

    // Polls the cache, discarding and destroying fullscreen entries that are no longer ready.
    private fun findReadyEntry(): RankedLoadResult? {
        var entry: RankedLoadResult? = cacheService.poll()
        while (true) {
            val current = entry ?: return null
            val type = current.internalLoadResult.adType

            // A BANNER entry is returned without any readiness check.
            when (type) {
                AdType.BANNER -> return current
                AdType.INTERSTITIAL, AdType.REWARDED, AdType.APP_OPEN -> {
                    // An adapter that is not a Showable counts as not ready and is discarded like
                    // a stale one.
                    if ((current.adapter as? Showable)?.isReady() == true) {
                        return current
                    }
                    // The callback runs before destroy, so it sees the entry before its adapter is
                    // destroyed.
                    onEntryRemoved?.invoke(current)

                    XMediatorLogger.warning(Category.adRepository) { noLongerAvailableMessage(type, entry) }

                    current.adapter.destroy()
                    // Each rejected entry leads to one more poll, so the loop ends at the first
                    // ready entry or at an empty cache.
                    entry = cacheService.poll()
                }
            }
        }
    }

    companion object {
        private fun noLongerAvailableMessage(type: AdType, entry: RankedLoadResult?) =
            " $type - no longer available $entry"

        private fun callingCacheServiceMessage() = "AdPromiseFullscreen calling cacheService"
    }
}
