package com.drabenex.xmediator.core.domain.adprovider

/** Tells whether a placement may load (PlacementWhitelist: the placements the settings list). */
interface PlacementFilter {
    fun isPlacementAllowed(placement: String): Boolean
}
