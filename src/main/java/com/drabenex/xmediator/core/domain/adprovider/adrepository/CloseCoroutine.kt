/*
 * Handles a close request for one ad id against the filler's shared state map. An entry that is
 * WAITING goes back to IDLE with HIGH priority and a fresh timestamp. For any other state, and
 * only while the adRepositoryResetRetryOnClose toggle is on, a NO_FILL or FAILED priority is
 * raised to HIGH and the state is kept. An unknown id only skips the update, because return@with
 * leaves just the with block, and every path ends with startFillers.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.AdPromise.AdPriority
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.AdCacheLog
import com.drabenex.xmediator.core.utils.Semaphore
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal class CloseCoroutine(private val filler: AdRepositoryFillerServiceDefault, private val semaphore: Semaphore, private val adId: String) {

    suspend operator fun invoke() {
        filler.logElapsed(semaphore, "close")
        AdCacheLog.debug(filler.fillerTag) { logClose(adId) }
        with(filler.state) {
            val adTypeState = states[adId] ?: return@with
            if (adTypeState.state == AdPromise.AdState.WAITING) {
                states[adTypeState.id] = adTypeState.copy(
                    state = AdPromise.AdState.IDLE,
                    priority = AdPriority.HIGH,
                    updatedAt = clock.currentMillis()
                )
            } else if (XMediatorToggles.adRepositoryResetRetryOnClose) {
                // Other priorities are left as they are, so only ads that previously failed or got
                // no fill get an early retry.
                when (adTypeState.priority) {
                    AdPriority.NO_FILL,
                    AdPriority.FAILED -> {
                        states[adTypeState.id] = adTypeState.copy(
                            priority = AdPriority.HIGH,
                            updatedAt = clock.currentMillis()
                        )
                    }
                    else -> Unit
                }
            }
        }
        filler.startFillers()
    }

    private companion object {

        fun logClose(adId: String) = "close ad $adId"
    }
}
