/*
 * Applies a finished load result to the filler: an error goes to onLoadFailure with its
 * WaterfallResult, a success to onLoadSuccess, and startFillers then runs in both cases.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult
import com.drabenex.xmediator.core.utils.Semaphore

internal class HandleResultCoroutine(private val filler: AdRepositoryFillerServiceDefault, private val semaphore: Semaphore, private val result: Either<WaterfallResult, AdLoaded>, private val adId: String) {

    suspend operator fun invoke() {
        filler.logElapsed(semaphore, "handleResult")
        when (result) {
            is Either.Error -> filler.onLoadFailure(adId, result.error)
            is Either.Success -> filler.onLoadSuccess(adId)
        }
        filler.startFillers()
    }
}
