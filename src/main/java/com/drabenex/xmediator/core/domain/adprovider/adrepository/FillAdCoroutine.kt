/*
 * Moves one ad id out of LAZY into IDLE with HIGH priority and a fresh timestamp, so the fillers
 * pick it up. Ids in any other state, or missing from the map, are left alone, yet startFillers
 * still runs on every call.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdPromise.AdPriority
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.AdCacheLog
import com.drabenex.xmediator.core.utils.Semaphore

internal class FillAdCoroutine(private val filler: AdRepositoryFillerServiceDefault, private val semaphore: Semaphore, private val adId: String) {

    suspend operator fun invoke() {
        filler.logElapsed(semaphore, "fillAd")
        AdCacheLog.debug(filler.fillerTag) { logFill(adId) }
        with(filler.state) {
            val adTypeState = states[adId] ?: return@with
            if (adTypeState.state == AdPromise.AdState.LAZY) {
                states[adTypeState.id] = adTypeState.copy(
                    state = AdPromise.AdState.IDLE,
                    priority = AdPriority.HIGH,
                    updatedAt = clock.currentMillis()
                )
            }
        }
        filler.startFillers()
    }

    private companion object {

        fun logFill(adId: String) = "fill ad $adId"
    }
}
