/*
 * Runs startFillers again under a semaphore permit, logging the wait. It uses resultSemaphore when
 * the toggle is on, else the service's own semaphore.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.utils.XMediatorToggles

internal suspend fun AdRepositoryFillerServiceDefault.retryLoad() {
    val startTime = createTimer()
    val semaphore = if (XMediatorToggles.isAdRepoResultSemaphoreEnabled) resultSemaphore else this.semaphore
    semaphore.withPermit("") {
        logElapsed(startTime, "retryLoad")
        startFillers()
    }
}
