package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdLoadData
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdTypeConfig
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult

/** Keeps one format's placements loaded in advance and hands their ads out. */
interface AdRepository {
    /** Starts filling the placements of the configuration. */
    suspend fun register(adTypeConfig: AdTypeConfig)

    suspend fun getAd(adLoadData: AdLoadData): Either<WaterfallResult, AdLoaded>

    /** The ad of the placement was closed (or handed out): the placement may be filled again. */
    suspend fun closeAd(adId: String)
}

/** The background filling of one format's placements. */
interface AdRepositoryFillerService {
    suspend fun fill(config: AdTypeConfig)

    suspend fun closeAd(adId: String)

    suspend fun fillAd(adId: String)

    suspend fun onFillerFinished(adId: String)

    suspend fun onRetry(adId: String)
}

/** Builds the cache report sent with a waterfall request of the given phase. */
interface CacheReporter {
    fun getCacheReport(phase: String): com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CachesState?
}
