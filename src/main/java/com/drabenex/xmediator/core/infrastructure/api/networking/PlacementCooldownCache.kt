/*
 * Tracks per-placement cooldowns as absolute expiration times taken from an injectable clock and
 * kept in a concurrent map.
 */
package com.drabenex.xmediator.core.infrastructure.api.networking

import java.util.concurrent.ConcurrentHashMap

/**
 * Thread safe per-placement cooldown tracker based on expiration times
 */
internal class PlacementCooldownCache(
    private val placementIds: ConcurrentHashMap<String, Cooldown> =
        ConcurrentHashMap(),
    private val currentTime: () -> Long = { System.currentTimeMillis() }
) : PlacementCooldownTracker {

    override fun startCooldown(placementId: String, duration: Long) {
        // An active cooldown is never extended: at time 1000 with expiry 1500, a 900 ms request
        // keeps 1500.
        if (isOnCooldown(placementId).not()) {
            val expiration = currentTime() + duration
            placementIds[placementId] = Cooldown(expiration)
        }
    }

    // Unknown ids are off cooldown, and the expiry instant itself already counts as expired.
    override fun isOnCooldown(placementId: String): Boolean =
        placementIds[placementId]?.expiration
            ?.let { expiration -> currentTime() < expiration } ?: false
}
