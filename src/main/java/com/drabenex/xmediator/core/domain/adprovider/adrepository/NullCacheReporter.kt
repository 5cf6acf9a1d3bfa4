/*
 * Reporter that never builds anything: getCacheReport returns null for every phase.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CachesState

internal object NullCacheReporter : CacheReporter {
    override fun getCacheReport(phase: String): CachesState? = null
}
