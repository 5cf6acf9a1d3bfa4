/*
 * Starts the fillers, but registers initial placement states only on the first call: lazy
 * placements become LAZY, eager ones IDLE, all with HIGH priority.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.utils.Semaphore

internal suspend fun AdRepositoryFillerServiceDefault.start(startTime: Semaphore) {
    logElapsed(startTime, "start")
    // Initial placement states are only registered by the first start
    if (state.started.compareAndSet(false, true)) {
        state.config.lazyPlacements.forEachIndexed { index, it ->
            val now = state.clock.currentMillis() + index.toLong()
            state.states[it.id] = AdPromise.AdStateEntry(it.id, AdPromise.AdState.LAZY, AdPromise.AdPriority.HIGH, it.showLoader, it.fillOnClose, now)
        }
        state.config.eagerPlacements.forEachIndexed { index, it ->
            val now = state.clock.currentMillis() + index.toLong()
            state.states[it.id] = AdPromise.AdStateEntry(it.id, AdPromise.AdState.IDLE, AdPromise.AdPriority.HIGH, it.showLoader, it.fillOnClose, now)
        }
    }
    startFillers()
}
