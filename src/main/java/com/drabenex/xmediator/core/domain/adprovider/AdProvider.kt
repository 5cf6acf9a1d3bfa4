package com.drabenex.xmediator.core.domain.adprovider

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdLoadData
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult

/**
 * Where a placement's ads come from (AdProviderFactory): the ad repository for placements it
 * keeps loaded, else a waterfall resolved on each load (ManualAdProvider).
 */
interface AdProvider {
    suspend fun load(adLoadData: AdLoadData): Either<WaterfallResult, AdLoaded>

    /** The placement's ad was closed. */
    fun onClose(placementId: String)
}
