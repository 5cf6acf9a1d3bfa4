/*
 * Builds the AdLifecycle for each new ad request of a placement. It combines a fresh UUID, the
 * placement's next sequence number from LifecycleCounter and an uptime clock, and passes null as
 * the last argument.
 */
package com.drabenex.xmediator.core.domain.waterfall

import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.UptimeClock
import com.drabenex.xmediator.core.domain.waterfall.entities.AdLifecycle
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator

class WaterfallRequestFactory {

    private val uuidGenerator: UuidGenerator = UuidGenerator()
    private val timeProvider: Clock = UptimeClock()
    /**
     * Counts live in this factory instance, so a new factory starts every placement again at 1.
     */
    private val lifecycleCounter: LifecycleCounter = LifecycleCounter()

    fun createRequest(placementId: String): AdLifecycle {
        val lifecycleId = uuidGenerator.generate()
        val lifecycle = lifecycleCounter.getNext(placementId)
        return AdLifecycle(lifecycleId, lifecycle, timeProvider, null)
    }

}

/** Counts the lifecycles started per placement: 1 for the first request of a placement, then 2, ... */
class LifecycleCounter {
    private val counts = java.util.concurrent.ConcurrentHashMap<String, Int>()

    /**
     * merge stores 1 for an unseen placement and otherwise adds 1 to the stored count atomically,
     * so concurrent calls for one placement get distinct numbers; the third call for "p" returns
     * 3.
     */
    fun getNext(placementId: String): Int = counts.merge(placementId, 1, Int::plus)!!
}
