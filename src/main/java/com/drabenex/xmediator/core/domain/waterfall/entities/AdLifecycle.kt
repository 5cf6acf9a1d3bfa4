/*
 * Holds one ad lifecycle's id and count, the clock it was built with and an optional snapshot
 * time, and records a start time from that clock on construction. Equality and hashing use only
 * the id and count.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities

import com.drabenex.xmediator.core.domain.core.Clock

class AdLifecycle(
    val lifecycleId: String,
    val lifecycleCount: Int,
    val timeProvider: Clock,
    val snapshotOverallTime: Long?
) {
    val startTime = timeProvider.currentMillis()

    /**
     * Start time, clock and snapshot are left out, so two lifecycles with the same id and count
     * are equal even if they started at different moments.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AdLifecycle

        if (lifecycleId != other.lifecycleId) return false
        if (lifecycleCount != other.lifecycleCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lifecycleId.hashCode()
        result = 31 * result + lifecycleCount
        return result
    }

    override fun toString(): String {
        return "AdLifecycle(lifecycleId=$lifecycleId, lifecycleCount=$lifecycleCount, timeProvider=$timeProvider, snapshotOverallTime=$snapshotOverallTime)"
    }
}
