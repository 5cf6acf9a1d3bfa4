package com.drabenex.xmediator.core.domain.adprovider

/**
 * Whitelist implementation of [PlacementFilter].
 *
 * Only placements that are listed in the whitelist are allowed; when no whitelist is set,
 * every placement is allowed.
 */
class PlacementWhitelist : PlacementFilter {
    var allowedPlacements: Set<String>? = null

    override fun isPlacementAllowed(placement: String): Boolean {
        // A null set means no whitelist and allows every placement. An empty set allows none.
        return allowedPlacements?.contains(placement) ?: true
    }
}
