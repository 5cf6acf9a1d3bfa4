package com.drabenex.xmediator.core.domain.waterfall.actions

/**
 * An action run as a suspending call (LoadWaterfallInstanceAction: stops its timers and destroys
 * the adapter being loaded).
 */
interface SuspendAction {
    suspend fun execute()
}
