/*
 * Fetches waterfall configurations for an existing request info, enriched with prebid results and
 * both property maps, and times the repository call. The duration goes to the stats repository
 * whether the call fails or succeeds; failures are wrapped in RequestError, and successes return
 * the repository value as is.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.prebid.entities.BidResults
import com.drabenex.xmediator.core.domain.waterfall.entities.WaterfallRequestInfo
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult

private suspend fun WaterfallLoader.fetchWaterfallConfigurations(
    nextWaterfallRequest: WaterfallRequestInfo,
    prebidRequest: BidResults?,
    customParams: Map<String, Any?>?
): Either<WaterfallResult.RequestError, Any> {
    val requestEntity = waterfallRequestFactory.create(
        nextWaterfallRequest,
        prebidRequest,
        customProperties,
        customParams,
    )
    // Started after the request entity is built, so building it is not counted.
    val startTime = timeProvider.now()
    return when (val result = repository.fetchConfigurations(requestEntity)) {
        is Either.Error -> {
            statsRepository.record(timeProvider.now() - startTime)
            error(WaterfallResult.RequestError(result.error))
        }

        is Either.Success -> {
            statsRepository.record(timeProvider.now() - startTime)
            success(result.value)
        }
    }
}
