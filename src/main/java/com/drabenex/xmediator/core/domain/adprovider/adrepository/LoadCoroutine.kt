/*
 * Loads one ad id through the placement resolver with empty custom properties. The load runs
 * before any permit is taken, and only the result handling runs under a permit.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdLoadData
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal class LoadCoroutine(private val filler: AdRepositoryFillerServiceDefault, private val adId: String) {

    suspend operator fun invoke() {
        val result = filler.adPlacementResolver.resolve(AdLoadData(adId, CustomProperties()))
        val timer = filler.createTimer()
        // With the toggle on, results use their own semaphore instead of the filler's main one.
        val sem = if (XMediatorToggles.isAdRepoResultSemaphoreEnabled)
            filler.resultSemaphore
        else
            filler.semaphore
        sem.withPermit("") {
            // The timer is passed in HandleResultCoroutine's semaphore slot and feeds its
            // elapsed-time log.
            HandleResultCoroutine(filler, timer, result, adId).invoke()
        }
    }
}
