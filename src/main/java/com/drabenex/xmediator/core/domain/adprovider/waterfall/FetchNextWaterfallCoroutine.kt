/*
 * Requests the next waterfall from the repository, built from the prior load result, phase, prebid
 * results and both property maps, and times the fetch. The elapsed time is recorded whether the
 * call fails or succeeds; a repository error becomes a RequestError, and a success passes its
 * value through unchanged.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.prebid.entities.BidResults
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Phase
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult

private suspend fun WaterfallLoader.fetchNextWaterfall(
    internalLoadResult: InternalLoadResult?,
    phase: Phase,
    prebidRequest: BidResults?,
    customParams: Map<String, Any?>?
): Either<WaterfallResult.RequestError, Any> {
    val nextWaterfallRequest = waterfallRequestFactory.create(
        internalLoadResult,
        phase,
        prebidRequest,
        customProperties,
        customParams
    )
    // Taken after the request is built, so the recorded duration covers only the repository call.
    val startTime = timeProvider.now()
    return when (val result = repository.fetchNext(nextWaterfallRequest)) {
        is Either.Error -> {
            statsRepository.record(timeProvider.now() - startTime)
            // Keeps the repository error inside RequestError.
            error(WaterfallResult.RequestError(result.error))
        }

        is Either.Success -> {
            statsRepository.record(timeProvider.now() - startTime)
            success(result.value)
        }
    }
}
