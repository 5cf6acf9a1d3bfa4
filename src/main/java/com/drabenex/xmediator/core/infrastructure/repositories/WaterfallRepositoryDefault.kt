/*
 * Requests a placement's waterfall. fetchWaterfall reads the session, the placement's stats and
 * every source held in the params, builds a WaterfallRequest and passes it to find inside
 * handleRequest. fetchNext does the same with a ready-made follow-up request. In both,
 * handleRequest wraps a result that is itself an Either, and flatMap { it } merges the two into
 * one Either. mapResult turns a Retrofit response into a Waterfall or an HttpError.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.banner.RefreshInterval
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.flatMap
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.domain.prebid.entities.BidResults
import com.drabenex.xmediator.core.domain.stats.StatsRecorder
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRepository
import com.drabenex.xmediator.core.domain.waterfall.entities.AdLifecycle
import com.drabenex.xmediator.core.domain.waterfall.entities.request.NextWaterfallRequest
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequest
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallRequestParams
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallInfo
import com.drabenex.xmediator.core.infrastructure.api.WaterfallApi
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResponseDto
import com.drabenex.xmediator.core.utils.handleRequest
import retrofit2.Response

/** What the repository's request steps ([find], [findNext]) hand back: the waterfall or the HTTP error. */
internal typealias WaterfallResult = Either<HttpError, Waterfall>

/**
 * The mediation server's waterfall endpoint: gathers the request from the placement's providers,
 * sends it through [cacheWaterfallApi] (a [com.drabenex.xmediator.core.infrastructure.api.cache.CacheWaterfallApi]
 * in the SDK) and maps the response to a [Waterfall].
 */
internal class WaterfallRepositoryDefault(
    val cacheWaterfallApi: WaterfallApi,
    private val sessionManager: SessionManager,
    private val statsRepository: StatsRecorder,
) : WaterfallRepository {

    // Each source is read once per call, in argument order, before find runs. All of this happens
    // inside handleRequest's block, so a failure while gathering the request goes through
    // handleRequest just as a failure of find would.
    override suspend fun fetchWaterfall(
        params: WaterfallRequestParams,
        adLifecycle: AdLifecycle,
        bidResults: BidResults,
        customProperties: CustomProperties,
    ): Either<HttpError, Waterfall> = handleRequest {
        // The session id is read when the request is made, so a request after a session change
        // carries the new id. The stats come from statsRepository.processPlacement for this
        // placement. cachesState always asks for the FIRST_PHASE report, because this call makes a
        // placement's first request.
        find(
            WaterfallRequest(
                sessionId = sessionManager.currentSession().id,
                appDetails = params.appDetails,
                placementId = params.placementId,
                lifecycleId = adLifecycle.lifecycleId,
                adType = params.adType,
                test = params.test,
                verbose = params.verbose,
                stats = statsRepository.processPlacement(params.placementId),
                prebidResults = bidResults,
                device = params.deviceProvider.getDevice(),
                appStatus = params.appStatusProvider.get(),
                placementSize = params.size,
                userProperties = params.userPropertiesService.userProperties,
                customProperties = customProperties,
                consent = params.consentRepository.getConsent(),
                lifetimeStats = params.globalStatsReporter.report(),
                sessionScope = params.adRepositoryReporter.report,
                cachesState = params.cacheRepository.getCacheReport(FIRST_PHASE),
                adLifecycle = adLifecycle,
                segmentStats = params.behavioralStatsService.getReports(),
                debugging = params.abTestService.getDebugging(),
            )
        )
    }.flatMap { it }

    /** Reports a resolved waterfall and fetches the next phase's one. */
    suspend fun fetchNext(request: NextWaterfallRequest): Either<HttpError, Waterfall> =
        handleRequest { findNext(request) }.flatMap { it }

    /**
     * A non-success status becomes a ServerError with the error body; a success is mapped with the
     * request's [adLifecycle]. Instances keep the server's order.
     */
    fun mapResult(adLifecycle: AdLifecycle, response: Response<WaterfallResponseDto>): WaterfallResult {
        // Checked before the body is read, because Retrofit gives a null body for an error status
        // and keeps the content only in errorBody.
        if (!response.isSuccessful) {
            // A missing error body gives a ServerError with a null text. For example, a 503
            // response with body "busy" becomes ServerError(503, "busy").
            return HttpError.ServerError(response.code(), response.errorBody()?.string()).error()
        }
        // A success status with no body, such as a 204, is treated as an Unexpected error rather
        // than as an empty waterfall.
        val body = response.body() ?: return HttpError.Unexpected("Empty waterfall response").error()
        // Derived fields work as follows. The confidence threshold goes through toInt and is 0
        // without a confidence block. An autoRefresh of 30000 with no auto-load delay gives
        // Milliseconds(30000, 0), and no autoRefresh gives Never. Notify params with null values
        // are dropped, so {a: 1, b: null} becomes {a: 1}. A missing serverBidsInstanceCaching
        // counts as false.
        return Waterfall(
            id = body.waterfallId,
            adLifecycle = adLifecycle,
            instances = body.instances.mapTo(ArrayList()) { it.toRequest() },
            fastImpressionInstances = body.fastImpressionInstances?.mapTo(ArrayList()) { it.toRequest() },
            confidenceThreshold = body.confidence?.threshold?.toInt() ?: 0,
            // Without a confidence block the waterfall never stops waiting on confidence.
            confidenceTimeout = body.confidence?.timeout ?: Long.MAX_VALUE,
            autoRefresh = body.autoRefresh?.let { RefreshInterval.Milliseconds(it, body.autoLoadDelay ?: 0L) }
                ?: RefreshInterval.Never.INSTANCE,
            notifyParams = body.notifyParams?.filterValues { it != null }?.mapValues { it.value!! },
            nextPhase = body.nextPhase?.toDomain(),
            serverBidsInstanceCaching = body.serverBidsInstanceCaching ?: false,
            waterfallInfo = WaterfallInfo(body.cacheReason),
        ).success()
    }

    // Private, so the phase name passed to getCacheReport is not visible outside this repository.
    private companion object {
        /** The phase whose cache report goes with a placement's first waterfall request. */
        const val FIRST_PHASE = "default"
    }
}
