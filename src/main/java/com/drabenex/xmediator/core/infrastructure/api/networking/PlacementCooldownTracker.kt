package com.drabenex.xmediator.core.infrastructure.api.networking

/** Tracks the pacing cooldown of each placement. */
internal interface PlacementCooldownTracker {
    fun startCooldown(placementId: String, duration: Long)
    fun isOnCooldown(placementId: String): Boolean
}

/** One placement's cooldown: the time (milliseconds) when it ends. */
internal class Cooldown(val expiration: Long)
