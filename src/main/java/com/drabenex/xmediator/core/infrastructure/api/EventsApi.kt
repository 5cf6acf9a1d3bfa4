/*
 * Retrofit endpoint that posts a batch of events with API version 3 and returns only the HTTP
 * response, without a body.
 */
package com.drabenex.xmediator.core.infrastructure.api

import com.drabenex.xmediator.core.infrastructure.dto.BatchRequestDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface EventsApi {

    @Headers("X-Api-Version: 3")
    @POST("xmediator/events")
    suspend fun sendEvents(
        @Body batchRequestDTO: BatchRequestDTO,
    ): Response<Unit>
}
