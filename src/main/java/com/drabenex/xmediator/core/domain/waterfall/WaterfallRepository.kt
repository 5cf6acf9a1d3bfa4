package com.drabenex.xmediator.core.domain.waterfall

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.prebid.entities.BidResults
import com.drabenex.xmediator.core.domain.waterfall.entities.AdLifecycle
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequestParams
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall

/**
 * Fetches a placement's waterfall from the mediation server. The request is gathered from the
 * params' providers at call time, with the load's lifecycle, the bids and the app's custom
 * properties.
 */
internal interface WaterfallRepository {
    suspend fun fetchWaterfall(
        params: WaterfallRequestParams,
        adLifecycle: AdLifecycle,
        bidResults: BidResults,
        customProperties: CustomProperties,
    ): Either<HttpError, Waterfall>
}
