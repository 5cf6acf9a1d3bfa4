package com.drabenex.xmediator.core.infrastructure.api.interceptors

import com.drabenex.xmediator.core.domain.initialization.InitializationConfigProvider
import com.drabenex.xmediator.core.infrastructure.api.networking.PlacementCooldownCache
import com.drabenex.xmediator.core.infrastructure.api.networking.SleepMillis
import com.drabenex.xmediator.core.infrastructure.api.networking.SleepMillisDefault
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

private const val X3M_PACING = "x3m-pacing"
private const val X3M_PLACEMENT_ID = "x3m-placement-id"
/**
 * This non-standard status is returned only by the locally built pacing response below.
 */
private const val HTTP_TOO_EARLY = 801

/**
 * Intercepts responses to check for pacing headers (x3m-pacing) and apply cooldowns.
 *
 * When a response includes the "x3m-pacing" header, the interceptor starts a cooldown for
 * the corresponding placement (identified by "x3m-placement-id"). Subsequent requests
 * made while the cooldown is active are intercepted in the chain as well (only for waterfall requests)
 */
internal class PacingInterceptor : Interceptor {

    private val sessionParamsRepository: InitializationConfigProvider =
        InitializationDefaults.INSTANCE

    /**
     * Cooldowns live in this instance, so separate PacingInterceptor instances do not share them.
     */
    private val pacingTimeTracker = PlacementCooldownCache()

    private val sleepMillis: SleepMillis =
        SleepMillisDefault()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests without this header are never held back by pacing.
        val requestPlacementId = request.headers[X3M_PLACEMENT_ID]
        // "/v1/waterfall" gives "waterfall". A trailing slash gives "", which does not count as a
        // waterfall request.
        val requestLastPathSegment = request.url.encodedPath.split("/")
            .last()

        val placementIsOnCooldown = requestPlacementId?.let {
            /**
             * Only applies to waterfall requests, identified by the last path segment.
             */
            requestLastPathSegment == "waterfall" && pacingTimeTracker.isOnCooldown(it)
        } ?: false

        return if (placementIsOnCooldown) {
            /**
             * Short-circuits the chain and answers with a pacing response.
             */
            XMediatorLogger.warning(Category.Pacing) { pacingSleepMessage(this) }
            /**
             * Holds the request for the configured pacing delay before answering.
             */
            sleepMillis(sessionParamsRepository.timeouts.pacingDelay)

            // The response is built locally and the network is not contacted. The body is empty
            // and has no content type.
            Response.Builder()
                .code(HTTP_TOO_EARLY)
                .message("pacing")
                .protocol(Protocol.HTTP_2)
                .body("".toResponseBody(null))
                .request(request)
                .build()
        } else {
            // A cooldown is started only from a response, so a placement's first request always
            // reaches the server.
            val response = chain.proceed(request)
            /**
             * Here we proceed up the chain but after receiving the response as we need to check for pacing headers.
             */
            parsePacingHeaders(response.headers)?.let { (placementId, pacingTimeout) ->
                pacingTimeTracker.startCooldown(placementId, pacingTimeout)
            }
            response
        }
    }

    private companion object {
        fun pacingSleepMessage(pacing: PacingInterceptor): String = "Pacing applied sleep duration: ${pacing.sessionParamsRepository.timeouts.pacingDelay}"

        /**
         * Returns the placement id and pacing timeout when both headers are present.
         */
        fun parsePacingHeaders(headers: Headers): Pair<String, Long>? {
            // A non-numeric x3m-pacing value gives null and starts no cooldown.
            val pacingTimeout = headers[X3M_PACING]?.toLongOrNull()
            // The placement id here comes from the response headers, not from the request.
            val placementId = headers[X3M_PLACEMENT_ID]

            val pair = pacingTimeout?.let { timeout ->
                placementId?.let {
                    XMediatorLogger.warning(Category.Pacing) { pacingHeadersMessage(timeout, placementId) }
                    Pair(placementId, timeout)
                }
            }

            return pair
        }

        fun pacingHeadersMessage(pacingTimeout: Long?, placementId: String?): String = "Pacing headers: pacingTimeout = $pacingTimeout, placementId = $placementId"
    }
}
