/*
 * Retrofit endpoints for fetching an ad waterfall: an initial request, and a follow-up next
 * request that carries the result of an earlier one. Both send API version 3, pass the placement
 * id and ad type as headers, and return the raw Response so callers can read its status and
 * headers.
 */
package com.drabenex.xmediator.core.infrastructure.api

import com.drabenex.xmediator.core.infrastructure.dto.WaterfallRequestDto
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResponseDto
import com.drabenex.xmediator.core.infrastructure.dto.WaterfallResultRequestDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface WaterfallApi {

    @Headers("X-Api-Version: 3")
    @POST("xmediator/waterfall")
    suspend fun fetchWaterfall(
        @Body waterfallRequestDTO: WaterfallRequestDto,
        @Header("x3m-placement-id") placementId: String,
        @Header("x3m-adtype") adtype: String,
    ): Response<WaterfallResponseDto>

    @Headers("X-Api-Version: 3")
    @POST("xmediator/waterfall/next")
    suspend fun fetchNextWaterfall(
        @Body waterfallResultRequestDTO: WaterfallResultRequestDTO,
        @Header("x3m-placement-id") placementId: String,
        @Header("x3m-adtype") adtype: String,
    ): Response<WaterfallResponseDto>
}
