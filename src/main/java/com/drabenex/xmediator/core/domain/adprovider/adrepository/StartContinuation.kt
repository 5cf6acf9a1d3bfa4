package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.utils.Stopwatch

internal suspend fun AdRepositoryFillerServiceDefault.start(startTime: Stopwatch) {
    AdRepositoryFillerServiceDefault.logElapsed(startTime, "start")
    // Initial placement states are only registered by the first start
    if (state.started.compareAndSet(false, true)) {
        state.placements.lazyPlacements.forEachIndexed { index, it ->
            val now = state.timeProvider.now() + index.toLong()
            state.states[it.id] = AdPromise.AdStateEntry(it.id, AdPromise.AdState.LAZY, AdPromise.AdPriority.HIGH, it.showLoader, it.focus, now)
        }
        state.placements.idlePlacements.forEachIndexed { index, it ->
            val now = state.timeProvider.now() + index.toLong()
            state.states[it.id] = AdPromise.AdStateEntry(it.id, AdPromise.AdState.IDLE, AdPromise.AdPriority.HIGH, it.showLoader, it.focus, now)
        }
    }
    AdRepositoryFillerServiceDefault.startFillers(this)
}
